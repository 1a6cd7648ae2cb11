/*
 * Binds RankHistoryBean rows into a two-layout list for the history pages. The base multi-item
 * adapter picks the top-three layout for item type 0 and the regular row for type 1 from each
 * bean's type. convert fills the name and avatar, hiding them for anonymous entries, sets the
 * status label's text, colour and left icon, and picks the gender icon and a date line. The date
 * line takes its week label from the lazily built getWeekly array, indexed by the bean's week
 * string.
 */
package com.obnotro.pure.mvvm.rank.history;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.model.RankHistoryBean;

import java.util.List;

import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LoginManagerHolder;
import unnamed.RankHistoryTypeNames;

public final class RankHistoryAdapter extends BaseMultiItemQuickAdapter<RankHistoryBean, BaseViewHolder> {
    /**
     * Holds the week-name array, which is built on the first getWeekly call rather than in the
     * constructor.
     */
    public final Lazy weekly$delegate;

    public RankHistoryAdapter(List<RankHistoryBean> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "data");
        this.weekly$delegate = LazyFactory.lazy(new RankHistoryTypeNames(this));
        // Layouts are registered only for types 0 and 1, so a bean reporting any other type has no
        // layout to inflate.
        addItemType(0, R.layout.item_top3_rank_history);
        addItemType(1, R.layout.item_rank_history);
    }

    // Static accessor for the adapter's context.
    public static final Context getContext(RankHistoryAdapter adapter) {
        return adapter.mContext;
    }

    public final String[] getWeekly() {
        return (String[]) this.weekly$delegate.getValue();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RankHistoryBean rankHistoryBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(rankHistoryBean, "item");
        // Only 0 shows the real user; any other value masks the row.
        if (rankHistoryBean.isAnonymous() == 0) {
            baseViewHolder.setText(R.id.tvName, rankHistoryBean.getUsername());
            LoginManagerHolder.getInstance().loadImage(this.mContext, new ImageRequest.ImageRequestBuilder().setUrl(rankHistoryBean.getHead()).setImageView((ImageView) baseViewHolder.getView(R.id.ivAvatar)).centerCrop().build());
        } else {
            baseViewHolder.setText(R.id.tvName, "***");
            // Both branches set the avatar because row views are recycled, and skipping one would
            // leave the previous row's picture in place.
            baseViewHolder.setImageResource(R.id.ivAvatar, R.drawable.ic_defalut_avatar);
        }
        // Statuses 0, 1 and 2 each set text, colour and icon together; any other status value
        // leaves tvStatus untouched.
        if (rankHistoryBean.getStatus() == 0) {
            baseViewHolder.setText(R.id.tvStatus, this.mContext.getString(R.string.status_wait));
            Context context = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            baseViewHolder.setTextColor(R.id.tvStatus, context.getResources().getColor(R.color.color_FF979797));
            DrawableUtils.setLeftDrawableDefault((TextView) baseViewHolder.getView(R.id.tvStatus), R.drawable.ic_status_wait);
        } else if (rankHistoryBean.getStatus() == 1) {
            baseViewHolder.setText(R.id.tvStatus, this.mContext.getString(R.string.status_sending));
            Context context2 = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context2, "mContext");
            baseViewHolder.setTextColor(R.id.tvStatus, context2.getResources().getColor(R.color.colorAccent));
            DrawableUtils.setLeftDrawableDefault((TextView) baseViewHolder.getView(R.id.tvStatus), R.drawable.ic_status_sending);
        } else if (rankHistoryBean.getStatus() == 2) {
            baseViewHolder.setText(R.id.tvStatus, this.mContext.getString(R.string.status_sent));
            Context context3 = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context3, "mContext");
            baseViewHolder.setTextColor(R.id.tvStatus, context3.getResources().getColor(R.color.color_FF59F2AE));
            DrawableUtils.setLeftDrawableDefault((TextView) baseViewHolder.getView(R.id.tvStatus), R.drawable.ic_status_sent);
        }
        // Gender 2 gets the male icon and the charm_list title; every other value gets the female
        // icon and the beauty_list title.
        if (rankHistoryBean.getGender() == 2) {
            baseViewHolder.setImageResource(R.id.ivGender, R.drawable.ic_male);
            // The week string is parsed and used as an index: week "3" formats getWeekly()[3]. A
            // non-numeric week throws NumberFormatException, and an index past the array throws
            // ArrayIndexOutOfBoundsException.
            baseViewHolder.setText(R.id.tvDate, this.mContext.getString(R.string.charm_list, getWeekly()[Integer.parseInt(rankHistoryBean.getWeek())]));
            // Returning here keeps the female branch below from overwriting the date and icon.
            return;
        }
        baseViewHolder.setText(R.id.tvDate, this.mContext.getString(R.string.beauty_list, getWeekly()[Integer.parseInt(rankHistoryBean.getWeek())]));
        baseViewHolder.setImageResource(R.id.ivGender, R.drawable.ic_female);
    }
}
