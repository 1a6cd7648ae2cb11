/*
 * Binds an inviter's code through InviteViewModel. initView wires the submit button, and
 * observeData sends the bind result to InviteCodeBoundAction on success and to
 * InviteCodeBindErrorHandler on failure. On success the code is read again from the input, logged
 * as an app event, announced in a toast, and the screen closes.
 */
package com.obnotro.pure.mvvm.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.obnotro.pure.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionResponse;
import unnamed.AppEventsTracker;
import unnamed.BaseActivity;
import unnamed.BaseVmActivity;
import unnamed.InviteCodeBindErrorHandler;
import unnamed.InviteCodeSubmitLambda;
import unnamed.InviteViewModel;
import unnamed.Resource2;
import unnamed.ToastUtil;
import unnamed.ViewUtilsKt;

/**
 * Enter an inviter's code: an empty code is refused, a filled one is confirmed in a dialog and
 * bound through InviteViewModel.bindInviteCode.
 */
public final class InviteCodeActivity extends BaseVmActivity<InviteViewModel> {
    /**
     * Read by the submit action and again by InviteCodeBoundAction once the bind succeeds.
     */
    public EditText inviteCodeInput;

    public static final InviteViewModel getPresenter(InviteCodeActivity activity) {
        return activity.getViewModel();
    }

    public static final void handleBindError(InviteCodeActivity activity, Resource2<ActionResponse> resource) {
        // The server's message is shown exactly as given.
        ToastUtil.showToast(resource.getMessage());
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, InviteCodeActivity.class));
    }

    @Override
    public Class<InviteViewModel> getViewModelClass() {
        return InviteViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView() {
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        this.inviteCodeInput = findViewById(R.id.invite_code_input);
        ViewUtilsKt.setSafeOnClickListener(findViewById(R.id.invite_code_submit), new InviteCodeSubmitLambda(this));
    }

    @Override
    public void observeData() {
        observe(getViewModel().getBindLiveData(), new InviteCodeBoundAction(this), new InviteCodeBindErrorHandler(this), true);
    }

    /** The Facebook app event of a bound invite code. */
    public final void inviteFacebookEventSpecial(String code) {
        Map<String, String> params = new HashMap<>();
        // One parameter, invite_code, carrying the trimmed code.
        params.put("invite_code", code);
        new AppEventsTracker(this).logEvent2("bind_invite_code_success", params);
    }

    /** A bound code: its Facebook event, a notice, and the screen closes. */
    public static final class InviteCodeBoundAction extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function1<ActionResponse, kotlin.Unit> {
        public final InviteCodeActivity activity;

        public InviteCodeBoundAction(InviteCodeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public kotlin.Unit invoke(ActionResponse response) {
            // The logged code is the field's text at result time, trimmed, not a value saved at
            // submit.
            this.activity.inviteFacebookEventSpecial(this.activity.inviteCodeInput.getText().toString().trim());
            ToastUtil.showToast(R.string.text_invite_code_bound);
            // Closing the screen ends the flow after one successful bind.
            this.activity.finish();
            return kotlin.Unit.INSTANCE;
        }
    }
}
