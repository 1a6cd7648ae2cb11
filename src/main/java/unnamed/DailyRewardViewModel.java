/*
 * Requests daily task, daily double and reward-claim data through ApiRepository's RxJava calls,
 * and publishes the results into three lazily held MutableLiveData holders. Each request attaches
 * a consumer that runs on subscribe and sends success and errors toward one holder. It then
 * registers the subscription with addDisposable. Both claim calls, receiveDailyReward and
 * receiveDailyTaskReward, report into the same task-reward holder.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.model.response.DailyRewardResponseWrap;

public final class DailyRewardViewModel extends BaseViewModel3 {
    /**
     * Each lazy is read only through its getter below, which casts the lazy's value to
     * MutableLiveData.
     */
    public final Lazy dailyTaskData;
    public final Lazy doubleRewardData;
    public final Lazy taskRewardData;

    public DailyRewardViewModel() {
        dailyTaskData = LazyFactory.lazy(DailyRewardLiveDataFactory.INSTANCE);
        doubleRewardData = LazyFactory.lazy(DailyRewardLiveDataFactory2.INSTANCE);
        taskRewardData = LazyFactory.lazy(LiveDataSupplier.INSTANCE);
    }

    /**
     * Static helper that forwards the given holder and value to postSuccess.
     */
    public static final void postLiveDataValue(DailyRewardViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    /**
     * Claims the daily diamond at index; success and errors both go to the task-reward holder,
     * which receiveDailyTaskReward shares.
     */
    public final void receiveDailyReward(int index) {
        Disposable subscribe = ApiRepository.INSTANCE.receiveDailyDiamond(index).doOnSubscribe(new ViewModelRefreshConsumer<>(this))
                .subscribe(new ReceiveRewardConsumer<>(this), new ErrorConsumer(getTaskLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.receivedDa…veData)\n                )");
        addDisposable(subscribe);
    }

    /**
     * Fetches the daily task page; errors go to the holder returned by getLiveData.
     */
    public final void loadDailyTasks() {
        Disposable subscribe = ApiRepository.INSTANCE.getDailyTasks().doOnSubscribe(new DisposableConsumer<>(this))
                .subscribe(new DailyRewardConsumer(this), new ErrorConsumer(getLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getDailyTa…r(liveData)\n            )");
        addDisposable(subscribe);
    }

    public final void receiveDailyTaskReward(int index) {
        Disposable subscribe = ApiRepository.INSTANCE.receiveDailyRedPacket(index).doOnSubscribe(new TaskRequestStartConsumer<>(this))
                .subscribe(new ReceiveRewardConsumer<>(this), new ErrorConsumer(getTaskLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.receivedDa…ltLiveData)\n            )");
        addDisposable(subscribe);
    }

    /**
     * Loads the daily double task; its failure path targets getDoubleLiveData.
     */
    public final void loadDailyDouble() {
        Disposable subscribe = ApiRepository.INSTANCE.getDailyDollarTask().doOnSubscribe(new DoubleRewardLoadingConsumer<>(this))
                .subscribe(new DailyRewardObserver(this), new ErrorConsumer(getDoubleLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getDailyDo…veData)\n                )");
        addDisposable(subscribe);
    }

    /**
     * Static helper that forwards the given holder to postLoading.
     */
    public static final void postDefault(DailyRewardViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final MutableLiveData<Resource2<ActionResponse>> getTaskLiveData() {
        return (MutableLiveData) taskRewardData.getValue();
    }

    public final MutableLiveData<Resource2<PageResult<DailyRewardResponse>>> getLiveData() {
        return (MutableLiveData) dailyTaskData.getValue();
    }

    public final MutableLiveData<Resource2<DailyRewardResponseWrap>> getDoubleLiveData() {
        return (MutableLiveData) doubleRewardData.getValue();
    }
}
