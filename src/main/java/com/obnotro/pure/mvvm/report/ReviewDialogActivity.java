/*
 * Shows a review dialog screen whose content depends on the type and level extras set by
 * ReviewDialogLauncher.start. Type 1 is a positive review prompt, and type 2 with level 1 or 2 is
 * one of two negative variants. initData reads the extras, then picks the image, texts and click
 * handlers and logs a matching analytics event. onBackPressed uses the same type and level to
 * decide whether back may close the screen.
 */
package com.obnotro.pure.mvvm.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.pure.R;

import java.util.Collection;
import java.util.Map;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ReviewTipLauncher;
import unnamed.ReviewDialogCloseListener;
import unnamed.ReviewSubmitClickListener;
import unnamed.ReviewDialogTipClickListener;
import unnamed.VoidResult;
import unnamed.ViewUtilsKt;

public final class ReviewDialogActivity extends BaseActivity {
    /**
     * Static entry point that starts this activity with the four extras initData reads.
     */
    public static final ReviewDialogLauncher Companion = new ReviewDialogLauncher(null);
    public ImageView mIvClose;
    public ImageView mIvImage;
    public TextView mTvContent;
    public TextView mTvConfirm;
    public TextView mTvNotice;
    public String mName = "";
    public String aid = "";
    /**
     * Both default to 1, as do the getIntExtra calls. A missing type extra therefore gives the
     * positive variant, and a missing level extra under type 2 gives the low-level variant.
     */
    public int level = 1;
    public int mType = 1;

    @Override
    public int getLayoutId() {
        return 2131492987;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.mIvClose = (ImageView) findViewById(2131296480);
        this.mTvContent = (TextView) findViewById(R.id.content);
        this.mTvNotice = (TextView) findViewById(2131297123);
        this.mIvImage = (ImageView) findViewById(R.id.image);
        this.mTvConfirm = (TextView) findViewById(2131297137);
        Object intent = getIntent();
        // Only strings, collections and maps can count as empty; any other non-null intent is read
        if (intent != null && (intent instanceof String ? ((CharSequence) intent).length() != 0
                : intent instanceof Collection ? !((Collection<?>) intent).isEmpty()
                : !(intent instanceof Map) || !((Map<?, ?>) intent).isEmpty())) {
            this.mType = getIntent().getIntExtra("type", 1);
            this.level = getIntent().getIntExtra("level", 1);
            String name = getIntent().getStringExtra("name");
            // A launch without the name or aid extras is rejected here. ReviewDialogLauncher.start
            // always puts both.
            Intrinsics.checkNotNull(name);
            this.mName = name;
            String aid = getIntent().getStringExtra("aid");
            Intrinsics.checkNotNull(aid);
            this.aid = aid;
        }
        int type = this.mType;
        // A type other than 1 or 2, or type 2 with a level other than 1 or 2, keeps the layout's
        // own content. In those cases only the close icon is wired below.
        if (type == 1) {
            Analytics.getInstance().trackEvent("show_good_review_dialog");
            this.mIvImage.setImageResource(2131231145);
            this.mTvContent.setText(getString(2131820791, new Object[]{this.mName}));
            this.mTvConfirm.setText(getString(2131820792));
            ViewUtilsKt.setGone(this.mTvNotice);
            ViewUtilsKt.setSafeOnClickListener(this.mTvConfirm, new ReviewSubmitClickListener(this));
        } else if (type == 2) {
            int level = this.level;
            if (level == 1) {
                this.mIvImage.setImageResource(2131231144);
                this.mTvContent.setText(getString(2131820790, new Object[]{this.mName}));
                this.mTvConfirm.setText(getString(2131821272));
                ViewUtilsKt.setVisible(this.mTvNotice);
                Analytics.getInstance().trackEvent("show_low_level_bad_review_dialog");
                String notice = getString(2131821271);
                Intrinsics.checkNotNullExpressionValue(notice, "getString(R.string.review_dialog_bad_why)");
                // The same string is passed both as the notice text and as the part to highlight,
                // so the highlighted span covers the whole notice. Its click handler is
                // ReviewTipLauncher.
                String highlight = getString(2131821271);
                Intrinsics.checkNotNullExpressionValue(highlight, "getString(R.string.review_dialog_bad_why)");
                this.mTvNotice.setText(ViewUtilsKt.createHighlightSpannable(this, notice, highlight, "#ff008aff", new ReviewTipLauncher(this)));
                // Clicks on spans inside a TextView are only dispatched when a LinkMovementMethod
                // is set.
                this.mTvNotice.setMovementMethod(LinkMovementMethod.getInstance());
                ViewUtilsKt.setSafeOnClickListener(this.mTvConfirm, new ReviewDialogCloseListener(this));
            } else if (level == 2) {
                ViewUtilsKt.setGone(this.mTvNotice);
                // This variant hides the close icon and also ignores back (see onBackPressed),
                // which leaves the confirm button as the only visible action.
                ViewUtilsKt.setGone(this.mIvClose);
                Analytics.getInstance().trackEvent("show_high_level_bad_review_dialog");
                this.mIvImage.setImageResource(2131231143);
                this.mTvContent.setText(getString(2131820789));
                this.mTvConfirm.setText(getString(2131821273));
                ViewUtilsKt.setSafeOnClickListener(this.mTvConfirm, new ReviewDialogTipClickListener(this));
            }
        }
        // This is set for every variant, including the one whose close icon was hidden above.
        ViewUtilsKt.setSafeOnClickListener(this.mIvClose, new ReviewDialogCloseListener(this));
    }

    @Override
    public void onBackPressed() {
        // The high-level bad review dialog cannot be dismissed with back
        if (!(this.mType == 2 && this.level == 2)) {
            super.onBackPressed();
        }
    }

    public static final class ReviewDialogLauncher {
        public ReviewDialogLauncher() {
        }

        public ReviewDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, int type, int level, String name, String aid) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(aid, "aid");
            // With a null context nothing is started, but name and aid are still checked first.
            if (context != null) {
                Intent intent = new Intent(context, ReviewDialogActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("level", level);
                intent.putExtra("name", name);
                intent.putExtra("aid", aid);
                VoidResult unit = VoidResult.INSTANCE;
                context.startActivity(intent);
            }
        }
    }
}
