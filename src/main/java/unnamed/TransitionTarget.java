package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * A target that a transition to a resource of type {@code R} is applied to.
 *
 * @param <R> The type of the resource.
 */
public interface TransitionTarget<R> {

    /**
     * Interface to set the drawable or get the current drawable.
     */
    interface DrawableHolder {
        /**
         * Returns null when the target has no drawable.
         */
        @Nullable
        Drawable getCurrentDrawable();

        /**
         * Lets the transition put the drawable it builds onto the target.
         */
        void setDrawable(Drawable drawable);
    }

    /**
     * Applies the transition to the given resource.
     *
     * @param current        The resource to transition to.
     * @param drawableHolder The callback to get and set the drawable.
     */
    boolean transition(R current, DrawableHolder drawableHolder);
}
