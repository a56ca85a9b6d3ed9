/*
 * add and unsubscribe hold the lock only to change the list and the flag; each subscription is
 * unsubscribed outside it. The same subscription added twice is unsubscribed twice.
 */
package d.c.e;

import java.util.ArrayList;
import java.util.List;

import d.Subscription;

/**
 * A list of subscriptions that are unsubscribed together. One added after unsubscribe is
 * unsubscribed at once.
 */
public final class SubscriptionList implements Subscription {
    private List<Subscription> subscriptions = new ArrayList<Subscription>();
    private boolean unsubscribed;

    public SubscriptionList() {
    }

    public void add(Subscription s) {
        synchronized (this) {
            if (!unsubscribed) {
                subscriptions.add(s);
                return;
            }
        }
        // Runs on the caller's thread, outside the lock.
        s.unsubscribe();
    }

    @Override
    public void unsubscribe() {
        List<Subscription> list;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            list = subscriptions;
            // The flag is already set, so add never reaches the null list and a second unsubscribe
            // returns early.
            subscriptions = null;
        }
        // outside the lock
        for (Subscription s : list) {
            s.unsubscribe();
        }
    }

    @Override
    public synchronized boolean isUnsubscribed() {
        return unsubscribed;
    }
}
