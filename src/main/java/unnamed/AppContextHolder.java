/*
 * Holds one application context in a singleton; setContext writes it and code without a context
 * reads it.
 */
package unnamed;

import android.content.Context;

/**
 * The application context, set through AppContextInitializer by App.onCreate before anything
 * else, for code that has no context of its own (the preference stores).
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    private Context context;

    private AppContextHolder() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        // Null until setContext has run.
        return context;
    }
}
