/*
 * Acts on the option picked for one wall photo of UserInfoEditActivity, which it reaches through
 * the item click listener that created it.
 */
package unnamed;

import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

/**
 * The options of a photo on the edit-profile wall: 0 makes it the avatar, 1 removes it.
 */
public final class AvatarOptionClickListener implements DialogHelper.IndexSelectListener {
    public final UserInfoEditItemClickListener listener;
    public final InfoEditHeaderBean bean;
    public final int position;

    public AvatarOptionClickListener(UserInfoEditItemClickListener listener, InfoEditHeaderBean bean, int position) {
        this.listener = listener;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onIndexSelected(int index) {
        UserInfoEditActivity activity = this.listener.activity;
        // Any index other than 0 removes the photo.
        if (index == 0) {
            InfoEditHeaderBean head = UserInfoEditActivity.getHeadBean(activity);
            head.imageUrl = this.bean.imageUrl;
            head.imagePath = this.bean.imagePath;
            // A photo with a URL is already on the server; one with only a local path is marked
            // for upload.
            head.needUpload = this.bean.imageUrl == null;
            activity.showAvatar(this.bean.imageUrl != null ? this.bean.imageUrl : this.bean.imagePath);
        } else {
            // The photo is removed at the position captured when the popup opened, and then the
            // whole list is redrawn.
            UserInfoEditActivity.getHeadAdapter(activity).getData().remove(this.position);
            UserInfoEditActivity.getHeadAdapter(activity).notifyDataSetChanged();
        }
    }
}
