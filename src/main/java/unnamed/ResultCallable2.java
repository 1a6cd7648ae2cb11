/*
 * Callable that defers ResultLoader.load on the given loader until call runs; create is a static
 * shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {

    public final ResultLoader loader;

    public ResultCallable2(ResultLoader loader) {
        this.loader = loader;
    }

    public static Callable create (ResultLoader loader) {
        return new ResultCallable2(loader);
    }

    @Override
    public Object call() {
        return ResultLoader.load(this.loader);
    }
}
