/*
 * View model for the VIP lucky wheel that holds two lazily created LiveData objects, one for wheel
 * options and one for spin results. Each request method subscribes to an ApiRepository call and
 * attaches consumers for subscription, success and error. It then registers the resulting
 * Disposable through addDisposable.
 */
package unnamed;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.VipLuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;

public final class VipWheelViewModel extends BaseViewModel3 {
   /**
    * Created on the first getLiveData call, through WheelConfigLiveDataFactory.
    */
   public final Lazy wheelConfigData = LazyFactory.lazy(WheelConfigLiveDataFactory.INSTANCE);
   public final Lazy luckyWheelData = LazyFactory.lazy(LuckyWheelLiveDataFactory.INSTANCE);

   public final void loadVipLuckyWheel() {
      Disposable disposable = ApiRepository.INSTANCE.getVipWheelOptions().doOnSubscribe(new VipWheelLoadConsumer<>(this)).subscribe(new WheelConfigConsumer(this), new ErrorConsumer(this.getLiveData()));
      Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getVipLuck\u2026MErrorConsumer(liveData))");
      this.addDisposable(disposable);
   }

   public final void startVipLuckyWheel() {
      // Errors here go to the lucky-wheel LiveData, while loadVipLuckyWheel routes its errors to
      // the options LiveData.
      Disposable disposable = ApiRepository.INSTANCE.startVipWheel().doOnSubscribe(new ResultConsumer2<>(this)).subscribe(new VipLuckyWheelConsumer<>(this), new ErrorConsumer(this.getLuckyWheelLiveData()));
      Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.startVipLu\u2026ltLiveData)\n            )");
      this.addDisposable(disposable);
   }

   public final MutableLiveData<Resource2<WheelConfigResponse>> getLiveData() {
      return (MutableLiveData)this.wheelConfigData.getValue();
   }

   public final MutableLiveData<Resource2<VipLuckyWheelResponse>> getLuckyWheelLiveData() {
      return (MutableLiveData)this.luckyWheelData.getValue();
   }

   /**
    * Static bridges that forward to postLoading and postSuccess on the given instance.
    */
   public static final void loadIntoLiveData(VipWheelViewModel $this, MutableLiveData liveData) {
      $this.postLoading(liveData);
   }

   public static final void postValueTo(VipWheelViewModel $this, MutableLiveData liveData, Object value) {
      $this.postSuccess(liveData, value);
   }
}
