/*
 * Acts as a dialog-styled activity whose hooks, called by BaseVmActivity, build the list, ask
 * LanguageViewModel for the languages and observe two LiveData streams. A tap comes back from the
 * adapter through onLanguageSelected, which stores the code in languageCode and asks the view
 * model to save it. When the update stream reports success, its handler copies that field into
 * UserInfo and finishes. The two static helpers let the separate callback classes reach the view
 * model and the adapter.
 */
package com.obnotro.pure.mvvm.settings.language;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.ui.adapter.LanguageChooseListAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.BaseVmActivity;
import unnamed.LanguageChooseCallback;
import unnamed.LanguageDialogFinishHandler;
import unnamed.LanguageListCallback;
import unnamed.LanguageViewModel;

/**
 * The language chooser as a dialog screen: lists the server's languages (a failed load loads them
 * again), saves the one picked and closes, also when the save fails.
 */
public final class LanguageChooseDialog extends BaseVmActivity<LanguageViewModel> implements LanguageChooseListAdapter.LanguageSelectListener {
    public LanguageChooseListAdapter adapter;
    /**
     * Set on every tap and read only by the update success handler, which ignores the update
     * result and stores this field instead.
     */
    public String languageCode;

    @Override
    public Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_choose;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(2131297227);
        // The list starts empty and rows arrive later from the language observer. The activity is
        // passed twice: once as the context and once as the select listener.
        this.adapter = new LanguageChooseListAdapter(new ArrayList<>(), this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initData(Bundle bundle) {
        getViewModel().loadLanguages();
    }

    @Override
    public void observeData() {
        observe(getViewModel().getLanguageListLiveData(), new LanguageListCallback(this), new LanguageChooseCallback(this), true);
        observe(getViewModel().getUpdateLiveData(), it -> {
            // Runs only after the update succeeded, and saves whatever code was tapped last.
            UserInfo.INSTANCE.setLanguageCode(this.languageCode);
            finish();
            return Unit.INSTANCE;
        }, new LanguageDialogFinishHandler(this), true);
    }

    @Override
    public void onLanguageSelected(String languageCode, String languageName) {
        this.languageCode = languageCode;
        getViewModel().updateLanguage(languageCode);
    }

    /**
     * Reloading the languages goes through this helper, so the callback classes need no view model
     * reference of their own.
     */
    public static final void invokeLoadLanguageList(LanguageChooseDialog dialog) {
        dialog.getViewModel().loadLanguages();
    }

    public static final LanguageChooseListAdapter languageAdapterOf(LanguageChooseDialog dialog) {
        return dialog.adapter;
    }
}
