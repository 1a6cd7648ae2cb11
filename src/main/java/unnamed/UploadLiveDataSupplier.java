/*
 * Zero-argument Kotlin lambda object whose invoke returns a new, empty MutableLiveData for upload
 * Resource2 results on every call. The INSTANCE itself holds no state, but each LiveData it
 * returns is separate.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.UploadVideoResponse;
import kotlin.jvm.internal.Lambda;

public final class UploadLiveDataSupplier extends Lambda<MutableLiveData<Resource2<UploadVideoResponse>>> implements Function0<MutableLiveData<Resource2<UploadVideoResponse>>> {

	public static final UploadLiveDataSupplier INSTANCE = new UploadLiveDataSupplier();

	public UploadLiveDataSupplier() {
		super(0);
	}

	@Override
	public final MutableLiveData<Resource2<UploadVideoResponse>> invoke() {
		return new MutableLiveData<>();
	}
}
