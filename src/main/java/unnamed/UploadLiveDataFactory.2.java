/*
 * Kotlin no-argument function that makes a new, empty MutableLiveData for upload action results on
 * each call.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class UploadLiveDataFactory extends LambdaBase<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    /**
     * One shared, stateless instance serves all callers, while each invoke still returns a
     * distinct holder.
     */
    public static final UploadLiveDataFactory INSTANCE = new UploadLiveDataFactory();

    public UploadLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<Resource2<ActionResponse>>();
    }
}
