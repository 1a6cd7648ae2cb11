/*
 * Passes each verify response, after a null check, to the wallet view model's postValue, targeting
 * its payssion result live data.
 */
package unnamed;

import com.obnotro.pure.model.response.VerifyResponse;

public final class VerifyResponseConsumer<T> implements Consumer<VerifyResponse> {
   public VerifyResponseConsumer(WalletViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final WalletViewModel viewModel;

   @Override
   public final void accept(VerifyResponse it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      WalletViewModel.postValue(this.viewModel, this.viewModel.getPayssionResult(), it);
   }
}
