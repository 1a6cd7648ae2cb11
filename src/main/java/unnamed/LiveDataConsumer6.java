/*
 * Posts each delete-account action response, after a null check, as a success into the settings
 * view model's delete account live data.
 */
package unnamed;

public final class LiveDataConsumer6<T> implements Consumer<ActionResponse> {
   public LiveDataConsumer6(SettingsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final SettingsViewModel viewModel;

   @Override
   public final void accept(ActionResponse it) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      SettingsViewModel.postSuccessFrom(this.viewModel, this.viewModel.getDeleteAccountLiveData(), it);
   }
}
