/*
 * Shows a match-found screen for one match. initData reads the name, head image, match id and aid
 * from the launching intent and fills the views. It then starts two animations: a progress ring
 * with a change listener, and an endlessly repeating ripple driver. onReceiveMatchCommand reacts
 * only to events that carry the same match id, either moving on to MatchActivity or posting a flag
 * and closing. onDestroy stops both animations and the status text helper that initData created,
 * so initData must have run first; Launcher.start builds the intent whose extras initData expects.
 */
package com.obnotro.pure.mvvm.match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.widgets.CircleProgressView;

import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.FlagHolder;
import unnamed.LoginManagerHolder;
import unnamed.ImageRequest;
import unnamed.ConnectStatusHelper;
import unnamed.Logger;
import unnamed.MatchCommandEvent;
import unnamed.MatchProgressEndListener;
import unnamed.RippleUpdateListener;
import unnamed.Intrinsics;
import kotlin.Unit;

public final class MatchSuccessActivity extends BaseActivity {
    /**
     * Static entry point for starting this screen; the marker argument only selects the
     * no-argument constructor.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * aid, matchId, mHead and mName start empty and are replaced in initData only when the intent
     * passes its non-empty test. They are then read back by the views and by the match id
     * comparison in onReceiveMatchCommand.
     */
    public String aid = "";
    /**
     * Created in initData and cancelled in onDestroy; it repeats without end, so onDestroy is the
     * only place the shown code stops it.
     */
    public ValueAnimator animator;
    public ImageView ripper1;
    public ImageView ripper2;
    public String matchId = "";
    public String mHead = "";
    public String mName = "";
    public CircleProgressView progressView;
    /**
     * Drives the animated text on the connect status view; its ellipsis is cleared in onDestroy.
     */
    public ConnectStatusHelper waitJumpingBeans;

    /**
     * Returns ripper1, throwing an uninitialized-property exception if initData has not yet
     * assigned it. The throw null after the call is never reached, because the helper itself
     * throws.
     */
    public static final ImageView getRipper1(MatchSuccessActivity activity) {
        ImageView imageView = activity.ripper1;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mIvRipper1");
        throw null;
    }

    /**
     * Same contract as getRipper1, for the second ripple image.
     */
    public static final ImageView getRipper2(MatchSuccessActivity activity) {
        ImageView imageView = activity.ripper2;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mIvRipper2");
        throw null;
    }

