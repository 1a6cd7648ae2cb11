/*
 * Holds a FileDownloadCallback and an IOException so the error can be delivered later through
 * callBack.onError, on whichever thread runs this Runnable.
 */
package unnamed;

import java.io.IOException;

public final class IOExceptionRunnable implements Runnable {
    public final FileDownloadCallback callBack;
    public final IOException exception;

    public IOExceptionRunnable(FileDownloadCallback callBack, IOException exception) {
        this.callBack = callBack;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.callBack.onError(this.exception);
    }
}
