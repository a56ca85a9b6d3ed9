package d.c.e;

import d.Observable;
import d.Scheduler;
import d.Subscriber;

/**
 * An observable of one value known when it is built: gives the value and completion.
 */
public class d_2<T> extends Observable<T> {
    final T t;

    protected d_2(final T t) {
        super(d.d.c_2.a(new OnSubscribe<T>() {
            @Override
            public void a(Subscriber<? super T> s) {
                emit(s, t);
            }
        }));
        this.t = t;
    }

    /**
     * subscribeOn for the one value: gives it and completion from a worker of the scheduler.
     */
    public Observable<T> b(final Scheduler scheduler) {
        return b(new OnSubscribe<T>() {
            @Override
            public void a(final Subscriber<? super T> s) {
                final Scheduler.Worker worker = scheduler.a();
                s.add(worker);
                worker.a(new Runnable() {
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
