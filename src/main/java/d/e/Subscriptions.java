package d.e;

import d.Subscription;

/**
 * Subscription helpers.
 */
public final class Subscriptions {
    private Subscriptions() {
    }

    /** A new subscription that holds nothing; unsubscribe only marks it unsubscribed. */
    public static Subscription empty() {
        return new Subscription() {
            private volatile boolean unsubscribed;

            @Override
            public void unsubscribe() {
                unsubscribed = true;
            }

            @Override
            public boolean isUnsubscribed() {
                return unsubscribed;
            }
        };
    }
}
