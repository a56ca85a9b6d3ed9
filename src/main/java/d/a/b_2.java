package d.a;

/**
 * Error helpers.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Throws t if it is fatal and must not be handed to an onError: an onError that already
     * failed ({@link e}) or an error of the virtual machine itself. Does nothing otherwise.
     */
    public static void a(Throwable t) {
        if (t instanceof e) {
            throw (e) t;
        } else if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
