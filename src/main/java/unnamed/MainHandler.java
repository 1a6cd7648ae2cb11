/*
 * Provides a single, lazily created Handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public volatile static MainHandler instance;

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Double-checked locking: the volatile field makes a fully built handler visible to other
     * threads, and the lock keeps two threads from each creating one.
     */
    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
