/*
 * Subscription-time consumer: when a Disposable arrives, it asks the login view model to run
 * fetchLogin against its own LiveData; the disposable itself is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public final class LiveDataUpdateConsumer<T> implements Consumer<Disposable> {
    public final LoginViewModel loginViewModel;

    public LiveDataUpdateConsumer(LoginViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.loginViewModel.fetchLogin(this.loginViewModel.getLiveData());
    }
}
