/*
 * Returns the app-wide cache directory from AppContext each time it is called, as a Callable.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable<File> {
    @Override
    public File call() throws Exception {
        return AppContext.INSTANCE.getCacheDir();
    }
}
