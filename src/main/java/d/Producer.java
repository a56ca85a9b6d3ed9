package d;

/**
 * Gives a subscriber values on demand: request(n) asks for up to n more (Long.MAX_VALUE: all).
 */
public interface Producer {
    void request(long n);
}
