/*
 * Holds a result together with a handler to run if the work is cancelled.
 */
package unnamed;

public final class CompletedWithCancellation {
    public Object result;

    public Function1<Throwable, VoidResult> onCancellation;

    @Override
    public String toString() {
        return "CompletedWithCancellation[" + result + ']';
    }

}
