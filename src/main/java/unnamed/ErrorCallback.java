/*
 * Subclasses handle only onError; accept converts any Throwable first, so they see the converted
 * code and message rather than the raw exception.
 */
package unnamed;

import com.obnotro.pure.http.exception.ResponseThrowable;

/**
 * The error half of a presenter's subscribe: the failure is converted to the app's code and
 * message (ExceptionConverter) and handed to onError.
 */
public abstract class ErrorCallback implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        ResponseThrowable e = ExceptionConverter.convertException(throwable);
        onError(e.getCode(), e.getMessage());
    }

    public abstract void onError(int code, String message);
}
