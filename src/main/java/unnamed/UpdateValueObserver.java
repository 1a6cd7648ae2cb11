/*
 * Receives each ActionResponse from a stream and posts it as a success into the
 * LanguageViewModel's update LiveData through access$postSuccess, after a Kotlin non-null check on
 * the response.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class UpdateValueObserver<T> implements Consumer<ActionResponse> {
    public final LanguageViewModel this$0;

    @Override
    public final void accept(ActionResponse it) {
        LanguageViewModel languageViewModel = this.this$0;
        MutableLiveData<Resource2<ActionResponse>> updateLiveData = languageViewModel.getUpdateLiveData();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        LanguageViewModel.access$postSuccess(languageViewModel, updateLiveData, it);
    }

    public UpdateValueObserver(LanguageViewModel $outer) {
        this.this$0 = $outer;
    }
}
