/*
 * Receives a fetched GlobalConfigResponse and passes it, together with the repository's
 * MutableLiveData, to GlobalConfigRepository.forwardResult.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GlobalConfigResponse;

public final class GlobalConfigConsumer2<T> implements Consumer<GlobalConfigResponse> {
    /**
     * Repository captured at construction; each accept call reads its live data again instead of
     * caching it.
     */
    public final GlobalConfigRepository $this_run;

    public GlobalConfigConsumer2(GlobalConfigRepository $receiver) {
        this.$this_run = $receiver;
    }

    @Override
    public final void accept(GlobalConfigResponse it) {
        GlobalConfigRepository globalConfigRepository = this.$this_run;
        MutableLiveData<Resource2<GlobalConfigResponse>> liveData = globalConfigRepository.getLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        GlobalConfigRepository.forwardResult(globalConfigRepository, liveData, it);
    }
}
