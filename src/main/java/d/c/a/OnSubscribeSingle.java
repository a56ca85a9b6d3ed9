/*
 * call wraps the child in a parent subscriber that keeps the first value and hands it on only at
 * completion, so the child gets one onNext with onCompleted or one onError. The done flag drops
 * every event after the first one the child gets.
 */
package d.c.a;

import java.util.NoSuchElementException;

import d.Observable;
import d.Subscriber;

/**
 * The source of {@link Observable#toSingle()}: subscribes to the observable and gives its one value
 * and completion, or an error when the observable fails, gives no value or more than one.
 */
public final class OnSubscribeSingle<T> implements Observable.OnSubscribe<T> {
    private final Observable<T> observable;

    private OnSubscribeSingle(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> OnSubscribeSingle<T> create(Observable<T> observable) {
        return new OnSubscribeSingle<T>(observable);
    }

    @Override
    public void call(final Subscriber<? super T> child) {
        Subscriber<T> parent = new Subscriber<T>() {
            private boolean emitted;
            private boolean done;
            private T value;

            @Override
            public void onStart() {
                // two, so that a second value shows up
                request(2);
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                // A second value ends the stream: for values A then B the child gets only the
                // error, never A, and done is set before unsubscribe so events during it are
                // dropped.
                if (emitted) {
                    done = true;
                    unsubscribe();
                    child.onError(new IllegalArgumentException("Observable emitted too many elements"));
                } else {
                    emitted = true;
                    value = t;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    child.onError(e);
                }
            }

            @Override
            public void onCompleted() {
                // A completion arriving after the too-many error is ignored here.
                if (done) {
                    return;
                }
                done = true;
                if (emitted) {
                    child.onNext(value);
                    child.onCompleted();
                } else {
                    child.onError(new NoSuchElementException("Observable emitted no items"));
                }
            }
        };
        // Added before subscribing, so unsubscribing the child, even during subscribe, also cuts
        // the parent from the observable.
        child.add(parent);
        observable.subscribe(parent);
    }
}
