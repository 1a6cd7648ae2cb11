/*
 * Holds a Bundle of settings; Builder seeds a new Bundle with the given string under key "apn",
 * and build hands that same Bundle, not a copy, to ApnConfig.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ApnConfig {
    public final Bundle bundle;

    public ApnConfig(Bundle bundle){
        this.bundle = bundle;
    }

    public static final class Builder{
        public final Bundle bundle = new Bundle();
        public Builder(@NonNull String apn) {
            this.bundle.putString("apn", apn);
        }
        @NonNull
        public final ApnConfig build(){
            return new ApnConfig(bundle);
        }
    }
}
