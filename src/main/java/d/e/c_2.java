package d.e;

import d.Subscription;

/**
 * Subscription helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /** A new subscription that holds nothing; unsubscribe only marks it unsubscribed. */
    public static Subscription a() {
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
