/*
 * Collects throwables in its own atomic reference through RxJava's ExceptionHelper; terminate
 * returns what was gathered and ends further additions.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {
    public static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable th) {
        return ExceptionHelper.addThrowable(this, th);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
