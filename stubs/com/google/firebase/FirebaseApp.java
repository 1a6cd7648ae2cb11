package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (the SDK's entry point), which no registry serves here: App
 * starts it once with the application context; the other Firebase stand-ins need nothing from it.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /** The default app, made on the first call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
