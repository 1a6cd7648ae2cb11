/*
 * Shared do-nothing Runnable, reached through its single INSTANCE.
 */
package unnamed;

public final class EmptyRunnable2 implements Runnable {

    public static final EmptyRunnable2 INSTANCE = new EmptyRunnable2();

    @Override
    public final void run() {
    }

}
