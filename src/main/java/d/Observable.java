package d;

import d.a.e;

/**
 * <code>Observable</code> 表示一个值序列：任意次 <code>onNext</code> 调用，之后是一次 <code>onError</code> 或 <code>onCompleted</code> 调用。
 *
 * @param <T> 观察到的值的类型
 */
public class Observable<T> {
    final OnSubscribe<T> onSubscribe;

    /**
     * Stores f unchanged; the factories a and b wrap it with d.d.c_2.a first.
     */
    protected Observable(OnSubscribe<T> f) {
        this.onSubscribe = f;
    }

    public interface Operator<R, T> extends d.b.d_2<Subscriber<? super R>, Subscriber<? super T>> {
    }
    public static interface OnSubscribe<T> extends d.b.b_2<Subscriber<? super T>> {
    }

    @Deprecated
    public static <T> Observable<T> a(OnSubscribe<T> f) {
        return new Observable<T>(d.d.c_2.a(f));
    }

    public static <T> Observable<T> b(OnSubscribe<T> onSubscribe) {
        return new Observable<T>(d.d.c_2.a(onSubscribe));
    }


    /**
     * 将这个 Observable 转换为 Single
     *
     * @return Single
     */
    public Single<T> toSingle() {
        return new Single<T>(d.c.a.d_2.a(this));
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
            d.d.c_2.a(this, onSubscribe).a(subscriber);

            return d.d.c_2.a(subscriber);

        } catch (Throwable e) {
            // A failure during subscribe goes to onError. If onError also throws, both errors end
            // up in e3, which is passed to d.d.c_2.c and thrown.
            d.a.b_2.a(e);

            try {
                subscriber.onError(d.d.c_2.c(e));
            } catch (Throwable e2) {

                d.a.b_2.a(e2);

                e e3 = new e("Error occurred attempting to subscribe [" + e.getMessage() + "] and then again while trying to pass to onError.", e2);


                d.d.c_2.c(e3);
                throw e3;
            }

            // After a failure that onError handled, the subscription from d.e.c_2.a is returned
            // instead of the subscriber.
            return d.e.c_2.a();
        }

    }
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        // requestOn is false only when the source is a d.c.a.c_2.
        return subscribeOn(scheduler, !(onSubscribe instanceof d.c.a.c_2));
    }
    public final Observable<T> subscribeOn(Scheduler scheduler, boolean requestOn) {

        // A d.c.e.d_2 handles subscribeOn itself.
        if (this instanceof d.c.e.d_2) {
            return ((d.c.e.d_2<T>)this).b(scheduler);
        }
        return b(new d.c.a.e(this, scheduler, requestOn));
    }



}
