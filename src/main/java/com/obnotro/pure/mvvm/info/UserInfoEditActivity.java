/*
 * Edits the user's name, birthday, country, avatar and a grid of photos, then saves them through
 * UploadViewModel. initView wires the fields and builds the grid, initData requests the user's
 * data and private info, and observeData sends each result to bindUserInfo or a handler class. The
 * grid's list always ends with addBean, and new photos are inserted before it. headBean holds the
 * avatar, either as a server URL or, after a pick, as a local path marked needUpload. submit
 * passes the typed fields, the grid list and headBean to buildUploadInfo.
 */
package com.obnotro.pure.mvvm.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.model.response.PersonalInfoResponse;
import com.obnotro.pure.ui.adapter.InfoEditBannerAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import unnamed.ApiResult;
import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.BirthdayClickAction;
import unnamed.CountryPickerClickListener;
import unnamed.EditTextSelectHandler;
import unnamed.ImageEngine;
import unnamed.ImageRequest;
import unnamed.ImeDoneKeyListener;
import unnamed.InfoEditFailureHandler;
import unnamed.InfoEditHeaderAction;
import unnamed.LoginManagerHolder;
import unnamed.PhotoSelector;
import unnamed.ResourceErrorReference;
import unnamed.ToastUtil;
import unnamed.UploadViewModel;
import unnamed.UserBannerHandler;
import unnamed.UserInfoBirthdayListener;
import unnamed.UserInfoEditItemClickListener;
import unnamed.UserInfoEditPhotosCallback;
import unnamed.UserInfoEditSuccessAction;
import unnamed.UserInfoTextWatcher;
import unnamed.ViewUtilsKt;

/**
 * Edit profile: name, birthday, avatar and photo wall. Save uploads the new images (S3) and posts
 * the info; the pieces reach the screen's parts through the static accessors.
 */
public final class UserInfoEditActivity extends BaseVmActivity<UploadViewModel> {
    /**
     * Every path that fills this adapter (initHeadAdapter, setPhotos, setBanners) leaves addBean
     * as the last item.
     */
    public InfoEditBannerAdapter headAdapter;
    /**
     * The avatar entry: imageUrl comes from the server, and imagePath with needUpload comes after
     * a new pick; isHead marks it as the avatar.
     */
    public InfoEditHeaderBean headBean = new InfoEditHeaderBean();
    /**
     * One shared instance whose isAdd flag is set once in initHeadAdapter and which is reused each
     * time the list is replaced.
     */
    public final InfoEditHeaderBean addBean = new InfoEditHeaderBean();
    public EditText nameEdit;
    public TextView counterView;
    public TextView birthdayView;
    public TextView countryView;
    public ImageView avatarView;
    /** True while the photo picker was opened for the avatar, false for the photo wall. */
    public boolean pickingAvatar;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserInfoEditActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public Class<UploadViewModel> getViewModelClass() {
        return UploadViewModel.class;
    }

