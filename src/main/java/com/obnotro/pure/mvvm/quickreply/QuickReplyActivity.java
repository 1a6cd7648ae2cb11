/*
 * Shows the user's quick replies in a vertical list and lets them add text or photo replies
 * through an UploadViewModel2. initView binds the two add buttons and the RecyclerView. initData
 * builds the adapter, attaches it to the list and then calls the view model's get(). observeData
 * watches the list, add and delete LiveData, and each one gets its own ResourceErrorReference for
 * errors. The static access methods expose the adapter, the view model and the picker to code that
 * holds only an activity reference. Because initData reads mRecyclerView, initView must have run
 * before it.
 */
package com.obnotro.pure.mvvm.quickreply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.ImageEngine;
import unnamed.Intrinsics;
import unnamed.PhotoPickCallback;
import unnamed.PhotoSelectBuilder;
import unnamed.PhotoSelector;
import unnamed.QuickReplyAddClick;
import unnamed.QuickReplyCallback;
import unnamed.QuickReplyItemClickListener;
import unnamed.QuickReplyListLambda;
import unnamed.QuickReplyPicAddClick;
import unnamed.ResourceErrorReference;
import unnamed.StatusBarConfig;
import unnamed.UploadViewModel2;
import unnamed.ViewUtilsKt;

public final class QuickReplyActivity extends BaseVmActivity<UploadViewModel2> {
    public static final Companion Companion = new Companion(null);
    public TextView mTvAddPhoto;
    public TextView mTvAddText;
    /**
     * Set only in initData. Every read checks it and fails through Intrinsics while it is still
     * null.
     */
    public QuickReplyAdapter mAdapter;
    public RecyclerView mRecyclerView;

    public static final void callOpenImagePicker(QuickReplyActivity activity) {
        activity.openImagePicker();
    }

    /**
     * Returns mAdapter, or fails through Intrinsics instead of returning null if initData has not
     * run yet.
     */
    public static final QuickReplyAdapter accessAdapter(QuickReplyActivity activity) {
        QuickReplyAdapter quickReplyAdapter = activity.mAdapter;
        if (quickReplyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return quickReplyAdapter;
    }

    public static final UploadViewModel2 accessViewModel(QuickReplyActivity activity) {
        return activity.getViewModel();
    }

    public QuickReplyActivity() {
    }

    @Override
    public void initData(Bundle bundle) {
        // Mask 1 makes the constructor ignore the false argument. This adapter is therefore built
        // with showDelete true, and each row shows its delete control.
        this.mAdapter = new QuickReplyAdapter(false, 1, null);
        // The footer is inflated with no parent and handed to the adapter, which places it after
        // the rows.
        View footerView = LayoutInflater.from(this).inflate(2131493013, null);
        QuickReplyAdapter adapter = this.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        adapter.setFooterView(footerView);
        QuickReplyAdapter clickAdapter = this.mAdapter;
        if (clickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Child clicks go to QuickReplyItemClickListener, including taps on the delete control
        // that the adapter registers for each row.
        clickAdapter.setOnItemChildClickListener(new QuickReplyItemClickListener(this));
        // mRecyclerView is assigned in initView. If that has not run, this check fails before any
        // adapter is attached.
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        QuickReplyAdapter listAdapter = this.mAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter);
        // The view model is asked for data only after the adapter is attached to the list.
        getViewModel().get();
    }

    /**
     * Opens the album picker for still images only: GIFs and videos are off, MIME types are
     * limited to PNG and JPEG, and the puzzle and clean menus are hidden. It also sets the
     * FileProvider authority and sends the chosen result to a PhotoPickCallback bound to this
     * activity.
     */
    public final void openImagePicker() {
        PhotoSelectBuilder builder = PhotoSelector.createAlbum(this, true, ImageEngine.getInstance());
        builder.setFileProviderAuthority("com.purechat.new.FileProvider");
        builder.setGif(false);
        builder.setVideo(false);
        builder.filter("image/png", "image/jpg", "image/jpeg");
        builder.setPuzzleMenu(false);
        builder.setCleanMenu(false);
        builder.setCount(0);
        builder.start(new PhotoPickCallback(this));
    }

    @Override
    public Class<UploadViewModel2> getViewModelClass() {
        return UploadViewModel2.class;
    }

    @Override
    public void initView() {
        // The status bar settings are collected on this builder and applied only when init() is
        // called.
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131099716);
        statusBar.keyboardEnable(true);
        statusBar.init();
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        setTitle(2131821224);
        View addTextView = findViewById(2131296343);
        Intrinsics.checkNotNullExpressionValue(addTextView, "findViewById(R.id.add_quick_text)");
        mTvAddText = (TextView) addTextView;
        View addPhotoView = findViewById(2131296342);
        Intrinsics.checkNotNullExpressionValue(addPhotoView, "findViewById(R.id.add_quick_photo)");
        mTvAddPhoto = (TextView) addPhotoView;
        View recyclerViewView = findViewById(2131297227);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "findViewById(R.id.recyclerView)");
        this.mRecyclerView = (RecyclerView) recyclerViewView;
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        TextView addText = mTvAddText;
        if (addText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvAddText");
            throw null;
        }
        // Both add buttons use the safe click wrapper. The text button goes to QuickReplyAddClick
        // and the photo button to QuickReplyPicAddClick.
        ViewUtilsKt.setSafeOnClickListener(addText, new QuickReplyAddClick(this));
        TextView addPhoto = mTvAddPhoto;
        if (addPhoto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvAddPhoto");
            throw null;
        }
        ViewUtilsKt.setSafeOnClickListener(addPhoto, new QuickReplyPicAddClick(this));
    }

    @Override
    public void observeData() {
        // List updates go to QuickReplyListLambda. Add and delete results each get their own
        // QuickReplyCallback instance of the same class.
        observe(getViewModel().getQuickReplyLiveData(),
                new QuickReplyListLambda(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getAddLiveData(),
                new QuickReplyCallback(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getDeleteLiveData(),
                new QuickReplyCallback(this), new ResourceErrorReference(this), true);
    }

    /**
     * Static shortcut that forwards to Companion.startActivity.
     */
    public static final void startActivity(final Context context) {
        Companion.startActivity(context);
    }

    @Override
    public int getLayoutId() {
        return 2131492940;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Launches the screen with a plain Intent that carries no extras. The context must be
         * non-null.
         */
        public final void startActivity(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, QuickReplyActivity.class));
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
