/*
 * Runnable wrapper; if the wrapped runnable throws, run() clears the thread field, calls
 * lazySet(FINISHED) and passes the error to IlllIIlllllIll.onError instead of rethrowing it.
 */
package unnamed;

public  final class lllllIlIIlllIl extends llllIIllIIIIIII implements Runnable {
    public static final long serialVersionUID = 1811839108042568751L;

    public lllllIlIIlllIl(Runnable runnable) {
        super(runnable);
    }

    //记录执行线程，执行结束后清空
    @Override
    public void run() {
        IlIIIlIlllIIlI = Thread.currentThread();
        try {
            runnable.run();
            IlIIIlIlllIIlI = null;
        } catch (Throwable e) {
            IlIIIlIlllIIlI = null;
            lazySet(FINISHED);
            IlllIIlllllIll.onError(e);
        }
    }
}
