package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback that receives a single non-null result.
 */
public interface SelectionCallback {
    /**
     * Called with the result.
     *
     * @param result the delivered result
     */
    void onSelected(@NonNull lIlIIllIlIlIll result);

}
