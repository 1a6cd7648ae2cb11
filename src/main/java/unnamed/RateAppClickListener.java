/*
 * Click listener that passes the host activity and its own package name to
 * AppPageLauncher.openForPackage, so the page opened is for this app.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final EasyPhotosActivity easyPhotosActivity;

    public RateAppClickListener(EasyPhotosActivity easyPhotosActivity) {
        this.easyPhotosActivity = easyPhotosActivity;
    }

    @Override
    public void onClick(View v) {
        AppPageLauncher.openForPackage(easyPhotosActivity, easyPhotosActivity.getPackageName());
    }
}
