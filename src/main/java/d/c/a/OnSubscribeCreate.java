package d.c.a;

import d.Observable;

/**
 * A source that takes requests on whichever thread makes them, so
 * {@link Observable#subscribeOn(d.Scheduler)} leaves its requests where they are.
 */
public interface OnSubscribeCreate<T> extends Observable.OnSubscribe<T> {
}
