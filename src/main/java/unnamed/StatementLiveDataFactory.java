/*
 * Kotlin lazy initializer for StatementViewModel: each invoke() returns a new, empty
 * MutableLiveData holding a Resource2 of a PageResult of StatementResponse.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.StatementResponse;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the statement list's LiveData on first use (StatementViewModel's lazy).
 */
public final class StatementLiveDataFactory extends Lambda<MutableLiveData<Resource2<PageResult<StatementResponse>>>>
        implements Function0<MutableLiveData<Resource2<PageResult<StatementResponse>>>> {
    /**
     * One shared instance serves every caller because the lambda keeps no state.
     */
    public static final StatementLiveDataFactory INSTANCE = new StatementLiveDataFactory();

    public StatementLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<PageResult<StatementResponse>>> invoke() {
        return new MutableLiveData<>();
    }
}
