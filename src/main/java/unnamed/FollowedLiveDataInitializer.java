/*
 * Stateless and shared through INSTANCE; every invoke returns a new MutableLiveData holding no
 * value, so the caller must keep the result to keep one LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Makes the view model's followed list live data on first use.
 */
public final class FollowedLiveDataInitializer extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final FollowedLiveDataInitializer INSTANCE = new FollowedLiveDataInitializer();

    public FollowedLiveDataInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
