package d.d;

import d.Completable;
import d.Observable;
import d.Subscription;

/**
 * Hook points: each hands what it is given through unchanged. An error that cannot be delivered
 * goes to {@link #a(Throwable)}.
 */
public final class c_2 {
    private c_2() {
    }

    /** An error no subscriber can take: printed to standard error. */
    public static void a(Throwable ex) {
        ex.printStackTrace();
    }

    /** When a Completable is built. */
    public static Completable.CompletableOnSubscribe a(Completable.CompletableOnSubscribe onSubscribe) {
        return onSubscribe;
    }

    /** When an Observable is built. */
    public static <T> Observable.OnSubscribe<T> a(Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    /** When an Observable is subscribed. */
    public static <T> Observable.OnSubscribe<T> a(Observable<T> instance, Observable.OnSubscribe<T> onSubscribe) {
        return onSubscribe;
    }

    /** The subscription Observable.subscribe returns. */
    public static Subscription a(Subscription subscription) {
        return subscription;
    }

    /** An error Observable.subscribe hands on or throws. */
    public static Throwable c(Throwable ex) {
        return ex;
    }
}
