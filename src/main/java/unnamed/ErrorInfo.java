package unnamed;

/**
 * Immutable bundle of a failure's source, throwable, request and extra value, all set once in the
 * constructor.
 */
public final class ErrorInfo {
    public final EventBus2 source;
    public final Throwable throwable;
    public final Object request;
    public final Object extra;

    public ErrorInfo(EventBus2 source, Throwable throwable, Object request, Object extra) {
        this.source = source;
        this.throwable = throwable;
        this.request = request;
        this.extra = extra;
    }
}
