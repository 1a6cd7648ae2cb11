/*
 * Requests the global configuration and reports its progress and outcome through MutableLiveData.
 * fetchGlobalConfig subscribes to the ApiRepository request with a five-second timeout. A
 * subscribe hook built with this repository runs first, GlobalConfigConsumer2 takes each result,
 * and ErrorConsumer writes failures into the same live data that getLiveData returns. The static
 * forward methods let outside code call this instance's postSuccess and postLoading.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GlobalConfigResponse;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

/**
 * 获取全局配置数据
 */
public final class GlobalConfigRepository extends BaseViewModel3 {
    public final Lazy liveDataLazy = LazyFactory.lazy(MutableLiveDataFactory2.INSTANCE);
    public final Lazy fallbackLazy = LazyFactory.lazy(MutableLiveDataFactory2.INSTANCE);
    
    /**
     * Static entry point to postSuccess that takes the owner explicitly.
     */
    public static final void forwardResult(GlobalConfigRepository owner, MutableLiveData liveData, Object response) {
        owner.postSuccess(liveData, response);
    }
    
    public static final void forwardData(GlobalConfigRepository owner, MutableLiveData data) {
        owner.postLoading(data);
    }
    
    public final MutableLiveData<Resource2<GlobalConfigResponse>> getLiveData() {
        Lazy lazy = liveDataLazy;
        return (MutableLiveData)lazy.getValue();
    }
    
    public final void fetchGlobalConfig() {
        Observable config = ApiRepository.INSTANCE.getGlobalConfig();
        long startTime = 5;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        
        // Past five seconds the Observable fails with a timeout and onError gets the failure.
        Observable timedConfig = config.timeout(startTime, timeUnit);
        // RxJava runs this hook when subscribe is called below, before the request emits anything.
        Observable logged = timedConfig.doOnSubscribe(new SubscribeConsumer<>(this));
        GlobalConfigConsumer2 onSuccess = new GlobalConfigConsumer2(this);
        // Failures go to the same live data that observers read through getLiveData.
        ErrorConsumer onError = new ErrorConsumer(getLiveData());
        
        Disposable disposable = logged.subscribe(onSuccess, onError);
        Intrinsics.IllIlIIlIIll(disposable, "ApiRepository.getGlobalC\u2026MErrorConsumer(liveData))");
        // The Disposable is the only handle to this subscription, so it goes to addDisposable
        // instead of being discarded.
        addDisposable(disposable);
    }
}
