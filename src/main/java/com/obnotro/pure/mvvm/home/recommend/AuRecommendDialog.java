/*
 * Activity shown as a dialog that recommends one user. It reads name, aid, head and callType from
 * the Intent, shows the name, and loads the head image through LoginManagerHolder with a gender
 * fallback icon. A WaveView ring animates behind the head. The rematch and cancel buttons get
 * close handlers, and the call button gets RecommendCallClickListener. requestCallPermissions asks
 * for PermissionList.CALL_PERMISSIONS with RecommendCallPermissionCallback. Back press logs an
 * analytics event, sets result 100 and finishes, and onDestroy stops the wave.
 */
package com.obnotro.pure.mvvm.home.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.pure.widgets.WaveView;

import unnamed.Analytics;
import unnamed.AppState;
import unnamed.RecommendDialogCloseHandler;
import unnamed.BaseActivity;
import unnamed.DialogBuilder;
import unnamed.LoginManagerHolder;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.RecommendCallPermissionCallback;
import unnamed.PermissionList;
import unnamed.RecommendCallClickListener;
import unnamed.RecommendCloseClickHandler;
import unnamed.ScreenUtils;
import unnamed.ViewUtilsKt;

public final class AuRecommendDialog extends BaseActivity {
    /**
     * Holds no state; its constructor is empty.
     */
    public static final Companion Companion = new Companion();
    public TextView mTvName;
    public ImageView headImageView;
    public WaveView heartBgImageView;
    public String name;
    public int callType;
    /**
     * Read from the "aid" extra in initData; getStringExtra returns null when the extra is absent,
     * and the accessor passes that on as is.
     */
    public String aid;
    public String head;

    /**
     * Static accessor that lets click handlers outside the class read aid as it currently stands.
     */
    public static final String access$getAid$p(AuRecommendDialog dialog) {
        return dialog.aid;
    }

    /**
     * Lets the call-button listener start the permission request from outside the class.
     */
    public static final void access$requestCallPermissions(AuRecommendDialog dialog) {
        dialog.requestCallPermissions();
    }

    @Override
    public int getLayoutId() {
        return 2131492956;
    }

    @Override
    public void initData(Bundle bundle) {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_show");

        ImageView imageView = (ImageView) findViewById(2131296405);
        ImageView imageView2 = (ImageView) findViewById(2131296408);

        View findViewById = findViewById(2131296418);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.btn_rematch)");
        // The rematch button uses RecommendCloseClickHandler, while the cancel button below uses
        // RecommendDialogCloseHandler.
        ViewUtilsKt.setSafeOnClickListener(findViewById, new RecommendCloseClickHandler(this));
        View findViewById2 = findViewById(2131296752);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.head)");
        headImageView = (ImageView) findViewById2;
        View findViewById3 = findViewById(2131297640);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.waveView)");
        heartBgImageView = (WaveView) findViewById3;
        View findViewById4 = findViewById(2131297096);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.name)");
        mTvName = (TextView) findViewById4;
        WaveView waveView2 = heartBgImageView;
        if (waveView2 != null) {
            // The wave's maximum radius of 65dp is set above its 50dp starting radius, both
            // converted to pixels by ScreenUtils.dpToPx.
            waveView2.setMaxRadius(ScreenUtils.dpToPx(65.0f));
            WaveView waveView3 = heartBgImageView;
            if (waveView3 != null) {
                waveView3.setInitialRadius(ScreenUtils.dpToPx(50.0f));
                Intrinsics.checkNotNullExpressionValue(imageView2, "cancelBtn");
                ViewUtilsKt.setSafeOnClickListener(imageView2, new RecommendDialogCloseHandler(this));
                Intrinsics.checkNotNullExpressionValue(imageView, "btnCall");
                ViewUtilsKt.setSafeOnClickListener(imageView, new RecommendCallClickListener(this));
                name = getIntent().getStringExtra("name");
                aid = getIntent().getStringExtra("aid");
                head = getIntent().getStringExtra("head");
                // Defaults to 0 when the launching Intent has no "callType" extra.
                callType = getIntent().getIntExtra("callType", 0);
                TextView textView = mTvName;
                if (textView != null) {
                    // A missing "name" extra gives null here, which TextView shows as empty text.
                    textView.setText(name);
                    LoginManagerHolder instance = LoginManagerHolder.getInstance();
                    ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
                    imageRequestBuilder.setUrl(head);

                    imageRequestBuilder.centerCrop();
                    // If the head image cannot be used, the request falls back to the icon
                    // resource chosen by getGenderIconRes(1).
                    imageRequestBuilder.setFallbackResId(AppState.INSTANCE.getGenderIconRes(1));
                    ImageView imageView3 = headImageView;
                    if (imageView3 != null) {
                        imageRequestBuilder.setImageView(imageView3);
                        instance.loadImage(this, imageRequestBuilder.build());
                        WaveView waveView4 = heartBgImageView;
                        if (waveView4 != null) {
                            // Started only after the view references are confirmed; onDestroy
                            // stops it.
                            waveView4.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("heartBgImageView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headImageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvName");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("heartBgImageView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("heartBgImageView");
            throw null;
        }
    }

    public final void requestCallPermissions() {
        // The single CALL_PERMISSIONS group is wrapped in a two-dimensional array to match
        // requestPermissions' parameter.
        DialogBuilder.requestPermissions(this, new RecommendCallPermissionCallback(this), new String[][]{PermissionList.CALL_PERMISSIONS});
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance().trackEvent("match_user_recommend_dialog_back");
        // The result is set before finish so that the launching screen receives code 100 for a
        // back-press dismissal.
        setResult(100);
        finish();
    }

    @Override
    public void onDestroy() {
        // Here super.onDestroy runs before the wave is stopped; if initData never assigned
        // heartBgImageView, the check below throws UninitializedPropertyAccessException.
        super.onDestroy();
        WaveView waveView2 = heartBgImageView;
        if (waveView2 != null) {
            waveView2.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("heartBgImageView");
            throw null;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
