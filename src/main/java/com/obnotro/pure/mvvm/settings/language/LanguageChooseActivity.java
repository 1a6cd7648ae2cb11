/*
 * Lets the user pick a language in one of two modes, chosen by the language_view_type extra. Mode
 * 0 shows a vertical list and returns the chosen code and name to the caller. Mode 1 shows a
 * two-column grid and asks LanguageViewModel to update the language. getLayoutId reads the mode,
 * initView builds the adapter and layout manager, and initData starts loading through the view
 * model. observeData routes the loaded list and the update result to callbacks, while
 * buildLanguageList and refreshLanguageItems fill item data and record the current language's
 * position.
 */
package com.obnotro.pure.mvvm.settings.language;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.model.response.LanguageInfo;
import com.obnotro.pure.ui.adapter.LanguageChooseListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.ResourceErrorReference;
import unnamed.DefaultConstructorMarker;
import unnamed.GridSpacingItemDecoration;
import unnamed.Intrinsics;
import unnamed.LanguageChooseResultAction;
import unnamed.LanguageListCallback2;
import unnamed.LanguageViewModel;
import unnamed.ScreenUtils;
import unnamed.StatusBarConfig;

public final class LanguageChooseActivity extends BaseVmActivity<LanguageViewModel> implements LanguageChooseListAdapter.LanguageSelectListener {
    public static final LanguageChooseLauncher Companion = new LanguageChooseLauncher(null);
    public LanguageChooseListAdapter adapter;
    /**
     * Holds 0 for the list mode that returns a result and 1 for the grid mode that updates through
     * the view model. It is read by initView, both list builders and onLanguageSelected.
     */
    public int mViewType;
    public String aid;
    /**
     * Index of the entry matching currentLanguageCode, or -1 if none matched. The builders only
     * overwrite it on a match, so if several entries match, the last one wins.
     */
    public int mCurrentPosition = -1;
    public String currentLanguageCode;
    public String selectedLanguageName;

