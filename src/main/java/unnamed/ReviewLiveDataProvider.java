/*
 * Zero-argument function whose shared INSTANCE creates a new, empty MutableLiveData for review
 * results on every invoke. The 0 passed to Lambda is its arity.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.ReviewResponse;
import kotlin.jvm.internal.Lambda;

public final class ReviewLiveDataProvider extends Lambda<MutableLiveData<Resource<ReviewResponse>>>
        implements Function0<MutableLiveData<Resource<ReviewResponse>>> {
    public static final ReviewLiveDataProvider INSTANCE = new ReviewLiveDataProvider();

    @Override
    public final MutableLiveData<Resource<ReviewResponse>> invoke() {
        return new MutableLiveData<>();
    }

    public ReviewLiveDataProvider() {
        super(0);
    }
}
