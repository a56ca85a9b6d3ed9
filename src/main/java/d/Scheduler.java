package d;

/**
 * Runs work somewhere else, e.g. on another thread. Handed in by the caller of
 * {@link Observable#subscribeOn(Scheduler)}.
 */
public abstract class Scheduler {
    /** Creates a worker; the actions given to one worker run one after another. */
    public abstract Worker createWorker();

    /**
     * Runs actions in order. Unsubscribing it drops the actions that have not run yet.
     */
    public abstract static class Worker implements Subscription {
        public abstract void schedule(Runnable action);
    }
}
