/*
 * Hands the application-level Context of any given Context to the shared AppContextHolder, through
 * one stateless singleton instance.
 */
package unnamed;

import android.content.Context;

public final class AppContextInitializer {
    public static final AppContextInitializer INSTANCE = new AppContextInitializer();

    private AppContextInitializer() {
    }

    public final void init(Context context) {
        Intrinsics.IIIlIIlIIIlI(context, "context");
        AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
        // Storing the application Context rather than the given one keeps the holder from pinning
        // an Activity or other short-lived Context.
        Context context2 = context.getApplicationContext();
        Intrinsics.lIIIllIIIlIlIl(context2, "context.applicationContext");
        appContextHolder.setContext(context2);
    }
}
