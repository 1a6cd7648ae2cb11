/*
 * Captures a context and a name so that AppContext.execute runs with them later, on whichever
 * thread runs this Runnable.
 */
package unnamed;

import android.content.Context;

public final class ContextNameRunnable implements Runnable {
    public final Context applicationContext;
    public final String name;

    public ContextNameRunnable(Context context, String str) {
        this.applicationContext = context;
        this.name = str;
    }

    public void run() {
        AppContext.execute(this.applicationContext, this.name);
    }
}
