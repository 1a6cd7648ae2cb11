/*
 * Shows one photo full screen, either loaded straight from a URL given in the launch intent or
 * from a banner record that the view model is asked to load by id on each resume. bindBanner,
 * given a banner record, either loads its image or, for a private unpaid photo, shows a pay panel
 * with the price and two buttons. The pay and free actions each pass through a login check: the
 * private method builds a join point and hands it to its advice, which runs the body only when the
 * user is logged in or no method signature is available. The banner field is state shared by these
 * paths, and the pay path does nothing while it is null.
 */
package com.obnotro.pure.mvvm.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.obnotro.pure.R;
import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.BannerListBean;

import java.util.Collection;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import unnamed.BaseVmActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.FinishAfterTransitionLambda;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LoginManagerHolder;
import unnamed.LoginRequired;
import unnamed.PhotoViewClickLambda;
import unnamed.PhotoBannerCallback;
import unnamed.PhotoCloseHandler;
import unnamed.PhotoDialogLambda;
import unnamed.BannerViewModel;
import unnamed.ResourceErrorReference;
import unnamed.StatusBarConfig;
import unnamed.BarFlag;
import unnamed.VoidResult;
import unnamed.PhotoClickHandler;
import unnamed.Analytics;
import unnamed.ViewUtilsKt;

public final class PhotoActivity extends BaseVmActivity<BannerViewModel> {
    /**
     * Static join point descriptors, filled once by initJoinPoints in the static initializer; the
     * private wrappers pass them to Factory.makeJP on each call.
     */
    public static JoinPoint.StaticPart onPayClickPart = null;
    public static JoinPoint.StaticPart watchFreePart = null;
    public static final Companion Companion;
    /**
     * Banner id from the intent; getStringExtra can set it to null when the extra is absent, which
     * TextUtils.isEmpty in initView and onResume treats the same as empty.
     */
    public String mId = "";
    /**
     * Image URL; initView sets it from the intent and bindBanner overwrites it with the banner's
     * url.
     */
    public String mUrl = "";
    /**
     * These view fields are assigned only in initView; every later read checks for null and throws
     * an uninitialized-property exception if initView has not run.
     */
    public ImageView mImageView;
    public RelativeLayout mPayLayout;
    public TextView mBtnPay;
    public TextView mBtnWatchFree;
    public ImageView mBtnClose;
    public TextView mTvNotice;
    /**
     * Current banner record, written through access$setBanner$p; onPayClickBody returns early
     * while it is null, and watchFreeBody sets isPaid on it.
     */
    public BannerListBean banner;

