/*
 * Binds the hot-user list. Each row loads a rounded avatar and shows the name with an optional
 * badge, a status icon and text, a rank tag, a star rating, a level and several flags. Status and
 * rank share the local variable i. It is read first for the status icon and then, for ranks 1 to
 * 3, overwritten and used for the rank tag background.
 */
package com.obnotro.pure.ui.adapter;

import com.obnotro.pure.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.borjabravo.simpleratingbar.SimpleRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.UserListResponse;

import unnamed.AppState;
import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.ImageTransforms;
import unnamed.Intrinsics;
import unnamed.LoginManagerHolder;
import unnamed.ScreenUtils;
import unnamed.ViewUtils;
import unnamed.ViewUtilsKt;

public final class HotUserListAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {


  public HotUserListAdapter() {
    super(2131493075);
  }

  @Override
  public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(data, "data");
    View itemView = helper.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
    itemView.setVisibility(View.VISIBLE);
    // Clearing the will-not-draw flag makes the avatar view's onDraw run.
    helper.getView(2131296826).setWillNotDraw(false);
    LoginManagerHolder instance = LoginManagerHolder.getInstance();
    Context context = this.mContext;
    ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();

    imageRequestBuilder.setDuration(1000);
    imageRequestBuilder.setUrl(data.head);
    imageRequestBuilder.skipMemoryCache();
    // Rounds all four corners by 10 dp, converted to pixels for the current screen.
    imageRequestBuilder.roundedCorners(ScreenUtils.dpToPx(10.0f), ImageTransforms.CornerType.ALL);
    imageRequestBuilder.setImageView((ImageView) helper.getView(2131296826));
    instance.loadImage(context, imageRequestBuilder.build());
    helper.setText(2131297568, data.name);
    TextView mTextNicename = helper.getView(2131297568);
    // The int Apple premium field becomes a boolean by comparison with 1, and the same conversion
    // feeds the badge resource lookup below.
    boolean showBadge = AppState.INSTANCE.hasAnyBadge(data.vipLevel, data.isPremium, data.isApplePremium == 1);
    if (showBadge) {
      DrawableUtils.setLeftDrawable(mTextNicename,
              AppState.INSTANCE.getBadgeResId(data.isPremium, data.isApplePremium == 1),
              17,
              17);
    } else {
      // Without a badge the left drawable is reset, so a reused row does not keep a previous
      // badge.
      DrawableUtils.setLeftDrawableDefault(mTextNicename, -1);
    }

    // Stays 0 when status is outside 0 to 2. In that case the status icon is set with resource 0.
    int i = 0;


    if (data.isGoddess == 1) {
      helper.setGone(2131296753, true);
    } else {
      helper.setGone(2131296753, false);
    }
    ViewUtils.setVisibility(helper.getView(2131296940), View.GONE);

    switch (data.status) {
      case 0: {
        i = 2131231395;
        Context statusContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(statusContext, "mContext");
        helper.setTextColor(2131297513, statusContext.getResources().getColor(2131099949));
        helper.setText(2131297513, this.mContext.getString(2131821395));
        break;
      }
      case 1: {
        i = 2131231396;
        helper.setText(2131297513, this.mContext.getString(2131821396));
        Context statusContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(statusContext, "mContext");
        helper.setTextColor(2131297513, statusContext.getResources().getColor(2131099950));
        break;
      }
      case 2: {
        i = 2131231394;
        helper.setText(2131297513, this.mContext.getString(2131821393));
        Context statusContext = this.mContext;
        Intrinsics.checkNotNullExpressionValue(statusContext, "mContext");
        helper.setTextColor(2131297513, statusContext.getResources().getColor(2131099706));
        break;
      }
    }
    // A status-0 user with virtual_online 1 is shown exactly like case 1, replacing the icon, text
    // and color just set.
    if (data.status == 0 && data.virtual_online == 1) {
      i = 2131231396;
      helper.setText(2131297513, this.mContext.getString(2131821396));
      Context statusContext = this.mContext;
      Intrinsics.checkNotNullExpressionValue(statusContext, "mContext");
      helper.setTextColor(2131297513, statusContext.getResources().getColor(2131099950));
    }
    helper.setImageResource(2131296827, i);
    // Rank 0 hides both tags, and ranks 4 to 10 show only the second tag with text formatted from
    // "10". Both of these cases reset the first tag's top margin to 0 dp. Negative ranks and ranks
    // above 10 change neither view.
    if (data.rank <= 0 || data.rank >= 4) {
      if (data.rank == 0) {
        View view = ((View) helper.getView(2131297441));
        Intrinsics.checkNotNullExpressionValue(view, "helper.getView<TextView>(R.id.top_tag)");
        ViewUtilsKt.setMargin(view, 0, ScreenUtils.dpToPx(0.0f), 0, 0);
        helper.setGone(2131297441, false);
        helper.setGone(2131297439, false);
      } else if (4 <= data.rank && 10 >= data.rank) {
        helper.setText(2131297439, this.mContext.getString(2131821371, "10"));
        View view = helper.getView(2131297441);
        Intrinsics.checkNotNullExpressionValue(view, "helper.getView<TextView>(R.id.top_tag)");
        ViewUtilsKt.setMargin(view, 0, ScreenUtils.dpToPx(0.0f), 0, 0);
        helper.setGone(2131297441, false);
        helper.setGone(2131297439, true);
      }

    } else {
      // Ranks 1 to 3 show the first tag with a background per rank. It is pushed down 6 dp when
      // isGoddess is 1 and sits at 0 dp otherwise.
      helper.setVisible(2131297441, true);
      helper.setGone(2131297439, false);

      switch (data.rank) {
        case 3:  i =  2131231688; break;
        case 2:  i = 2131231687; break;
        case 1: i =  2131231686; break;
      }
      if (data.isGoddess == 1) {
        View view = ((View) helper.getView(2131297441));
        Intrinsics.checkNotNullExpressionValue(view, "helper.getView<TextView>(R.id.top_tag)");
        ViewUtilsKt.setMargin(view, 0, ScreenUtils.dpToPx(6.0f), 0, 0);
      } else {
        View view = ((View) helper.getView(2131297441));
        Intrinsics.checkNotNullExpressionValue(view, "helper.getView<TextView>(R.id.top_tag)");
        ViewUtilsKt.setMargin(view, 0, ScreenUtils.dpToPx(0.0f), 0, 0);
      }
      helper.setBackgroundRes(2131297441, i);
    }
    // The star bar appears only for gender 2 with a positive star count, and both its rating and
    // its rating count are set to that count.
    if (data.gender == 2) {
      if (data.star > 0) {
        helper.setGone(2131297221, true);
        ((SimpleRatingBar) helper.getView(2131297221)).setRating(data.star);
        ((SimpleRatingBar) helper.getView(2131297221)).setRatingCount(data.star);
      } else {
        helper.setGone(2131297221, false);
      }
    } else {
      helper.setGone(2131297221, false);
    }

    helper.setGone(2131296940, false);
    // Concatenation turns the level into text, so the text overload of setText is used.
    helper.setText(2131296940, data.anchorLevel + "");
    helper.setGone(2131296855, data.is_new);
    // setGone shows each flag for true: the first for new users, the second for available users
    // with gender 1.
    helper.setGone(2131296362, data.is_available > 0 && data.gender == 1);
    // The avatar and say-hi clicks are dispatched through the adapter's child click listener rather
    // than handled here.
    helper.addOnClickListener(2131296826);
    helper.addOnClickListener(R.id.say_hi);
  }
}
