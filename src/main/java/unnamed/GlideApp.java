/*
 * Each call pairs the context's Glide instance and RequestManager into a new GlideRequests. The
 * class has a private constructor and keeps no state.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's entry to Glide (Glide's generated GlideApp, written here): with(context) gives the
 * context's requests as GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }
}
