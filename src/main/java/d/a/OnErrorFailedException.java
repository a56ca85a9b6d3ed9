package d.a;

/**
 * Thrown when a subscriber's onError fails while it is handed an error: the first error is in the
 * message, the one from onError is the cause.
 */
public class OnErrorFailedException extends RuntimeException {
    public OnErrorFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
