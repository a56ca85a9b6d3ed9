/*
 * Unit tests for the reactive types in package d: Observable, Subscriber, Completable and
 * Scheduler. Recorder puts values, errors and the completion marker into one list, so each test
 * can compare the order of everything delivered. The tests cover values followed by a single
 * terminal event, exceptions thrown from the subscribe function, OnErrorFailedException when
 * onError itself throws, conversion to Completable dropping values, how requests add up before a
 * producer is set, and subscribeOn deferring the subscription to a scheduler worker.
 */
package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ObservableTest {
    /** Records onNext values, the error, and "completed". */
    static class Recorder<T> extends Subscriber<T> {
        /**
         * One list for every event type keeps the order of values against the terminal event.
         */
        final List<Object> events = new ArrayList<Object>();

        @Override
        public void onNext(T t) {
            events.add(t);
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
        }

        @Override
        public void onCompleted() {
            events.add("completed");
        }
    }

    private final RuntimeException boom = new IllegalStateException("boom");

    @Test
    public void subscriberGetsValuesThenCompletionOrError() {
        Recorder<Integer> r = new Recorder<Integer>();
        // Values arrive in the order emitted, followed by the completion marker.
        Observable.<Integer>unsafeCreate(s -> { s.onNext(1); s.onNext(2); s.onCompleted(); }).subscribe(r);
        assertEquals(Arrays.<Object>asList(1, 2, "completed"), r.events);

        Recorder<Integer> failed = new Recorder<Integer>();
        Observable.<Integer>unsafeCreate(s -> { s.onNext(1); s.onError(boom); }).subscribe(failed);
        assertEquals(Arrays.<Object>asList(1, boom), failed.events);
    }

    @Test
    public void failureInSubscribeReachesOnErrorAndBothErrorsWhenOnErrorThrows() {
        Recorder<Integer> r = new Recorder<Integer>();
        // An exception thrown by the subscribe function is delivered to onError instead of
        // escaping subscribe().
        Observable.<Integer>unsafeCreate(s -> { throw boom; }).subscribe(r);
        assertEquals(Arrays.<Object>asList(boom), r.events);

        final RuntimeException fromOnError = new RuntimeException("onError failed");
        // When onError throws as well, subscribe must throw OnErrorFailedException. Its message
        // must contain the original error in brackets, and its cause must be the exception from
        // onError.
        try {
            Observable.<Integer>unsafeCreate(s -> { throw boom; }).subscribe(new Recorder<Integer>() {
                @Override
                public void onError(Throwable e) {
                    throw fromOnError;
                }
            });
            fail();
        } catch (d.a.OnErrorFailedException e) {
            assertTrue(e.getMessage().contains("[boom]"));
            assertSame(fromOnError, e.getCause());
        }
    }

    @Test
    public void completableForwardsOnlyTheTerminalEvent() {
        final List<Object> events = new ArrayList<Object>();
        CompletableSubscriber cs = new CompletableSubscriber() {
            @Override
            public void onCompleted() {
                events.add("completed");
            }

            @Override
            public void onError(Throwable e) {
                events.add(e);
            }

            @Override
            public void onSubscribe(Subscription d) {
                events.add("subscribed");
            }
        };
        // Both paths into Completable, toCompletable() and fromObservable(), are checked on one
        // subscriber.
        Observable.<Integer>unsafeCreate(s -> { s.onNext(1); s.onNext(2); s.onCompleted(); }).toCompletable().subscribe(cs);
        Completable.fromObservable(Observable.<Integer>unsafeCreate(s -> { s.onNext(3); s.onError(boom); })).subscribe(cs);
        // Each subscription gives onSubscribe and then only its terminal event; the values 1, 2
        // and 3 never reach the subscriber.
        assertEquals(Arrays.<Object>asList("subscribed", "completed", "subscribed", boom), events);
    }

    @Test
    public void requestsAddUpBeforeTheProducerAndSaturate() {
        final List<Long> asked = new ArrayList<Long>();
        Recorder<Integer> r = new Recorder<Integer>();
        // Requests made before a producer exists accumulate: 2 + 3 gives 5, which the producer
        // receives once when it is set.
        r.request(2);
        r.request(3);
        r.setProducer(asked::add);

        Recorder<Integer> big = new Recorder<Integer>();
        // (Long.MAX_VALUE - 1) + 5 would overflow, so the pending request saturates at
        // Long.MAX_VALUE.
        big.request(Long.MAX_VALUE - 1);
        big.request(5);
        big.setProducer(asked::add);
        assertEquals(Arrays.asList(5L, Long.MAX_VALUE), asked);
    }

    @Test
    public void subscribeOnSubscribesOnTheScheduler() {
        final List<Runnable> queued = new ArrayList<Runnable>();
        // The worker only queues actions, so the test decides when the subscription runs.
        Scheduler scheduler = new Scheduler() {
            @Override
            public Worker createWorker() {
                return new Worker() {
                    private boolean unsubscribed;

                    @Override
                    public void schedule(Runnable action) {
                        queued.add(action);
                    }

                    @Override
                    public void unsubscribe() {
                        unsubscribed = true;
                    }

                    @Override
                    public boolean isUnsubscribed() {
                        return unsubscribed;
                    }
                };
            }
        };
        Recorder<Integer> r = new Recorder<Integer>();
        Observable.<Integer>unsafeCreate(s -> { s.onNext(1); s.onCompleted(); }).subscribeOn(scheduler).subscribe(r);
        // subscribe() itself delivers nothing; the subscription waits in the worker's queue.
        assertTrue(r.events.isEmpty());

        // Running the queued action subscribes upstream, and the value and completion then arrive.
        queued.remove(0).run();
        assertEquals(Arrays.<Object>asList(1, "completed"), r.events);
    }
}
