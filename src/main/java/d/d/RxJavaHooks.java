package d.d;

import d.Completable;
import d.Observable;
import d.Subscription;

/**
 * Hook points: each hands what it is given through unchanged. An error that cannot be delivered
 * goes to {@link #onError(Throwable)}.
 */
public final class RxJavaHooks {
    private RxJavaHooks() {
    }

    /** An error no subscriber can take: printed to standard error. */
    public static void onError(Throwable ex) {
        ex.printStackTrace();
    }

    /** When a Completable is built. */
    public static Completable.CompletableOnSubscribe onCreate(Completable.CompletableOnSubscribe onSubscribe) {
        return onSubscribe;
    }

    /** When an Observable is built. */
    public static <T> Observable.OnSubscribe<T> onCreate(Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    /** When an Observable is subscribed. */
    public static <T> Observable.OnSubscribe<T> onObservableStart(Observable<T> instance, Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    /** The subscription Observable.subscribe returns. */
    public static Subscription onObservableReturn(Subscription subscription) {
        return subscription;
    }

    /** An error Observable.subscribe hands on or throws. */
    public static Throwable onObservableError(Throwable ex) {
        return ex;
    }
}
