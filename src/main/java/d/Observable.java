package d;

import d.a.OnErrorFailedException;

/**
 * <code>Observable</code> 表示一个值序列：任意次 <code>onNext</code> 调用，之后是一次 <code>onError</code> 或 <code>onCompleted</code> 调用。
 *
 * @param <T> 观察到的值的类型
 */
public class Observable<T> {
    final OnSubscribe<T> onSubscribe;

    /**
     * Stores f unchanged; the factories create and unsafeCreate wrap it with d.d.RxJavaHooks.onCreate first.
     */
    protected Observable(OnSubscribe<T> f) {
        this.onSubscribe = f;
    }

    public interface Operator<R, T> extends d.b.Func1<Subscriber<? super R>, Subscriber<? super T>> {
    }
    public static interface OnSubscribe<T> extends d.b.Action1<Subscriber<? super T>> {
    }

    @Deprecated
    public static <T> Observable<T> create(OnSubscribe<T> f) {
        return new Observable<T>(d.d.RxJavaHooks.onCreate(f));
    }

    public static <T> Observable<T> unsafeCreate(OnSubscribe<T> onSubscribe) {
        return new Observable<T>(d.d.RxJavaHooks.onCreate(onSubscribe));
    }


    /**
     * 将这个 Observable 转换为 Single
     *
     * @return Single
     */
    public Single<T> toSingle() {
        return new Single<T>(d.c.a.OnSubscribeSingle.create(this));
    }

    /**
     * 将这个 Observable 转换为 Completable
     *
     * @return Completable
     */

    public Completable toCompletable() {
        return Completable.fromObservable(this);
    }

    /**
     * 用给定的 <code>Subscriber</code> 订阅，开始传递事件。
     * 订阅失败时错误交给 <code>onError</code>；若 <code>onError</code> 也失败则抛出异常。
     *
     * @param subscriber 接收事件的订阅者
     * @return 可用于取消订阅的 Subscription
     */
    public final Subscription subscribe(Subscriber<? super T> subscriber) {

        try {

            // Runs before the source is subscribed, so the subscriber can prepare or request
            // first.
            subscriber.onStart();//可以在执行订阅方法前做一些准备
            d.d.RxJavaHooks.onObservableStart(this, onSubscribe).call(subscriber);

            return d.d.RxJavaHooks.onObservableReturn(subscriber);

        } catch (Throwable e) {
            // A failure during subscribe goes to onError. If onError also throws, both errors end
            // up in e3, which is passed to d.d.RxJavaHooks.onObservableError and thrown.
            d.a.Exceptions.throwIfFatal(e);

            try {
                subscriber.onError(d.d.RxJavaHooks.onObservableError(e));
            } catch (Throwable e2) {

                d.a.Exceptions.throwIfFatal(e2);

                OnErrorFailedException e3 = new OnErrorFailedException("Error occurred attempting to subscribe [" + e.getMessage() + "] and then again while trying to pass to onError.", e2);


                d.d.RxJavaHooks.onObservableError(e3);
                throw e3;
            }

            // After a failure that onError handled, the subscription from d.e.Subscriptions.empty is returned
            // instead of the subscriber.
            return d.e.Subscriptions.empty();
        }

    }
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        // requestOn is false only when the source is a d.c.a.OnSubscribeCreate.
        return subscribeOn(scheduler, !(onSubscribe instanceof d.c.a.OnSubscribeCreate));
    }
    public final Observable<T> subscribeOn(Scheduler scheduler, boolean requestOn) {

        // A d.c.e.ScalarSynchronousObservable handles subscribeOn itself.
        if (this instanceof d.c.e.ScalarSynchronousObservable) {
            return ((d.c.e.ScalarSynchronousObservable<T>)this).scalarScheduleOn(scheduler);
        }
        return unsafeCreate(new d.c.a.OperatorSubscribeOn(this, scheduler, requestOn));
    }



}
