/*
 * Consumer that, given a Disposable, ignores it and calls PremiumMemberViewModel.resetLiveData on
 * the same model's pay-result LiveData.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class PremiumMemberConsumer<T> implements Consumer<Disposable> {
    public final PremiumMemberViewModel viewModel;

    public PremiumMemberConsumer(PremiumMemberViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable handle) {
        PremiumMemberViewModel model = this.viewModel;
        PremiumMemberViewModel.resetLiveData(model, model.getPayResultLiveData());
    }
}
