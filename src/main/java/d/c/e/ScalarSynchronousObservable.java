package d.c.e;

import d.Observable;
import d.Scheduler;
import d.Subscriber;

/**
 * An observable of one value known when it is built: gives the value and completion.
 */
public class ScalarSynchronousObservable<T> extends Observable<T> {
    final T t;

    protected ScalarSynchronousObservable(final T t) {
        super(d.d.RxJavaHooks.onCreate(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> s) {
                emit(s, t);
            }
        }));
        this.t = t;
    }

    /**
     * subscribeOn for the one value: gives it and completion from a worker of the scheduler.
     */
    public Observable<T> scalarScheduleOn(final Scheduler scheduler) {
        return unsafeCreate(new OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> s) {
                final Scheduler.Worker worker = scheduler.createWorker();
                s.add(worker);
                worker.schedule(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            emit(s, t);
                        } finally {
                            worker.unsubscribe();
                        }
                    }
                });
            }
        });
    }

    static <T> void emit(Subscriber<? super T> s, T t) {
        if (s.isUnsubscribed()) {
            return;
        }
        s.onNext(t);
        if (!s.isUnsubscribed()) {
            s.onCompleted();
        }
    }
}
