/*
 * Accepts a Disposable, ignores it, and passes the language view model together with its update
 * live data to LanguageViewModel.access$postLoading.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class StateConsumer<T> implements Consumer<Disposable> {
    public final LanguageViewModel languageViewModel;

    @Override
    public final void accept(Disposable it) {
        LanguageViewModel.access$postLoading(this.languageViewModel, this.languageViewModel.getUpdateLiveData());
    }

    public StateConsumer(LanguageViewModel languageViewModel) {
        this.languageViewModel = languageViewModel;
    }
}
