/*
 * A no-argument Kotlin lambda whose invoke makes a new, empty MutableLiveData on every call. The
 * shared INSTANCE holds no state, so one object serves all callers.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Makes the view model's user list live data on first use.
 */
public final class LiveDataInitializer extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    public LiveDataInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
