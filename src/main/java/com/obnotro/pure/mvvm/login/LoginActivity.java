/*
 * Signs a user in with Google or Facebook and sends them on to the next screen. A button tap asks
 * the view model for a login of one type, and the view model's status LiveData calls back into
 * collectLoginDetails. That method starts Google's sign-in intent or clicks the lazily built
 * Facebook button. Google answers in onActivityResult. Facebook answers through the callback
 * manager, then a "me" request, then a picture request, and ends in continueLogin. A successful
 * login reaches onLoginResponse, which stores the account and carries aid, set by openWithSource,
 * into whichever screen opens next.
 */
package com.obnotro.pure.mvvm.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.ApiResponse2;
import com.facebook.CallbackManager;
import com.facebook.LoginApi;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.http.exception.ResponseThrowable;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseActivity;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Analytics;
import unnamed.ApiResult;
import unnamed.BaseVmActivity;
import unnamed.DeeplinkSuccessListener;
import unnamed.ExceptionConverter;
import unnamed.FacebookLoginCallback;
import unnamed.GlobalConfigCallback;
import unnamed.GoogleSignInClientFactory;
import unnamed.ImManager;
import unnamed.LoginButtonFactory;
import unnamed.LoginCallback;
import unnamed.LoginFacebookCallback;
import unnamed.LoginFacebookClickHandler;
import unnamed.LoginResponseLambda;
import unnamed.LoginStatus;
import unnamed.LoginViewModel;
import unnamed.PolicyClickSpan;
import unnamed.ResourceErrorReference;
import unnamed.ViewUtils;

/**
 * Signs in with Google or Facebook: a button asks the view model for a login of its type, the
 * view model asks back for the account (LoginStatus), and the account goes to /user/login. A new
 * user then picks a language; a user with one goes straight to the main screen.
 */
public final class LoginActivity extends BaseVmActivity<LoginViewModel> {
    /**
     * The login types used for LoginInfo.type and loadLoginInfo; collectLoginDetails treats every
     * type other than TYPE_FACEBOOK as Google.
     */
    public static final int TYPE_GOOGLE = 1;
    public static final int TYPE_FACEBOOK = 2;
    /**
     * The only request code onActivityResult acts on; results for other codes go to super alone.
     */
    public static final int REQUEST_GOOGLE_SIGN_IN = 9001;
    public static final int REQUEST_LANGUAGE = 9002;
    /**
     * Launcher opens the login screen with no extras, so aid stays null unless a dynamic link
     * supplies one.
     */
    public static final Launcher Companion = new Launcher();

    /**
     * Built on first getValue(): initData forces the Facebook button so its callback is registered
     * before collectLoginDetails can click it.
     */
    public final Lazy<GoogleSignInClient> googleSignInClient = LazyKt.lazy(new GoogleSignInClientFactory(this));
    public final Lazy<LoginButton> facebookLoginButton = LazyKt.lazy(new LoginButtonFactory(this));
    /**
     * The Facebook button delivers its result through this manager to FacebookLoginCallback, which
     * initData registers.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    /** The campaign source of the link that opened the app; handed on as "aid". */
    public String aid;

    public static final class Launcher {
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Static accessors such as this and the ones below let the helper callback classes reach the
     * activity's view model and state.
     */
    public static final LoginViewModel getViewModel(LoginActivity activity) {
        return activity.getViewModel();
    }

    /** Posts a failed login into the login LiveData, as a failed request would. */
    public static final void postError(LoginActivity activity, MutableLiveData<ApiResult<LoginResponse>> liveData, ResponseThrowable e) {
        // The result carries no data and success false, with the throwable's code and message and
        // the current time, so observers handle it like a failed request.
        liveData.postValue(new ApiResult<>(null, false, e.getCode(), e.getMessage(), System.currentTimeMillis()));
    }

    /** The sign-in buttons show once the global config has answered, either way. */
    public static final void onConfigLoaded(LoginActivity activity) {
        ViewUtils.setVisibility(activity.findViewById(R.id.layout_login_buttons), View.VISIBLE);
    }

    public static final void openWithSource(LoginActivity activity, String source) {
        activity.aid = source;
    }

