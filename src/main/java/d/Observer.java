package d;

/**
 * Receives the events of an {@link Observable}: any number of onNext calls, then at most one
 * onError or onCompleted.
 */
public interface Observer<T> {
    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
