/*
 * Handles a click by checking the permissions named by the picker activity's lIIlllIIIll(). Only
 * when that check passes does it call EasyPhotosActivity.lllllIllIIIIIll with that activity;
 * otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class PhotoPickClickListener implements View.OnClickListener {
    public final PhotoPicker photoPicker;

    public PhotoPickClickListener(PhotoPicker photoPicker) {
        this.photoPicker = photoPicker;
    }

    @Override
    public void onClick(View v) {
        if (PermissionUtil.checkPermissions(photoPicker.activity, photoPicker.activity.lIIlllIIIll())) {
            EasyPhotosActivity.lllllIllIIIIIll(photoPicker.activity);
        }

    }
}
