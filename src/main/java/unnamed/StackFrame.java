package unnamed;

/**
 * A stack frame.
 */
public interface StackFrame {

    /**
     * Walks one frame outward toward the caller of this frame.
     */
    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();

}
