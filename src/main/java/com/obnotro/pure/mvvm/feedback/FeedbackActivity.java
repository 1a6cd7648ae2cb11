/*
 * Feedback screen with a content field, a contact field and a send button. initView binds the
 * fields, mirrors their gravity for right-to-left locales and attaches SubmitClickListener to the
 * button. submitFeedback trims both fields, stops with a toast when either is empty, tracks an
 * event and passes both strings to FeedbackViewModel. The EditText fields are set only in
 * initView, so submitFeedback needs initView to have run first.
 */
package com.obnotro.pure.mvvm.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;

import unnamed.Analytics;
import unnamed.BaseVmActivity;
import unnamed.ResourceErrorReference;
import unnamed.FeedbackSubmitHandler;
import unnamed.FeedbackViewModel;
import unnamed.LocaleUtils;
import unnamed.StatusBarConfig;
import unnamed.SubmitClickListener;
import unnamed.ToastUtil;
import unnamed.BaseActivity;
import unnamed.ViewUtilsKt;

public final class FeedbackActivity extends BaseVmActivity<FeedbackViewModel> {
    public EditText mEtContent;
    public EditText mEtContact;
    public Button mBtnSend;

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public void initData(Bundle intent) {
    }

    @Override
    public Class<FeedbackViewModel> getViewModelClass() {
        return FeedbackViewModel.class;
    }

    @Override
    public void initView() {
        StatusBarConfig.with(this)
                .transparentStatusBar(true)
                .statusBarDarkFont(true)
                .statusBarColor(2131099716)
                .fitsSystemWindows(true)
                .init();
        setTitle(2131820832);
        // toolbar setup with its default options
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);

        mEtContent = findViewById(2131296644);
        // The content field is anchored to the top and to the start side for the reading
        // direction: right in RTL locales, left otherwise.
        mEtContent.setGravity(LocaleUtils.isRtl() ? Gravity.RIGHT | Gravity.TOP : Gravity.LEFT | Gravity.TOP);
        mEtContact = findViewById(2131296643);
        // The contact field keeps the same side rule but is centered vertically.
        mEtContact.setGravity(LocaleUtils.isRtl() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mBtnSend = findViewById(2131296419);

        ViewUtilsKt.setSafeOnClickListener(mBtnSend, new SubmitClickListener(this));
    }

    /**
     * Gives the listener class a static route into submitFeedback on a given activity.
     */
    public static final void invokeSubmit(FeedbackActivity activity) {
        activity.submitFeedback();
    }

    /**
     * 反馈用户填写信息
     */
    public final void submitFeedback() {
        // Trimming makes whitespace-only input count as empty, so "   " triggers the toast.
        String content = this.mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(2131820754);
            return;
        }
        String str = this.mEtContact.getText().toString().trim();
        // Contact is required too, and the content check runs first.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast(2131820753);
            return;
        }

        // The event is tracked only after both checks pass.
        Analytics.getInstance().trackEvent("fb_submit_click");

        FeedbackViewModel vm = this.getViewModel();
        vm.submitFeedback(content,str);
    }

    @Override
    public void observeData() {
        // observe with the default options for the remaining parameters
        observe(getViewModel().getLiveData(), new FeedbackSubmitHandler(this), new ResourceErrorReference(this), true);
    }
}