    @Override
    public void initView() {
        setTitle(R.string.me_edit_profile);
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        nameEdit = findViewById(R.id.et_info_edit_name);
        nameEdit.addTextChangedListener(new UserInfoTextWatcher(this));
        nameEdit.setOnKeyListener(new ImeDoneKeyListener(this));
        counterView = findViewById(R.id.text_info_edit_name_count);
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.img_info_edit_name), new EditTextSelectHandler(this));
        birthdayView = findViewById(R.id.text_info_edit_birthday);
        ViewUtilsKt.setSafeOnClickListener(birthdayView, new BirthdayClickAction(this));
        countryView = findViewById(R.id.text_info_edit_country);
        ViewUtilsKt.setSafeOnClickListener(countryView, new CountryPickerClickListener(this));
        avatarView = findViewById(R.id.img_info_edit_avatar);
        // The picker opens with add false here, so the picked photo replaces the avatar.
        ViewUtilsKt.setSafeOnClickListener(avatarView, view -> {
            openAvatarEditor(this, false);
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.btn_info_edit_save), view -> {
            submit();
            return Unit.INSTANCE;
        });
        // The grid starts with only the add item until the server's photos arrive.
        initHeadAdapter();
    }

    public final void initHeadAdapter() {
        headAdapter = new InfoEditBannerAdapter();
        addBean.isAdd = true;
        RecyclerView recyclerView = findViewById(R.id.recycler_info_edit_photos);
        // Three spans in a vertical staggered grid (orientation 1 is VERTICAL for
        // StaggeredGridLayoutManager).
        recyclerView.setLayoutManager(new UserInfoEditActivity$initHeadAdapter$staggeredGridLayoutManager$1(3, 1));
        recyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemChildClickListener(new UserInfoEditItemClickListener(this));
        headAdapter.addData(addBean);
    }

    @Override
    public void initData(Bundle bundle) {
        // Both requests fill the form through the observers set in observeData.
        getViewModel().getUserData();
        getViewModel().loadPrivateInfo(UserInfo.INSTANCE.getUid());
    }

    @Override
    public void observeData() {
        observe(getViewModel().getUserInfoLiveData(), info -> {
            bindUserInfo(info);
            return Unit.INSTANCE;
        }, new ResourceErrorReference(this), true);
        observe(getViewModel().getPrivateBannerLiveData(), new UserBannerHandler(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getHeaderLiveData(), new InfoEditHeaderAction(this), new ResourceErrorReference(this), true);
        // Save failures go to InfoEditFailureHandler, and successes go to
        // UserInfoEditSuccessAction.
        observe(getViewModel().getUpdateInfoLiveData(), new UserInfoEditSuccessAction(this), new InfoEditFailureHandler(this), true);
    }

    /**
     * The country picker (request 10000) hands back the chosen country.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled pick or a null intent leaves the country unchanged; a
        // missing "country" extra clears the text.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {
            countryView.setText(data.getStringExtra("country"));
        }
    }

    public final void bindUserInfo(PersonalInfoResponse info) {
        nameEdit.setText(info.name);
        birthdayView.setText(info.birthday);
        countryView.setText(info.country);
        // The avatar starts as the server URL with no upload pending.
        headBean.imageUrl = info.head;
        headBean.isHead = true;
        showAvatar(info.head);
    }

    /**
     * Typed Object because it takes either a server URL or a local file path.
     */
    public final void showAvatar(Object image) {
        LoginManagerHolder.getInstance().loadImage(this, new ImageRequest.ImageRequestBuilder()
                .setImageView(avatarView).setUrl(image).centerCrop().build());
    }

    /**
     * Saves: the photos and avatar that are only on this device are uploaded first, then the info
     * is posted; the result comes back through updateInfoLiveData.
     */
    public final void submit() {
        // The name is trimmed, so one made of spaces only counts as empty and stops the save with
        // a toast.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(R.string.info_edit_name_empty);
            return;
        }
        UploadInfo uploadInfo = new UploadInfo();
        uploadInfo.name = name;
        uploadInfo.birthday = birthdayView.getText().toString();
        uploadInfo.country = countryView.getText().toString();
        // The editor has no gender choice: the saved profile keeps the user's gender.
        uploadInfo.gender = UserInfo.INSTANCE.getGender();
        // The grid list passed here still ends with addBean.
        getViewModel().buildUploadInfo(uploadInfo, headAdapter.getData(), headBean);
    }

    public static final InfoEditBannerAdapter getHeadAdapter(UserInfoEditActivity activity) {
        return activity.headAdapter;
    }

    public static final InfoEditHeaderBean getHeadBean(UserInfoEditActivity activity) {
        return activity.headBean;
    }

    public static final TextView getBirthdayView(UserInfoEditActivity activity) {
        return activity.birthdayView;
    }

    public static final EditText getEditText(UserInfoEditActivity activity) {
        return activity.nameEdit;
    }

    public static final TextView getCounterView(UserInfoEditActivity activity) {
        return activity.counterView;
    }

    /**
     * The photo picker: for the avatar (one photo) or, with add, for the photo wall.
     */
    public static final void openAvatarEditor(UserInfoEditActivity activity, boolean add) {
        // addPhoto reads this flag when the picked photo comes back.
        activity.pickingAvatar = !add;
        // Each pick takes exactly one photo, whether it is for the avatar or for the wall.
        PhotoSelector.createAlbum(activity, false, ImageEngine.getInstance())
                .setCount(1)
                .start(new UserInfoEditPhotosCallback(activity, false));
    }

    public static final void showBirthdayPicker(UserInfoEditActivity activity) {
        Calendar now = Calendar.getInstance();
        // Opens on today's month and day in the current year minus 18.
        DatePickerDialog dialog = DatePickerDialog.newInstance(new UserInfoBirthdayListener(activity),
                now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.show(activity.getSupportFragmentManager(), "birthday");
    }

    /**
     * A picked photo, still on this device: it becomes the avatar, or joins the photo wall before
     * the add item.
     */
    public static final void addPhoto(UserInfoEditActivity activity, String path) {
        if (activity.pickingAvatar) {
            activity.headBean.imagePath = path;
            // The URL is dropped and needUpload is set so that the save uploads the local file
            // instead of keeping the old avatar.
            activity.headBean.imageUrl = null;
            activity.headBean.needUpload = true;
            activity.showAvatar(path);
            return;
        }
        InfoEditHeaderBean bean = new InfoEditHeaderBean();
        bean.imagePath = path;
        List<InfoEditHeaderBean> data = activity.headAdapter.getData();
        // Inserts before the last item, the add entry; Math.max keeps the index at 0 on an empty
        // list. With two photos plus the add item (size 3), the new photo goes to index 2 and the
        // add item moves to 3.
        data.add(Math.max(0, data.size() - 1), bean);
        activity.headAdapter.notifyDataSetChanged();
    }

    public static final void setPhotos(UserInfoEditActivity activity, ArrayList<Photo> photos) {
        List<InfoEditHeaderBean> beans = new ArrayList<>();
        // Null photos give a grid holding only the add item.
        if (photos != null) {
            for (Photo photo : photos) {
                InfoEditHeaderBean bean = new InfoEditHeaderBean();
                bean.imagePath = photo.path;
                beans.add(bean);
            }
        }
        // Reusing addBean keeps its add flag and a single add instance.
        beans.add(activity.addBean);
        activity.headAdapter.setNewData(beans);
    }

    /**
     * The photos the server holds, then the add item.
     */
    public static final void setBanners(UserInfoEditActivity activity, List<InfoEditHeaderBean> banners) {
        // The list is copied so that appending the add item leaves the caller's list unchanged.
        List<InfoEditHeaderBean> beans = new ArrayList<>(banners);
        beans.add(activity.addBean);
        activity.headAdapter.setNewData(beans);
    }

    public static final void handleSubmitFailure(UserInfoEditActivity activity, ApiResult<?> result) {
        // The loading indicator hides on every failure; the toast appears only when the message is
        // non-empty.
        BaseActivity.hideLoading$default(activity, null, 1, null);
        if (!TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.showToast(result.getMessage());
        }
    }
}
