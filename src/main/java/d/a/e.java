package d.a;

/**
 * Thrown when a subscriber's onError fails while it is handed an error: the first error is in the
 * message, the one from onError is the cause.
 */
public class e extends RuntimeException {
    public e(String message, Throwable cause) {
        super(message, cause);
    }
}
