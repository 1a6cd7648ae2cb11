/*
 * Edits the user's automatic reply, which is made of a text and one private image. initData loads
 * the current reply, and handleAutoReply fills in the switch, the text and the image. Picking an
 * album photo sets photoPath, and save sends the reply. photoPath is the shared state: a value
 * starting with http is a saved remote image, any other non-empty value is a local file, and save
 * picks between uploading first and updating directly from it. setSwitchChecked is the one place
 * where code moves the switch, and it detaches the listener while doing so.
 */
package com.obnotro.pure.mvvm.reply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.obnotro.pure.R;
import com.obnotro.pure.model.AutoReplyResponse;
import com.obnotro.pure.model.PrivateImage;

import unnamed.ApiResult;
import unnamed.AutoReplyCallback;
import unnamed.AutoReplyLambda;
import unnamed.AutoReplyClickHandler;
import unnamed.AutoReplyPhotoCallback;
import unnamed.AutoReplyResultObserver;
import unnamed.AutoReplySwitchListener;
import unnamed.AutoReplyViewModel;
import unnamed.BaseVmActivity;
import unnamed.ImageEngine;
import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.PhotoSelector;
import unnamed.ResourceErrorReference;
import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * The auto reply screen: loads the user's auto reply, switches it off, and saves a new one (a text
 * and a private image, uploaded first when it was picked from the album).
 */
public final class AutoReplyActivity extends BaseVmActivity<AutoReplyViewModel> {
    public SwitchView switchView;
    public EditText textView;
    public ImageView imageView;
    /** Local path of a picked photo, or the URL of the saved one. */
    public String photoPath = "";
    /**
     * True when auto reply is off; it is always set together with the switch, so the two agree.
     */
    public boolean closed;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AutoReplyActivity.class);
        // A context that is not an activity needs the new-task flag to start the screen.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public Class<AutoReplyViewModel> getViewModelClass() {
        return AutoReplyViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_reply;
    }

    @Override
    public void initView() {
        setTitle(R.string.auto_reply_title);
        switchView = findViewById(R.id.switch_auto_reply);
        textView = findViewById(R.id.et_content);
        imageView = findViewById(R.id.iv_img);
        switchView.setOnCheckedChangeListener(new AutoReplySwitchListener(this));
        // The album is limited to a single photo, and the callback receives the one chosen.
        imageView.setOnClickListener(v -> PhotoSelector.createAlbum(this, false, ImageEngine.getInstance()).setCount(1).start(new AutoReplyPhotoCallback(this)));
        imageView.setOnLongClickListener(new AutoReplyClickHandler(this));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().loadAutoReply();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLiveData(), new AutoReplyLambda(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getUpdateLiveData(), new AutoReplyCallback(this), new AutoReplyResultObserver(this), true);
    }

    /** Saves the text and the photo as the auto reply; a photo from the album is uploaded first. */
    public void save() {
        // Trimmed, so a text of only spaces counts as empty.
        String text = textView.getText().toString().trim();
        // Nothing is sent when both parts are empty, for example a blank box and no picked image.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(photoPath)) {
            return;
        }
        AutoReplyResponse response = new AutoReplyResponse();
        // A saved reply is always of type 1, the type that handleAutoReply treats as on.
        response.setReplyType(1);
        response.privateImage = new PrivateImage();
        response.privateImage.setText(text);
        response.privateImage.setImgUrl(photoPath);
        // A non-empty path that does not start with http is a local pick and goes to downloadImage
        // with the whole response; an http URL from the server goes straight to updateAutoReply.
        if (!TextUtils.isEmpty(photoPath) && !photoPath.startsWith("http")) {
            getViewModel().downloadImage(response);
        } else {
            getViewModel().updateAutoReply(response);
        }
    }

    /** Shows the loaded auto reply: on (type 1) with its text and image, or off. */
    public static void handleAutoReply(AutoReplyActivity activity, AutoReplyResponse response) {
        // A null response or any type other than 1 shows the switch as off.
        boolean on = response != null && response.getReplyType() == 1;
        setAutoReplyEnabled(activity, on);
        // Without an image part, the text box and the image are left as they were.
        if (response == null || response.privateImage == null) {
            return;
        }
        setText(activity, response.privateImage.getText());
        setPhotoPath(activity, response.privateImage.getImgUrl());
        // The image is loaded only when a path is present, into a BitmapImageViewTarget wrapping
        // the image view.
        if (!TextUtils.isEmpty(activity.photoPath)) {
            LoginManagerHolder.getInstance().loadImage(activity, new ImageRequest.ImageRequestBuilder()
                    .setUrl(activity.photoPath).setTarget(getPhotoTarget(activity)).build());
        }
    }

    /** A failed save: the default error handling. */
    public static void handleResult(AutoReplyActivity activity, ApiResult<Integer> result) {
        activity.onError(result);
    }

    public static void setAutoReplyEnabled(AutoReplyActivity activity, boolean enabled) {
        // closed is the inverse of enabled, and the switch is moved without firing its listener.
        activity.closed = !enabled;
        setSwitchChecked(activity, enabled);
    }

    /** Switched off on the server: the switch shows it. */
    public static void setState(AutoReplyActivity activity, boolean closed) {
        // Keeps closed and the switch in step, as setAutoReplyEnabled does, but takes the inverse
        // value.
        activity.closed = closed;
        setSwitchChecked(activity, !closed);
    }

    public static void setSwitchChecked(AutoReplyActivity activity, boolean checked) {
        // Set without the listener, so only the user's own switching is handled as a request.
        activity.switchView.setOnCheckedChangeListener(null);
        activity.switchView.setChecked(checked);
        // A new listener instance is attached each time, replacing the one removed above.
        activity.switchView.setOnCheckedChangeListener(new AutoReplySwitchListener(activity));
    }

    public static AutoReplyViewModel getViewModel(AutoReplyActivity activity) {
        return activity.getViewModel();
    }

    public static void setText(AutoReplyActivity activity, String text) {
        activity.textView.setText(text);
    }

    public static ImageView getImageView(AutoReplyActivity activity) {
        return activity.imageView;
    }

    public static void setPhotoPath(AutoReplyActivity activity, String path) {
        activity.photoPath = path;
    }

    public static String getPhotoUrl(AutoReplyActivity activity) {
        return activity.photoPath;
    }

    public static Target<Bitmap> getPhotoTarget(AutoReplyActivity activity) {
        return new BitmapImageViewTarget(activity.imageView);
    }
}