    @Override
    public void initData(Bundle bundle) {
        this.currentLanguageCode = getIntent().getStringExtra("current_language_code");
        this.aid = getIntent().getStringExtra("aid");
        // The loaded list reaches this activity through the LiveData subscribed in observeData.
        getViewModel().loadLanguages();
    }

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    public final void buildLanguageList() {
        String[] languageNames = getResources().getStringArray(2130903044);
        Intrinsics.checkNotNullExpressionValue(languageNames, "resources.getStringArray(R.array.languageName)");
        String[] languageCodes = getResources().getStringArray(2130903043);
        Intrinsics.checkNotNullExpressionValue(languageCodes, "resources.getStringArray(R.array.languageCode)");
        TypedArray imageResources = getResources().obtainTypedArray(2130903040);
        Intrinsics.checkNotNullExpressionValue(imageResources, "resources.obtainTypedArray(R.array.BgLanguage)");
        List<LanguageInfo> languageList = new ArrayList<>();
        // Codes and backgrounds are indexed by the name array's positions, so the code array must
        // be at least as long as the name array.
        int size = languageNames.length;
        int i = 0;
        while (i < size) {
            LanguageInfo info = new LanguageInfo();
            info.languageName = languageNames[i];
            info.languageCode = languageCodes[i];
            info.itemType = this.mViewType;
            // An entry at i that is not a resource yields the default drawable.
            info.background = imageResources.getResourceId(i, 2131230837);
            if (TextUtils.equals(info.languageCode, this.currentLanguageCode)) {
                this.mCurrentPosition = i;
            }
            languageList.add(info);
            i++;
        }
        // The TypedArray must be recycled once done; the resource ids were already copied into the
        // items.
        imageResources.recycle();
        LanguageChooseListAdapter languageChooseListAdapter = this.adapter;
        if (languageChooseListAdapter != null) {
            languageChooseListAdapter.addData(languageList);
            int viewType = this.mViewType;
            // The current language is preselected only in list mode; the grid never marks it.
            if (viewType == 0 && this.mCurrentPosition != -1) {
                LanguageChooseListAdapter languageChooseListAdapter2 = this.adapter;
                if (languageChooseListAdapter2 != null) {
                    languageChooseListAdapter2.setSelectedPosition(this.mCurrentPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
            throw null;
        }
    }

    /**
     * Prepares an already loaded list in place. It sets the background and view type on each item
     * and records the current position, but it does not hand the list to the adapter.
     */
    public final void refreshLanguageItems(List<? extends LanguageInfo> languageList) {
        TypedArray imageResources = getResources().obtainTypedArray(2130903040);
        Intrinsics.checkNotNullExpressionValue(imageResources, "resources.obtainTypedArray(R.array.BgLanguage)");
        int size = languageList.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            LanguageInfo info = languageList.get(i);
            // Backgrounds cycle through the array. For example, with 3 backgrounds, item 4 uses 4
            // % 3 = 1, which is the second one.
            info.background = imageResources.getResourceId(i % imageResources.length(), 2131230837);
            info.itemType = this.mViewType;
            // Unlike buildLanguageList, this records the position only in list mode.
            if (TextUtils.equals(this.currentLanguageCode, info.languageCode) && this.mViewType == 0) {
                this.mCurrentPosition = i;
            }
            i = next;
        }
        imageResources.recycle();
    }

    @Override
    public void initView() {
        StatusBarConfig statusBar = StatusBarConfig.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.transparentStatusBar(true);
        statusBar.statusBarColor(2131099716);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        // Only list mode shows a loading indicator here.
        if (this.mViewType == 1) {
            setTitle(2131820683);
        } else {
            setTitle(2131821323);
            BaseActivity.showLoading$default(this, null, 1, null);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(2131297227);
        // The activity is passed as the LanguageSelectListener, so item taps arrive in
        // onLanguageSelected.
        this.adapter = new LanguageChooseListAdapter(new ArrayList(), this, this);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        LanguageChooseListAdapter languageChooseListAdapter = this.adapter;
        if (languageChooseListAdapter != null) {
            recyclerView.setAdapter(languageChooseListAdapter);
            if (this.mViewType == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dpToPx(22.0f), ScreenUtils.dpToPx(35.0f), false));
                // Returning here keeps the grid layout manager from being replaced by the linear
                // one below.
                return;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mLanguageChooseListAdapter");
            throw null;
        }
    }

    @Override
    public void observeData() {
        // Both LiveData streams share one error handler. The loaded list goes to
        // LanguageListCallback2, and the update result goes to LanguageChooseResultAction.
        observe(getViewModel().getLanguageListLiveData(), new LanguageListCallback2(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getUpdateLiveData(), new LanguageChooseResultAction(this), new ResourceErrorReference(this), true);
    }

    @Override
    public int getLayoutId() {
        // mViewType is assigned here from the intent, and a missing extra means list mode 0.
        // initView and the other readers of mViewType depend on getLayoutId having run first.
        this.mViewType = getIntent().getIntExtra("language_view_type", 0);
        return this.mViewType == 0 ? 2131492926 : 2131492927;
    }

    @Override
    public void onLanguageSelected(String languageCode, String languageName) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        // Grid mode stores the choice and waits for the view model's update result instead of
        // finishing.
        if (this.mViewType == 1) {
            this.selectedLanguageName = languageName;
            this.currentLanguageCode = languageCode;
            getViewModel().updateLanguage(languageCode);
        } else if (!TextUtils.equals(languageCode, this.currentLanguageCode)) {
            this.currentLanguageCode = languageCode;
            this.selectedLanguageName = languageName;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("language_code", languageCode);
            resultIntent.putExtra("language_name", languageName);
            // -1 is Activity.RESULT_OK. The caller reads language_code and language_name from the
            // returned intent.
            setResult(-1, resultIntent);
            finish();
        }
    }

    public static final class LanguageChooseLauncher {
        public LanguageChooseLauncher() {
        }

        public LanguageChooseLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * In list mode the result returns to the caller's onActivityResult under requestCode.
         * currentLanguageCode and aid are put unchecked and may be null.
         */
        public final void start(Activity activity, int viewType, int requestCode, String currentLanguageCode, String aid) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, LanguageChooseActivity.class);
            intent.putExtra("language_view_type", viewType);
            intent.putExtra("current_language_code", currentLanguageCode);
            intent.putExtra("aid", aid);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
