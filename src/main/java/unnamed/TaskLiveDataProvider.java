/*
 * Zero-argument Kotlin function kept as a shared singleton instance. Each invoke creates a new,
 * empty MutableLiveData for Resource2-wrapped TaskUngetResponse values, so every call returns a
 * separate holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TaskUngetResponse;
import kotlin.jvm.internal.Lambda;

public final class TaskLiveDataProvider extends Lambda<MutableLiveData<Resource2<TaskUngetResponse>>>
        implements Function0<MutableLiveData<Resource2<TaskUngetResponse>>> {
    public static final TaskLiveDataProvider INSTANCE = new TaskLiveDataProvider();

    public TaskLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<TaskUngetResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
