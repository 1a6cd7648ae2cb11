/*
 * Kotlin one-argument lambda for a view click on the me screen that starts a permission request,
 * with PermissionCallback bound to the same fragment.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.me.MeFragment;
import kotlin.jvm.internal.Lambda;

public final class IconClickListener extends Lambda implements Function1 {

    public final MeFragment fragment;

    public IconClickListener(MeFragment meFragment) {
        super(1);
        this.fragment = meFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return VoidResult.INSTANCE;
    }

    public final void invoke(View view) {
        // While the fragment has no context, nothing is requested.
        if (this.fragment.getContext() != null) {
            // The permission list is passed as a single group inside a two-dimensional array.
            DialogBuilder.requestPermissions(this.fragment.getActivity(), new PermissionCallback(this.fragment), new String[][]{PermissionList.permissions});
        }
    }
}
