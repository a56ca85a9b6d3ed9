package d;

/**
 * Receives the events of a {@link Completable}: a subscription first, then onCompleted or onError.
 */
public interface CompletableSubscriber {
    void onCompleted();

    void onError(Throwable e);

    void onSubscribe(Subscription d);
}
