package d.b;

/**
 * An action taking one argument.
 */
public interface Action1<T> {
    void call(T t);
}
