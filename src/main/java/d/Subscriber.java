package d;

import d.c.e.SubscriptionList;

public abstract class Subscriber<T> implements Observer<T>, Subscription {

    // represents requested not set yet
    private long requested = Long.MIN_VALUE;
    private Producer producer;
    private final Subscriber<?> parent;
    private final SubscriptionList subscriptions;

    protected Subscriber() {
        this(null, false);
    }

    protected Subscriber(Subscriber<?> parent) {
        this(parent, true);
    }

    protected Subscriber(Subscriber<?> parent, boolean hasParent) {
        this.parent = parent;
        // A child with a parent shares the parent's subscription list, so unsubscribing either one
        // cancels both.
        this.subscriptions =(!hasParent || parent == null) ? new SubscriptionList() : parent.subscriptions;
    }

    public final void add(Subscription s) {
        subscriptions.add(s);
    }
    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }
    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    /**
     * 设置用于请求数据的 <code>Producer</code>。
     * 有父订阅者且尚未请求过时交给父订阅者，否则向它请求已累计的数量（未请求过则请求 Long.MAX_VALUE）。
     *
     * @param producer 数据的提供者
     */
    public void setProducer(Producer producer) {
        long toRequest;
        boolean passToSubscriber = false;
        // Reads and writes happen under the lock, but producer.request and parent.setProducer run
        // after it is released.
        synchronized (this) {
            toRequest = requested;
            this.producer = producer;
            // With a parent and no local request, the parent decides how much to ask for.
            if (parent != null && toRequest == Long.MIN_VALUE) {
                passToSubscriber = true;
            }
        }
        // do after releasing lock
        if (passToSubscriber) {
            parent.setProducer(this.producer);
        } else {
            // we execute the request with whatever has been requested (or Long.MAX_VALUE)
            if (toRequest == Long.MIN_VALUE) {
                this.producer.request(Long.MAX_VALUE);
            } else {
                this.producer.request(toRequest);
            }
        }
    }

    /**
     * 订阅开始前调用，子类可以重写，默认不做任何事。
     */
    public void onStart() {
        // do nothing by default
    }

    /**
     * 请求 n 个值；尚未设置 Producer 时先累加请求数，溢出时记为 Long.MAX_VALUE。
     *
     * @param n 请求的数量，不能为负
     */
    protected final void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("number requested cannot be negative: " + n);
        }

        Producer producerToRequestFrom;
        synchronized (this) {
            // if producer is set then we will request from it
            // otherwise we increase the requested count by n
            if (producer == null) {
                // Until a producer is set, requests accumulate here, and setProducer sends the
                // total.
                addToRequested(n);
                return;
            } else {
                producerToRequestFrom = producer;
            }
        }
        // do request outside lock
        producerToRequestFrom.request(n);
    }

    /**
     * Called with the lock held. Sums saturate instead of wrapping: Long.MAX_VALUE - 1 plus 5
     * overflows to a negative value and is stored as Long.MAX_VALUE.
     */
    private void addToRequested(long n) {
        if (requested == Long.MIN_VALUE) {
            requested = n;
        } else{
            final long total = requested + n;
            // check if overflow occurred
            if (total < 0) {
                requested = Long.MAX_VALUE;
            } else {
                requested = total;
            }
        }
    }
}
