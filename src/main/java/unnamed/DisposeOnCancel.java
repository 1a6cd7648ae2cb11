/*
 * Cancellation handler that disposes its ResourceReleaser on every invoke, whatever throwable it
 * is given; the untyped invoke forwards to the typed one and returns VoidResult.INSTANCE.
 */
package unnamed;

/**
 * 取消时释放handle
 */
public final class DisposeOnCancel extends AbstractSinkBase {

    public final ResourceReleaser handle;

    /**
     * @param handle 取消订阅资源释放
     */
    public DisposeOnCancel(ResourceReleaser handle) {
        this.handle = handle;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        invoke((Throwable) o);
        return VoidResult.INSTANCE;
    }

    @Override
    public void invoke(Throwable e) {
        handle.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" +
                handle +
                ']';
    }
}
