/*
 * One shared INSTANCE. Each invoke returns a new raw MutableLiveData, so there is only one
 * LiveData if the caller keeps the first result.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * Makes the view model's say-hi live data on first use.
 */
public final class SayHiLiveDataInitializer extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final SayHiLiveDataInitializer INSTANCE = new SayHiLiveDataInitializer();

    public SayHiLiveDataInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
