package d.c.a;

import d.Observable;

/**
 * A source that takes requests on whichever thread makes them, so
 * {@link Observable#subscribeOn(d.Scheduler)} leaves its requests where they are.
 */
public interface c_2<T> extends Observable.OnSubscribe<T> {
}
