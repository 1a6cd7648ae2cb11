/*
 * Runs when an Observable is subscribed; when isProd is true, it posts the owner's live data
 * through StatementViewModel.postLiveDataValue.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class LiveDataConsumer<T> implements Consumer<Disposable> {

    public final StatementViewModel owner;
    public final boolean isProd;
    @Override
    public final void accept(Disposable obj) {
        // When isProd is false, subscribing posts nothing.
        if(isProd) {
            StatementViewModel.postLiveDataValue(owner, owner.getLiveData());
        }
    }
    
    public LiveDataConsumer(StatementViewModel owner, boolean isProd) {
        this.owner = owner;
        this.isProd = isProd;
    }
}
