/*
 * Maps a scope string to a non-null BackendState; the enum's four constants carry integer codes 0
 * to 3, read through getCode.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TransportBackend {
    @NonNull
    BackendState resolveScope(@NonNull String scope);

    public enum BackendState {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);
        
        public final int code;

        BackendState(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }
}
