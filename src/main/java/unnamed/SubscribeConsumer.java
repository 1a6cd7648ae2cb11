/*
 * Ignores the Disposable and calls GlobalConfigRepository.forwardData with the repository's own
 * LiveData, so it takes effect as soon as the subscription starts.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/** Runs when the config request is subscribed: the config LiveData shows loading. */
public final class SubscribeConsumer<T> implements Consumer<Disposable> {
    public final GlobalConfigRepository owner;

    public SubscribeConsumer(GlobalConfigRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable disposable) {
        GlobalConfigRepository.forwardData(this.owner, this.owner.getLiveData());
    }
}
