/*
 * Represents a deferred action that signals only completion or an error. Each Completable wraps a
 * CompletableOnSubscribe, and subscribe hands the subscriber to it directly with no error handling
 * around the call. create and the one-argument constructor pass the source through
 * d.d.RxJavaHooks.onCreate, while COMPLETE and NEVER skip the hooks. fromObservable adapts an
 * Observable by forwarding only its terminal events.
 */
package d;

/**
 * 延迟的计算而不返回任何值，只通知完成或错误。
 */
public class Completable {
    /** 订阅后立即完成。 */
    static final Completable COMPLETE = new Completable(new CompletableOnSubscribe() {
        @Override
        public void call(CompletableSubscriber s) {
            // Both constants hand over an empty subscription first, so the
            // onSubscribe-before-terminal order holds even when there is nothing to cancel.
            s.onSubscribe(d.e.Subscriptions.empty());
            s.onCompleted();
        }
    }, false);

    /** 订阅后从不结束。 */
    static final Completable NEVER = new Completable(new CompletableOnSubscribe() {
        @Override
        public void call(CompletableSubscriber s) {
            s.onSubscribe(d.e.Subscriptions.empty());
        }
    }, false);

    private final CompletableOnSubscribe onSubscribe;

    // 创建
    public static Completable create(CompletableOnSubscribe onSubscribe) {
        requireNonNull(onSubscribe);
        try {
            return new Completable(onSubscribe);
        } catch (NullPointerException ex) { // NOPMD
            throw ex;
        } catch (Throwable ex) {
            d.d.RxJavaHooks.onError(ex);
            throw toNullPointer(ex);
        }
    }
    // 将一个Observable转换为一个Completable。
    public static Completable fromObservable(final Observable<?> observable) {
        requireNonNull(observable);
        return create(new CompletableOnSubscribe() {
            @Override
            public void call(final CompletableSubscriber co) {
                Subscriber<Object> subscriber = new Subscriber<Object>() {
                    // onNext drops values, so only onError and onCompleted reach the Completable
                    // subscriber.
                    @Override
                    public void onNext(Object t) {
                        // ignored
                    }

                    @Override
                    public void onError(Throwable e) {
                        co.onError(e);
                    }
                    @Override
                    public void onCompleted() {
                        co.onCompleted();
                    }
                };
                // The adapter is handed downstream as its subscription before the upstream
                // subscribe call, so downstream holds a handle it can unsubscribe before any
                // terminal event arrives.
                co.onSubscribe(subscriber);

                observable.subscribe(subscriber);
            }
        });
    }

    // 订阅：先收到 Subscription，然后是 onCompleted 或 onError。
    public final void subscribe(CompletableSubscriber s) {
        requireNonNull(s);
        // The subscriber goes to the stored source with no hooks and no try/catch, so an exception
        // thrown by the source propagates to the caller.
        onSubscribe.call(s);
    }

    static <T> T requireNonNull(T instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
        return instance;
    }

    static NullPointerException toNullPointer(Throwable ex) {
        NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
        npe.initCause(ex);
        return npe;
    }
    protected Completable(CompletableOnSubscribe onSubscribe) {
        this.onSubscribe = d.d.RxJavaHooks.onCreate(onSubscribe);
    }

    /**
     * With useHooks false the source is stored as is. The two constants use this, so they are
     * built without d.d.RxJavaHooks.onCreate.
     */
    protected Completable(CompletableOnSubscribe onSubscribe, boolean useHooks) {
        if (useHooks) {
            this.onSubscribe = d.d.RxJavaHooks.onCreate(onSubscribe);
        } else {
            this.onSubscribe = onSubscribe;
        }
    }


    /**
     * Sources receive the CompletableSubscriber through Action1.call, and COMPLETE shows the
     * expected pattern: onSubscribe followed by one terminal call.
     */
    public static interface CompletableOnSubscribe extends d.b.Action1<CompletableSubscriber> {
    }

    /**
     * 一个自定义运算符，把下游订阅者连接到上游。
     */
    public static interface CompletableOperator extends d.b.Func1<CompletableSubscriber, CompletableSubscriber> {
    }
}
