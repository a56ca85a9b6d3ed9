package d.b;

/**
 * An action taking one argument.
 */
public interface b_2<T> {
    void a(T t);
}
