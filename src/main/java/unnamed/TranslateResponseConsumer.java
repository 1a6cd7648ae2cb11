/*
 * Receives a translate-text response and posts it as a success to the system message view model's
 * translate LiveData through its static access$postSuccess bridge.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.TranslateTextResponse;

public final class TranslateResponseConsumer<T> implements Consumer<com.obnotro.pure.model.response.TranslateTextResponse> {
    public final SystemMessageViewModel viewModel;

    public TranslateResponseConsumer(SystemMessageViewModel systemMessageViewModel) {
        this.viewModel = systemMessageViewModel;
    }

    @Override
    public final void accept(com.obnotro.pure.model.response.TranslateTextResponse it) {
        SystemMessageViewModel systemMessageViewModel = this.viewModel;
        MutableLiveData<Resource2<TranslateTextResponse>> translateTextLiveData = systemMessageViewModel.getTranslateTextLiveData();
        // Throws if the response is null, so nothing is posted for it.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        SystemMessageViewModel.access$postSuccess(systemMessageViewModel, translateTextLiveData, it);
    }
}
