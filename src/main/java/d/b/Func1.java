package d.b;

/**
 * A function from T to R. The package names it only as a type (Observable.Operator,
 * Completable.CompletableOperator), so it declares no call.
 */
public interface Func1<T, R> {
}