    @Override
    public int getLayoutId() {
        return 2131493134;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Non-empty check on the intent as a generic value
        if (intent != null && ((Object) intent instanceof String ? ((CharSequence) intent).length() != 0
                : intent instanceof Collection ? !((Collection) intent).isEmpty()
                : !(intent instanceof Map) || !((Map) intent).isEmpty())) {
            // Each of the four extras must be present: checkNotNull throws as soon as one is
            // missing, and the later fields keep their previous values.
            String stringExtra = intent.getStringExtra("name");
            Intrinsics.checkNotNull(stringExtra);
            this.mName = stringExtra;
            String stringExtra2 = intent.getStringExtra("head");
            Intrinsics.checkNotNull(stringExtra2);
            this.mHead = stringExtra2;
            String stringExtra3 = intent.getStringExtra("matchId");
            Intrinsics.checkNotNull(stringExtra3);
            this.matchId = stringExtra3;
            String stringExtra4 = intent.getStringExtra("aid");
            Intrinsics.checkNotNull(stringExtra4);
            this.aid = stringExtra4;
        }
        // The chain of null checks below reaches its else branches only if a field reads back
        // null. Each else throws an uninitialized-property exception naming the field, so the
        // remaining setup is skipped.
        View findViewById = findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progress_bar)");
        CircleProgressView circleProgressView = (CircleProgressView) findViewById;
        this.progressView = circleProgressView;
        if (circleProgressView != null) {
            circleProgressView.setNormalColor(0);
            CircleProgressView circleProgressView2 = this.progressView;
            if (circleProgressView2 != null) {
                // Six colors are passed to the ring; the first and the fourth are the same value.
                circleProgressView2.setProgressColor(Color.parseColor("#9d58ad"), Color.parseColor("#536DFE"), Color.parseColor("#7165dd"), Color.parseColor("#9d58ad"), Color.parseColor("#cd4b7b"), Color.parseColor("#536dfe"));
                CircleProgressView circleProgressView3 = this.progressView;
                if (circleProgressView3 != null) {
                    // Starts the ring animating with 100, 0 and 15000 as arguments, then registers
                    // MatchProgressEndListener to receive its changes.
                    circleProgressView3.animateProgress(100, 0, 15000);
                    CircleProgressView circleProgressView4 = this.progressView;
                    if (circleProgressView4 != null) {
                        circleProgressView4.setOnChangeListener(new MatchProgressEndListener(this));
                        View findViewById2 = findViewById(R.id.name);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.name)");
                        TextView textView = (TextView) findViewById2;
                        View findViewById3 = findViewById(R.id.head);
                        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.head)");
                        ImageView imageView = (ImageView) findViewById3;
                        View findViewById4 = findViewById(R.id.connect_status);
                        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.connect_status)");
                        TextView textView2 = (TextView) findViewById4;
                        View findViewById5 = findViewById(R.id.ripper1);
                        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.ripper1)");
                        this.ripper1 = (ImageView) findViewById5;
                        View findViewById6 = findViewById(R.id.ripper2);
                        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.ripper2)");
                        this.ripper2 = (ImageView) findViewById6;
                        // The name goes straight into the text view. The head value is used as the
                        // image URL and loaded, center-cropped, into the head image through the
                        // shared loader.
                        textView.setText(this.mName);
                        String str = this.mHead;
                        LoginManagerHolder with = LoginManagerHolder.getInstance();
                        ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
                        imageRequestBuilder.setUrl(str);
                        imageRequestBuilder.setImageView(imageView);
                        imageRequestBuilder.centerCrop();
                        with.loadImage(this, imageRequestBuilder.build());
                        // Builds the animated text helper from the current state of the connect
                        // status view; it is kept so onDestroy can clear it.
                        ConnectStatusHelper.Builder with2 = ConnectStatusHelper.builder(textView2);
                        with2.setupFromView();
                        ConnectStatusHelper build = with2.build();
                        Intrinsics.checkNotNullExpressionValue(build, "JumpingBeans.with(mTvCon\u2026ts()\n            .build()");
                        this.waitJumpingBeans = build;
                        // A repeat count of -1 is ValueAnimator.INFINITE. With a linear
                        // interpolator and a 1000 ms duration, the animated fraction climbs from 0
                        // to 1 every second and restarts until cancel is called, and each frame is
                        // handed to RippleUpdateListener.
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                        Intrinsics.checkNotNullExpressionValue(ofFloat, "ValueAnimator.ofFloat(0.0f, 1.0f)");
                        this.animator = ofFloat;
                        if (ofFloat != null) {
                            ofFloat.setRepeatCount(-1);
                            ValueAnimator valueAnimator = this.animator;
                            if (valueAnimator != null) {
                                valueAnimator.setInterpolator(new LinearInterpolator());
                                ValueAnimator valueAnimator2 = this.animator;
                                if (valueAnimator2 != null) {
                                    valueAnimator2.setDuration((long) 1000);
                                    ValueAnimator valueAnimator3 = this.animator;
                                    if (valueAnimator3 != null) {
                                        valueAnimator3.addUpdateListener(new RippleUpdateListener(this));
                                        ValueAnimator valueAnimator4 = this.animator;
                                        if (valueAnimator4 != null) {
                                            valueAnimator4.start();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("animator");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("animator");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("animator");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("animator");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("animator");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
    }

    /**
     * Stops the ring, clears the status text and cancels the ripple, in that order. If initData
     * never completed, an unset field makes this throw and the later steps are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CircleProgressView circleProgressView = this.progressView;
        if (circleProgressView != null) {
            circleProgressView.cancelAnimation();
            ConnectStatusHelper jumpingDots = this.waitJumpingBeans;
            if (jumpingDots != null) {
                jumpingDots.clearEllipsis();
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWaitJumpingBeans");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
    }

    /**
     * Overrides without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Delivered on the main thread, so starting an activity and finishing here is allowed. Events
     * whose match id differs from this screen's are ignored, as are actions other than 2 and 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMatchCommand(MatchCommandEvent msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (Intrinsics.areEqual(msg.data.matchId, this.matchId)) {
            int action = msg.data.action;
            if (action == 3) {
                // Action 3 opens MatchActivity with the match id and aid taken from the event, not
                // from this screen's fields, then finishes this screen.
                Intent intent = new Intent(this, MatchActivity.class);
                intent.putExtra("matchId", msg.data.matchId);
                intent.putExtra("aid", msg.data.aid);
                Unit unit = Unit.INSTANCE;
                startActivity(intent);
                finish();
            } else if (action == 2) {
                // Action 2 posts a FlagHolder built with false to the default bus before
                // finishing; the log text calls this a continue-match event with false.
                Logger.d("onEvent", "send ContinueMatchEvent=false");
                EventBus.getDefault().post(new FlagHolder(false, 1, null));
                finish();
            }
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All four strings must be non-null or checkNotNullParameter throws, while a null context
         * makes the call do nothing. The extra keys match the ones initData reads, so changing one
         * side means changing the other.
         */
        public final void start(Context context, String matchId, String head, String name, String aid) {
            Intrinsics.checkNotNullParameter(matchId, "matchId");
            Intrinsics.checkNotNullParameter(head, "head");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(aid, "aid");
            if (context != null) {
                Intent intent = new Intent(context, MatchSuccessActivity.class);
                intent.putExtra("head", head);
                intent.putExtra("matchId", matchId);
                intent.putExtra("name", name);
                intent.putExtra("aid", aid);
                intent.setFlags(268435456);
                Unit unit = Unit.INSTANCE;
                context.startActivity(intent);
            }
        }
    }
}
