/*
 * Holds, in four final fields, an error thrown, the EventBus it came from, the request involved
 * and an extra object.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ErrorInfo {
    public final EventBus source;
    public final Throwable throwable;
    public final Object request;
    public final Object extra;

    public ErrorInfo(EventBus source, Throwable throwable, Object request, Object extra) {
        this.source = source;
        this.throwable = throwable;
        this.request = request;
        this.extra = extra;
    }
}
