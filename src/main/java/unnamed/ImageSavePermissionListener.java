/*
 * Permission callbacks for saving from an ImageViewerPopupView. IlIIlIlllIlIIlI shows a short
 * toast. lIllIlIlIIlllIl passes the view's context, its lllIllIIIlIlIlI field and the IIllllIIIlII
 * element at its current position to ImageSaveUtils.saveToAlbum.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.lxj.xpermission.XPermission;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class ImageSavePermissionListener implements XPermission.IlIlllIIIlI {

    public final ImageViewerPopupView view;

    public ImageSavePermissionListener(ImageViewerPopupView imageViewerPopupView) {
        this.view = imageViewerPopupView;
    }

    @Override
    public void IlIIlIlllIlIIlI() {
        Toast.makeText(view.getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void lIllIlIlIIlllIl() {
        Context context = view.getContext();
        ImageSaveUtils.saveToAlbum(context, view.lllIllIIIlIlIlI, view.IIllllIIIlII.get(view.position));
    }
}
