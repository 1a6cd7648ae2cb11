/*
 * Renders a rank-history response into a fragment's views as a one-argument callback: invoke casts
 * its argument, passes it to renderRankHistory, and returns VoidResult.INSTANCE. Only the first
 * weekly entry drives the header. A null or empty weekly list shows the gender icon and hides the
 * title. A named entry loads its avatar and name and makes the avatar clickable, while an
 * anonymous one shows "***" and a fixed image, and the entry's status then sets the title. The
 * daily list is then tagged with alternating row types, copied into the fragment's data list, and
 * the adapter is told to redraw.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnotro.pure.model.RankHistoryBean;
import com.obnotro.pure.model.RankHistoryResponse;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin Lambda of arity one that keeps the fragment whose views, data list and adapter every
 * call updates.
 */
public final class RankHistoryUpdater extends Lambda implements Function1 {
    public final RankHistoryFragment fragment;

    public RankHistoryUpdater(RankHistoryFragment fragment) {
        // Arity 1 passed to Lambda matches the single parameter of Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a RankHistoryResponse.
        renderRankHistory((RankHistoryResponse) p1);
        return VoidResult.INSTANCE;
    }

    public final void renderRankHistory(final RankHistoryResponse it) {
        Intrinsics.IlIIIIllllIlIll(it, "it");
        List weekRankList = it.getWeeklyRank();
        // The empty check must come first, since every later branch reads get(0) and would throw
        // IndexOutOfBoundsException on an empty list; this branch leaves the name text as an
        // earlier call set it.
        if (weekRankList == null || weekRankList.isEmpty()) {
            ImageView emptyIcon = RankHistoryFragment.access$getMainTitleTv4$p(this.fragment);
            if (emptyIcon != null) {
                emptyIcon.setImageResource(AppState.INSTANCE.getGenderIconRes(RankHistoryFragment.access$getMType$p(this.fragment)));
            }
            TextView textView = RankHistoryFragment.access$getMainTitleTv(this.fragment);
            if (textView != null) {
                ViewUtilsKt.setGone(textView);
            }
        } else {
            // Zero takes the named branch; any other value, such as 1, takes the masked branch.
            if (((RankHistoryBean) weekRankList.get(0)).isAnonymous() == 0) {
                LoginManagerHolder loader = LoginManagerHolder.getInstance();
                Context context = this.fragment.getContext();
                ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder();
                request.setUrl(((RankHistoryBean) weekRankList.get(0)).getHead());
                request.setImageView(RankHistoryFragment.access$getMainTitleTv4$p(this.fragment));
                request.centerCrop();
                // The same gender icon used for the empty case is given as the fallback resource
                // for the avatar request.
                request.setFallbackResId(AppState.INSTANCE.getGenderIconRes(RankHistoryFragment.access$getMType$p(this.fragment)));
                loader.loadImage(context, request.build());
                TextView nameView = RankHistoryFragment.access$getTvContent$p(this.fragment);
                if (nameView != null) {
                    nameView.setText(((RankHistoryBean) weekRankList.get(0)).getUsername());
                }
                ImageView headView = RankHistoryFragment.access$getMainTitleTv4$p(this.fragment);
                if (headView != null) {
                    // The click action receives the whole weekly list together with this updater.
                    ViewUtilsKt.setSafeOnClickListener(headView, new RankClickAction(weekRankList, this));
                }
            } else {
                TextView anonymousNameView = RankHistoryFragment.access$getTvContent$p(this.fragment);
                if (anonymousNameView != null) {
                    anonymousNameView.setText("***");
                }
                ImageView anonymousHeadView = RankHistoryFragment.access$getMainTitleTv4$p(this.fragment);
                if (anonymousHeadView != null) {
                    anonymousHeadView.setImageResource(2131231137);
                }
            }
            // Status 0 hides the title; 1 and 2 show it with their own text, color and icon.
            switch (((RankHistoryBean) weekRankList.get(0)).getStatus()) {
                case 0: {
                    TextView hiddenTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (hiddenTitle != null) {
                        ViewUtilsKt.setGone(hiddenTitle);
                    }
                    break;
                }
                case 1: {
                    TextView visibleTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (visibleTitle != null) {
                        ViewUtilsKt.setVisible(visibleTitle);
                    }
                    TextView statusTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (statusTitle != null) {
                        statusTitle.setText(this.fragment.getString(2131821396));
                    }
                    TextView coloredTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (coloredTitle != null) {
                        Context context = this.fragment.getContext();
                        // Fails if the fragment has no context, which happens when it is not
                        // attached.
                        Intrinsics.checkNotNull(context);
                        Intrinsics.IllIlIIlIIll(context, "context!!");
                        coloredTitle.setTextColor(context.getResources().getColor(2131099950));
                    }
                    DrawableUtils.setLeftDrawableDefault(RankHistoryFragment.access$getMainTitleTv(this.fragment), 2131231396);
                    break;
                }
                case 2: {
                    TextView visibleTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (visibleTitle != null) {
                        ViewUtilsKt.setVisible(visibleTitle);
                    }
                    TextView statusTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (statusTitle != null) {
                        statusTitle.setText(this.fragment.getString(2131821393));
                    }
                    TextView coloredTitle = RankHistoryFragment.access$getMainTitleTv(this.fragment);
                    if (coloredTitle != null) {
                        Context context = this.fragment.getContext();
                        Intrinsics.checkNotNull(context);
                        Intrinsics.IllIlIIlIIll(context, "context!!");
                        coloredTitle.setTextColor(context.getResources().getColor(2131099706));
                    }
                    DrawableUtils.setLeftDrawableDefault(RankHistoryFragment.access$getMainTitleTv(this.fragment), 2131231394);
                    break;
                }
            }
        }
        // Alternate the row type of the daily list entries.
        Iterable dailyRank = it.getDailyRank();
        // The index counts daily entries from zero so their types alternate.
        int index = 0;
        if (dailyRank != null) {
            for (Object item : dailyRank) {
                int nextIndex = index + 1;
                // The index can only be negative after the int counter wraps past
                // Integer.MAX_VALUE entries.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ((RankHistoryBean) item).setType(index % 2);
                index = nextIndex;
            }
        }
        // The list is cleared even when the daily list is null, so a null daily list leaves the
        // shown list empty.
        RankHistoryFragment.access$getMData$p(this.fragment).clear();
        if (it.getDailyRank() != null) {
            RankHistoryFragment.access$getMData$p(this.fragment).addAll(it.getDailyRank());
        }
        // Notifying after both clear and addAll lets the adapter see the final contents in one
        // redraw.
        RankHistoryFragment.access$getMAdapter$p(this.fragment).notifyDataSetChanged();
    }
}
