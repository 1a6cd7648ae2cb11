/*
 * Takes a gift system response and posts it into the owning WalletViewModel's live data through
 * WalletViewModel.postValue. getLiveData is read on every call, so observers of that live data
 * receive each response.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.GiftSystemResponse;

public final class GiftSystemConsumer<T> implements Consumer<GiftSystemResponse> {
    public final WalletViewModel this$0;

    public GiftSystemConsumer(WalletViewModel walletViewModel) {
        this.this$0 = walletViewModel;
    }

    @Override
    public final void accept(GiftSystemResponse giftSystemResponse) {
        WalletViewModel walletViewModel = this.this$0;
        MutableLiveData<ApiResult<GiftSystemResponse>> giftSystemLiveData = walletViewModel.getLiveData();
        WalletViewModel.postValue(walletViewModel, giftSystemLiveData, giftSystemResponse);
    }
}
