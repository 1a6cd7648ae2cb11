/*
 * Holds two lazily created LiveData streams, one for the wheel configuration and one for a spin
 * result, each fed by an ApiRepository call. On subscribe a consumer given this view model runs
 * first. Successes go to a consumer holding this view model, errors to an ErrorConsumer given the
 * matching LiveData. Each subscription is passed to addDisposable.
 */
package unnamed;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;

/**
 * des:普通地幅轮盘
 */
public final class LuckyWheelViewModel extends BaseViewModel3 {

  /**
   * Created by the factory on the first getLiveData call, then reused.
   */
  public final Lazy<MutableLiveData<Resource2<WheelConfigResponse>>> wheelConfigLiveData = LazyFactory.lazy(WheelConfigLiveDataFactoryAlt.INSTANCE);

  public final MutableLiveData<Resource2<WheelConfigResponse>> getLiveData() {
    return wheelConfigLiveData.getValue();
  }

  public final void loadWheelConfig() {
    Disposable disposable = ApiRepository.INSTANCE.getWheelOptions()
      .doOnSubscribe(new WheelLoadingConsumer<>(this))
      .subscribe(new WheelConfigConsumer2(this),
          new ErrorConsumer(getLiveData()));
    addDisposable(disposable);
  }

  public final Lazy<MutableLiveData<Resource2<LuckyWheelResponse>>> luckyWheelLiveData = LazyFactory.lazy(LuckyWheelLiveDataProvider.INSTANCE);

  public final MutableLiveData<Resource2<LuckyWheelResponse>> getLuckyWheelLiveData() {
    return luckyWheelLiveData.getValue();
  }

  public final void startLuckyWheel() {
    Disposable disposable = ApiRepository.INSTANCE.startWheel()
      .doOnSubscribe(new LuckyWheelLoadingConsumer<>(this))
      .subscribe(new LuckyWheelConsumer(this),
            new ErrorConsumer(getLuckyWheelLiveData())
      );
    addDisposable(disposable);
  }

  /**
   * Static bridges letting code with a view model reference call the inherited postSuccess and
   * postLoading.
   */
  public static final void postSuccess(LuckyWheelViewModel viewModel, MutableLiveData data, Object value) {
    viewModel.postSuccess(data, value);
  }

  public static final void postLoading(LuckyWheelViewModel viewModel, MutableLiveData data) {
    viewModel.postLoading(data);
  }
}
