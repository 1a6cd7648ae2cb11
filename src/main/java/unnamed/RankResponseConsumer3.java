/*
 * Callback that receives a rank response, stamps it with the rank type captured at construction,
 * and posts it to the view model's rank live data for that type.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.RankResponse;

public final class RankResponseConsumer3<T> implements Consumer<RankResponse> {
    public final int $rankType;
    public final HomeListViewModel this$0;

    public RankResponseConsumer3(HomeListViewModel $receiver, int i) {
        this.this$0 = $receiver;
        this.$rankType = i;
    }

    @Override
    public final void accept(RankResponse it) {
        // The captured rank type overwrites the response's type field and then picks the live data
        // to post to. A null response throws here, before the later null check is reached.
        int type = it.type = this.$rankType;
        HomeListViewModel homeListViewModel = this.this$0;
        MutableLiveData<Resource2<RankResponse>> liveData = homeListViewModel.getRankLiveData(type);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        HomeListViewModel.access$postValue(homeListViewModel, liveData, it);
    }
}
