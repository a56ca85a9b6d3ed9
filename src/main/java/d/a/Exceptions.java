package d.a;

/**
 * Error helpers.
 */
public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Throws t if it is fatal and must not be handed to an onError: an onError that already
     * failed ({@link OnErrorFailedException}) or an error of the virtual machine itself. Does nothing otherwise.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof OnErrorFailedException) {
            throw (OnErrorFailedException) t;
        } else if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
