package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Declares a callback-style client. registerListener returns a token for a listener that receives
 * an int result and optional extras. Two logging methods record a named event from an origin,
 * carrying either a Bundle or an arbitrary value.
 */
public interface MessageClient {

    @KeepForSdk
    public interface MessageListener {

        @KeepForSdk
        void onMessageTriggered(int result, @Nullable Bundle extras);

    }

    @KeepForSdk
    public interface MessageToken {
    }

    @KeepForSdk

    MessageToken registerListener(String appId, MessageListener listener);

    @KeepForSdk

    void logEvent(@NonNull String origin, @NonNull String name, Bundle bundle);

    @KeepForSdk

    void logEventWithValue(@NonNull String origin, @NonNull String name, Object object);

}