    /** Keeps the account of a login and goes on: to the language choice first when none is set. */
    public static final void onLoginResponse(LoginActivity activity, LoginResponse response) {
        // Both are stored on the shared UserInfo singleton before the next screen opens, so that
        // screen sees the signed-in user.
        UserInfo.INSTANCE.setUid(response.uid);
        UserInfo.INSTANCE.setSession(response.session);
        // Signed in: the chat socket connects, as the app's start does for a stored session.
        ImManager.getInstance().init(activity.getApplicationContext());
        Analytics.getInstance().trackEvent("login_succeed");
        // An empty language code marks a user who still has to pick one; aid is passed on to that
        // screen as well.
        if (TextUtils.isEmpty(UserInfo.INSTANCE.getLanguageCode())) {
            LanguageChooseActivity.Companion.start(activity, 1, REQUEST_LANGUAGE, null, activity.aid);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            // An empty or null aid adds no extra, so MainActivity sees no "aid" at all.
            if (!TextUtils.isEmpty(activity.aid)) {
                intent.putExtra("aid", activity.aid);
            }
            activity.startActivity(intent);
        }
        // Runs after either branch, so the login screen is left behind and Back does not return to
        // it.
        activity.finish();
    }

    /** Asks the Graph API for the signed-in Facebook user ("me"); LoginCallback hands the answer on. */
    public final void handleFacebookLogin(LoginResult result) {
        // The token comes from this login's result; the picture request in handleLoginSuccess
        // reads the current access token instead.
        LoginApi.newMeRequest(result.getAccessToken(), new LoginCallback(this)).executeAsync();
    }

    /** The "me" answer names the user; then its picture is asked for, and LoginFacebookCallback logs in with it as the head. */
    public static final void handleLoginSuccess(LoginActivity activity, ApiResponse2 response) {
        JSONObject me = response.getJsonObject();
        LoginInfo info = new LoginInfo();
        info.type = TYPE_FACEBOOK;
        // optString returns an empty string rather than throwing when a field is missing, so
        // openid or name can be empty here.
        info.openid = me.optString("id");
        info.name = me.optString("name");
        new LoginApi(AccessToken.getCurrentAccessToken(), "me/picture", new LoginFacebookCallback(activity, info)).executeAsync();
    }

    /** The login goes on with the info just posted: loadLoginInfo finds it for its type. */
    public static final void continueLogin(LoginActivity activity) {
        activity.getViewModel().loadLoginInfo(TYPE_FACEBOOK);
    }

    /**
     * Google already supplies the id and name, so the info goes straight to login without the
     * extra round through loadLoginInfo that Facebook takes.
     */
    public final void handleGoogleLogin(GoogleSignInAccount account) {
        LoginInfo info = new LoginInfo();
        info.type = TYPE_GOOGLE;
        info.name = account.getDisplayName();
        info.openid = account.getId();
        getViewModel().login(info);
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The tap does not start sign-in itself: the view model answers on its status LiveData,
        // and collectLoginDetails starts the flow.
        findViewById(R.id.btn_login_google).setOnClickListener(v -> getViewModel().loadLoginInfo(TYPE_GOOGLE));
        ViewUtils.setOnClickListener(findViewById(R.id.btn_login_facebook), new LoginFacebookClickHandler(this));
        TextView policy = findViewById(R.id.txt_login_policy);
        SpannableString text = new SpannableString(getString(R.string.login_policy));
        // The span covers the whole text, so a tap anywhere on it goes to PolicyClickSpan;
        // LinkMovementMethod is what routes taps on the text to its spans.
        text.setSpan(new PolicyClickSpan(this), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policy.setText(text);
        policy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData(Bundle bundle) {
        facebookLoginButton.getValue().registerCallback(callbackManager, new FacebookLoginCallback(this));
        // The sign-in buttons stay hidden until this config answers, either way, and
        // onConfigLoaded shows them.
        getViewModel().loadGlobalConfig();
        // Passing the activity scopes the listener to it, so it is dropped when the activity
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new DeeplinkSuccessListener<>(this));
    }

    @Override
    public void observeData() {
        GlobalConfigCallback configCallback = new GlobalConfigCallback(this);
        getViewModel().getGlobalConfigLiveData().observe(this, configCallback::invoke);
        getViewModel().getStatusLiveData().observe(this, this::collectLoginDetails);
        observe(getViewModel().getLiveData(), new LoginResponseLambda(this), new ResourceErrorReference(this), true);
    }

    /** Asks the sign-in service of the status's type for the account. */
    public final void collectLoginDetails(LoginStatus status) {
        if (status.getType() == TYPE_FACEBOOK) {
            // performClick starts Facebook's login flow from the button, and the result comes back
            // through callbackManager.
            facebookLoginButton.getValue().performClick();
        } else {
            startActivityForResult(googleSignInClient.getValue().getSignInIntent(), REQUEST_GOOGLE_SIGN_IN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GOOGLE_SIGN_IN) return;
        // The returned task is already complete, so its result can be checked at once without a
        // listener.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            Analytics.getInstance().trackEvent("login_google_succeed");
            handleGoogleLogin(task.getResult());
        } else {
            // 1300: the sign-in was cancelled
            postError(this, getViewModel().getLiveData(), ExceptionConverter.fromErrorCode(1300));
        }
    }
}
