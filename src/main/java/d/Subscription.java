package d;

/**
 * A link to a source that can be cut: after unsubscribe the source stops sending events.
 */
public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
}
