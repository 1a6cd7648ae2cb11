/*
 * A Consumer that takes one PageResult of LanguageInfo per emission. Each result, whatever it
 * holds, is posted as a success into the LiveData the view model returns for its language list.
 */
package unnamed;

import com.obnotro.pure.model.response.LanguageInfo;

/**
 * Posts the languages the server offers into LanguageViewModel's list LiveData.
 */
public final class LanguageListConsumer implements Consumer<PageResult<LanguageInfo>> {
    public final LanguageViewModel viewModel;

    public LanguageListConsumer(LanguageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(PageResult<LanguageInfo> it) {
        LanguageViewModel.access$postSuccess(this.viewModel, this.viewModel.getLanguageListLiveData(), it);
    }
}
