/*
 * Loads rank history through ApiRepository and reports the outcome into a lazily created
 * MutableLiveData of Resource2. loadRankHistory attaches LiveDataObserver6 on subscribe and
 * RankHistoryResponseConsumer for results. Errors go to an ErrorConsumer bound to the same live
 * data, and the Disposable is kept through addDisposable.
 */
package unnamed;

import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.RankHistoryResponse;

public final class RankHistoryViewModel extends BaseViewModel3 {

  /**
   * Built by RankHistoryLiveDataFactory.INSTANCE on the first getLiveData call, then reused.
   */
  public final Lazy liveDataHolder$delegate = LazyFactory.lazy(RankHistoryLiveDataFactory.INSTANCE);

  public static final void callPostResult(RankHistoryViewModel viewModel, MutableLiveData data, Object value) {
      viewModel.postSuccess(data, value);
  }

  public final void loadRankHistory(int rankType) {
      Disposable disposable =
          ApiRepository.INSTANCE.getRankHistory(rankType)
              .doOnSubscribe(new LiveDataObserver6<>(this))
              .subscribe(new RankHistoryResponseConsumer(this), new ErrorConsumer(this.getLiveData()));
      this.addDisposable(disposable);
  }

  public static final void callPostLoading(RankHistoryViewModel viewModel, MutableLiveData data) {
      viewModel.postLoading(data);
  }

  public final MutableLiveData<Resource2<RankHistoryResponse>> getLiveData() {
      return (MutableLiveData) this.liveDataHolder$delegate.getValue();
  }
}