    static {
        // Runs once when the class loads, so the descriptors exist before any instance can call
        // onPayClick or watchFree.
        initJoinPoints();
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    // Join point descriptors for the login-checked methods.
    public static void initJoinPoints() {
        // Each descriptor records execution of a private no-argument void method; makeJP later
        // pairs one with the activity instance for a single call.
        Factory factory = new Factory("PhotoActivity.kt", PhotoActivity.class);
        watchFreePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "watchFree", "com.obnotro.pure.mvvm.photo.PhotoActivity", "", "", "",
                "void"), 147);
        onPayClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "onPayClick", "com.obnotro.pure.mvvm.photo.PhotoActivity", "", "", "",
                "void"), 158);
    }

    @Override
    public int getLayoutId() {
        return 2131492935;
    }

    @Override
    public Class<BannerViewModel> getViewModelClass() {
        return BannerViewModel.class;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        // Hides the status bar; init applies the flag added before it.
        StatusBarConfig of2 = StatusBarConfig.with(this);
        of2.addFlag(BarFlag.FLAG_HIDE_STATUS_BAR);
        of2.init();
        // Each lookup is checked non-null and then cast, so a layout lacking one of these ids
        // fails here rather than at first use.
        View findViewById = findViewById(R.id.iv_img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_img)");
        this.mImageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.layout_pay);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.layout_pay)");
        this.mPayLayout = (RelativeLayout) findViewById2;
        View findViewById3 = findViewById(R.id.btn_unlock);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btn_unlock)");
        this.mBtnPay = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.btn_watch_free);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.btn_watch_free)");
        this.mBtnWatchFree = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.btn_close);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.btn_close)");
        this.mBtnClose = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.notice);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.notice)");
        this.mTvNotice = (TextView) findViewById6;
        // The URL extra is required: a null value throws at the check below, although start always
        // puts one, using an empty string for null.
        String stringExtra = getIntent().getStringExtra("URL");
        Intrinsics.checkNotNull(stringExtra);
        this.mUrl = stringExtra;
        this.mId = getIntent().getStringExtra("id");
        // With no id but a URL the image loads here and no banner is fetched; with an id this is
        // skipped and onResume requests the banner. Example: id "" with a URL loads it now, while
        // id "42" skips this branch.
        if (TextUtils.isEmpty(this.mId) && !TextUtils.isEmpty(this.mUrl)) {
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
            imageRequestBuilder.setUrl(this.mUrl);
            ImageView imageView = this.mImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageView");
                throw null;
            }
            imageRequestBuilder.setImageView(imageView);
            // Same request settings as in bindBanner, so both paths load the image the same way.
            imageRequestBuilder.setFallbackResId(2131230831);
            imageRequestBuilder.setOverrideWidth(3);
            instance.loadImage(this, imageRequestBuilder.build());
        }
        ImageView imageView2 = this.mImageView;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageView");
            throw null;
        }
        // The image and the close button each get a click handler bound to this activity.
        ViewUtilsKt.setSafeOnClickListener(imageView2, new FinishAfterTransitionLambda(this));
        ImageView imageView3 = this.mBtnClose;
        if (imageView3 != null) {
            ViewUtilsKt.setSafeOnClickListener(imageView3, new PhotoCloseHandler(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnClose");
            throw null;
        }
    }

    @Override
    public void observeData() {
        // Two streams are observed: the view model's general live data goes to PhotoDialogLambda
        // and the banner live data to PhotoBannerCallback, each with its own
        // ResourceErrorReference error handler.
        observe(getViewModel().getLiveData(), new PhotoDialogLambda(this), new ResourceErrorReference(this), true);
        observe(getViewModel().getBannerLiveData(), new PhotoBannerCallback(this), new ResourceErrorReference(this), true);
    }

    @Override
    public void onBackPressed() {
        // Finishes with the shared-element exit transition where the platform supports it, instead
        // of the default back handling.
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Requires a non-null banner with a non-null url. A public photo (isPrivate 0) or a paid one
     * (isPaid 1) hides the pay layout and loads the image; anything else shows the pay panel.
     * Example: isPrivate 1, isPaid 0, price 50 puts 50 on the pay button and in the notice, and
     * loads no image.
     */
    public final void bindBanner(BannerListBean bannerListBean) {
        String str = bannerListBean.url;
        Intrinsics.checkNotNullExpressionValue(str, "it.url");
        this.mUrl = str;
        if (bannerListBean.isPrivate == 0 || bannerListBean.isPaid == 1) {
            RelativeLayout relativeLayout = this.mPayLayout;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPayLayout");
                throw null;
            }
            ViewUtilsKt.setGone(relativeLayout);
            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
            imageRequestBuilder.setUrl(bannerListBean.url);
            ImageView imageView = this.mImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageView");
                throw null;
            }
            imageRequestBuilder.setImageView(imageView);
            imageRequestBuilder.setFallbackResId(2131230831);
            imageRequestBuilder.setOverrideWidth(3);
            instance.loadImage(this, imageRequestBuilder.build());
            return;
        }
        // Locked case: logs the view, fills the price texts, shows the panel and wires the pay and
        // free buttons.
        Analytics.getInstance().trackEvent("private_pic_view_click");
        TextView textView = this.mBtnPay;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnPay");
            throw null;
        }
        textView.setText(String.valueOf(bannerListBean.price));
        TextView textView2 = this.mTvNotice;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTvNotice");
            throw null;
        }
        // The notice is a formatted string resource with the price text as its one argument.
        textView2.setText(getString(2131821184, new Object[]{String.valueOf(bannerListBean.price)}));
        RelativeLayout relativeLayout2 = this.mPayLayout;
        if (relativeLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPayLayout");
            throw null;
        }
        ViewUtilsKt.setVisible(relativeLayout2);
        TextView textView3 = this.mBtnPay;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnPay");
            throw null;
        }
        ViewUtilsKt.setSafeOnClickListener(textView3, new PhotoViewClickLambda(this));
        TextView textView4 = this.mBtnWatchFree;
        if (textView4 != null) {
            ViewUtilsKt.setSafeOnClickListener(textView4, new PhotoClickHandler(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnWatchFree");
            throw null;
        }
    }

    @LoginRequired(userDefine = 1)
    private final void onPayClick() {
        // Builds a join point for this call and passes it with the aspect instance to the advice,
        // which decides whether the body runs.
        JoinPoint joinPoint = Factory.makeJP(onPayClickPart, this, this);
        onPayClickAdvice(this, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onPayClickBody(PhotoActivity activity, JoinPoint joinPoint) {
        // Works from the stored banner, not from any argument.
        BannerListBean bannerListBean = activity.banner;
        if (bannerListBean == null) {
            return;
        }
        // Inlined emptiness check; a banner only ever takes the last branch.
        if ((Object) bannerListBean instanceof String) {
            if (((CharSequence) (Object) bannerListBean).length() == 0) {
                return;
            }
        } else if (bannerListBean instanceof Collection) {
            if (((Collection) bannerListBean).isEmpty()) {
                return;
            }
        } else if ((bannerListBean instanceof Map) && ((Map) bannerListBean).isEmpty()) {
            return;
        }
        Analytics.getInstance().trackEvent("private_photo_play_click");
        // Strict comparison: gold 30 against price 50 opens the store, while gold 50 against price
        // 50 goes on to the unlock.
        if (UserInfo.INSTANCE.getGold() < bannerListBean.price) {
            LoginManager.getInstance().toStore(activity);
            return;
        }
        BannerViewModel viewModel = activity.getViewModel();
        String str = activity.mId;
        // mId must be non-null here; the unlock request is keyed by the activity's id, not by any
        // field of the banner.
        Intrinsics.checkNotNull(str);
        viewModel.unlockPhoto(str);
    }

    // Runs the body when logged in, otherwise starts the login flow.
    public static final void onPayClickAdvice(PhotoActivity activity, JoinPoint joinPoint, LoginCheckAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Order of checks: without a signature or method the body runs with no login test; a
        // method found without the LoginRequired annotation runs nothing; otherwise login state
        // decides. When logged out, the annotation's userDefine value, 1 on onPayClick, goes to
        // the login handler and the body does not run.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                onPayClickBody(activity, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            onPayClickBody(activity, proceedingJoinPoint);
        }
    }

    @LoginRequired(userDefine = 1)
    private final void watchFree() {
        // Same pattern as onPayClick: the join point goes to watchFreeAdvice, which gates the
        // body.
        JoinPoint joinPoint = Factory.makeJP(watchFreePart, this, this);
        watchFreeAdvice(this, joinPoint, LoginCheckAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void watchFreeBody(PhotoActivity activity, JoinPoint joinPoint) {
        // The event is logged on every login-passed call, before the premium check.
        Analytics.getInstance().trackEvent("watch_photo_free");
        // Premium users see the photo free: no payment is made, the pay layout goes and the image
        // that a locked bind left unloaded is loaded, as for a paid photo.
        if (UserInfo.INSTANCE.isPremium()) {
            activity.banner.isPaid = 1;
            activity.bindBanner(activity.banner);
            return;
        }
        // Users who are not premium get the limit dialog instead of the photo, and the banner is
        // left unchanged.
        Analytics.getInstance().trackEvent("show_premium_dialog_private_photo_limit");
        DialogHelper.showServiceFeeLimitDialog(activity);
    }

    // Runs the body when logged in, otherwise starts the login flow.
    public static final void watchFreeAdvice(PhotoActivity activity, JoinPoint joinPoint, LoginCheckAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Same gating as onPayClickAdvice, applied to watchFreeBody with the userDefine value
        // declared on watchFree.
        MethodSignature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        if (signature != null && signature.getMethod() != null) {
            LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
            if (annotation == null) {
                return;
            }
            if (LoginManager.getInstance().isLoggedIn()) {
                watchFreeBody(activity, proceedingJoinPoint);
            } else {
                LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
            }
        } else {
            watchFreeBody(activity, proceedingJoinPoint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the banner is requested again each time the
        // activity comes back to the foreground; launches with an empty or null id skip it.
        if (!TextUtils.isEmpty(this.mId)) {
            BannerViewModel viewModel = getViewModel();
            String str = this.mId;
            Intrinsics.checkNotNull(str);
            viewModel.loadBanner(str);
        }
    }

    /**
     * Static accessors let code outside the class reach the private methods and fields; the view
     * getters throw the same uninitialized-property exception if initView has not run.
     */
    public static final void access$watchFree(PhotoActivity photoActivity) {
        photoActivity.watchFree();
    }

    public static final void access$onPayClick(PhotoActivity photoActivity) {
        photoActivity.onPayClick();
    }

    public static final String access$getMUrl$p(PhotoActivity photoActivity) {
        return photoActivity.mUrl;
    }

    public static final ImageView access$getMImageView$p(PhotoActivity photoActivity) {
        ImageView imageView = photoActivity.mImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mImageView");
        throw null;
    }

    public static final RelativeLayout access$getMPayLayout$p(PhotoActivity photoActivity) {
        RelativeLayout relativeLayout = photoActivity.mPayLayout;
        if (relativeLayout != null) {
            return relativeLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPayLayout");
        throw null;
    }

    public static final void access$bindBanner(PhotoActivity photoActivity, BannerListBean bannerListBean) {
        photoActivity.bindBanner(bannerListBean);
    }

    public static final void access$setBanner$p(PhotoActivity photoActivity, BannerListBean bannerListBean) {
        photoActivity.banner = bannerListBean;
    }

    /**
     * Launch helper; its single static instance is created in the static initializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of the mask replaces the id and bit 4 replaces the URL with an empty string before
         * calling start. Example: mask 6 replaces both, so start receives "" and "".
         */
        public static void start$default(Companion companion, Context context, String str, String str2, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                str = "";
            }
            if ((i2 & 4) != 0) {
                str2 = "";
            }
            companion.start(context, str, str2);
        }

        /**
         * A null id or URL becomes an empty string, so launches made here always put both extras
         * and pass the URL check in initView; with both empty the activity loads neither a URL
         * image nor a banner.
         */
        public final void start(Context context, String str, String str2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, PhotoActivity.class);
            if (str == null) {
                str = "";
            }
            intent.putExtra("id", str);
            if (str2 == null) {
                str2 = "";
            }
            intent.putExtra("URL", str2);
            VoidResult unit = VoidResult.INSTANCE;
            context.startActivity(intent);
        }
    }
}
