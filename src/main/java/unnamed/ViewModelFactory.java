/*
 * Builds GooglePayViewModel or PremiumMemberViewModel, each from the same Application and string
 * parameter held by the factory.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obnotro.pure.mvvm.premium.PremiumMemberViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The fields are public and mutable, so changing them affects every later create call.
     */
    public Application context;
    public String param;

    public ViewModelFactory(Application context, String param) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(param, "param");
        this.context = context;
        this.param = param;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Classes are matched by exact equality, so a subclass of either view model is not built
        // and falls through to the exception.
        if (Intrinsics.areEqual(modelClass, GooglePayViewModel.class)) {
            return (T) new GooglePayViewModel(context, param);
        } else if (Intrinsics.areEqual(modelClass, PremiumMemberViewModel.class)) {
            return (T) new PremiumMemberViewModel(context, param);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
