package d;

/**
 * A deferred computation that gives exactly one value or an error.
 *
 * @param <T> the type of the value
 */
public class Single<T> {
    /** Gives its subscriber one value and then completion, or an error. */
    final Observable.OnSubscribe<T> onSubscribe;

    protected Single(Observable.OnSubscribe<T> f) {
        this.onSubscribe = f;
    }
}
