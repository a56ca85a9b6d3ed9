/*
 * call makes one worker per subscriber and runs source.subscribe on it, so subscription work
 * happens on the scheduler rather than the caller's thread. The inner subscriber forwards events
 * unchanged and gives the worker up after onError or onCompleted. Its producer wrapper keeps the
 * thread that subscribed, so later requests can be sent back to the worker.
 */
package d.c.a;

import d.Observable;
import d.Producer;
import d.Scheduler;
import d.Subscriber;

/**
 * The source of {@link Observable#subscribeOn(Scheduler, boolean)}: subscribes to the source on a
 * worker of the scheduler. With requestOn, requests made from other threads are run on that worker
 * too.
 */
public final class OperatorSubscribeOn<T> implements Observable.OnSubscribe<T> {
    final Observable<T> source;
    final Scheduler scheduler;
    final boolean requestOn;

    public OperatorSubscribeOn(Observable<T> source, Scheduler scheduler, boolean requestOn) {
        this.source = source;
        this.scheduler = scheduler;
        this.requestOn = requestOn;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final Scheduler.Worker worker = scheduler.createWorker();
        // Unsubscribing the subscriber before the worker runs drops the scheduled subscribe.
        subscriber.add(worker);
        worker.schedule(new Runnable() {
            @Override
            public void run() {
                // The worker's own thread: requests made here, such as during subscribe, go
                // straight to the producer.
                final Thread thread = Thread.currentThread();
                // shares the subscriber's subscription list
                Subscriber<T> s = new Subscriber<T>(subscriber) {
                    @Override
                    public void onNext(T t) {
                        subscriber.onNext(t);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        try {
                            subscriber.onError(ex);
                        } finally {
                            // In finally, so the worker is given up even when the subscriber's
                            // onError throws.
                            worker.unsubscribe();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            subscriber.onCompleted();
                        } finally {
                            worker.unsubscribe();
                        }
                    }

                    @Override
                    public void setProducer(final Producer p) {
                        subscriber.setProducer(new Producer() {
                            @Override
                            public void request(final long n) {
                                // With requestOn false, request(5) from the main thread runs
                                // p.request(5) there; with it true, the call is queued on the
                                // worker behind its earlier actions.
                                if (!requestOn || thread == Thread.currentThread()) {
                                    p.request(n);
                                } else {
                                    worker.schedule(new Runnable() {
                                        @Override
                                        public void run() {
                                            p.request(n);
                                        }
                                    });
                                }
                            }
                        });
                    }
                };
                source.subscribe(s);
            }
        });
    }
}
