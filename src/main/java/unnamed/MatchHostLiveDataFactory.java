/*
 * A singleton no-argument function that makes a new empty MutableLiveData for a match-host
 * resource on every call, which suits it as a lazy initializer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.MatchHostResponse;
import kotlin.jvm.internal.Lambda;

public final class MatchHostLiveDataFactory extends Lambda<MutableLiveData<Resource2<MatchHostResponse>>> implements Function0<MutableLiveData<Resource2<MatchHostResponse>>> {
    public static final MatchHostLiveDataFactory INSTANCE = new MatchHostLiveDataFactory();

    public MatchHostLiveDataFactory() {
        // Arity 0, which matches the zero-argument invoke.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<MatchHostResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
