/*
 * Supplies a fresh, empty MutableLiveData for auto-reply API results through a shared no-argument
 * Kotlin function object, so each call yields its own holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.AutoReplyResponse;

public final class AutoReplyLiveDataFactory extends Lambda<MutableLiveData<ApiResult<AutoReplyResponse>>> implements Function0<MutableLiveData<ApiResult<AutoReplyResponse>>> {
    public static final AutoReplyLiveDataFactory INSTANCE = new AutoReplyLiveDataFactory();

    public AutoReplyLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ApiResult<AutoReplyResponse>> invoke() {
        // Each call builds a new holder that starts with no value.
        return new MutableLiveData<>();
    }
}
