/*
 * Adapts a one-argument function interface to a main activity. invoke casts its argument to
 * UpdateInfo, checks that it is non-null, hands it to the activity's static update handler and
 * returns a void marker object.
 */
package unnamed;

import com.obnotro.pure.model.UpdateInfo;
import com.obnotro.pure.mvvm.main.MainActivity;
import kotlin.jvm.internal.Lambda;

public final class MainActivityUpdateHandler extends Lambda implements Function1 {
    public final MainActivity mainActivity;

    public MainActivityUpdateHandler(MainActivity mainActivity) {
        super(1);
        this.mainActivity = mainActivity;
    }

    public final void onUpdateInfo(UpdateInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainActivity.handleUpdateInfo(this.mainActivity, it);
    }

    @Override
    public Object invoke(Object o) {
        onUpdateInfo((UpdateInfo)o);
        return VoidResult.INSTANCE;
    }
}
