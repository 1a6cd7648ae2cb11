/*
 * Binds recommended users into a grid with two item layouts. Each cell shows a name, avatar,
 * status, rank tag, flags and a check mark. The selection lives in selectedPosition:
 * setSelectedPosition records a change and rebinds everything, and convert shows the check mark
 * only where the adapter position matches. Each cell's click goes to a PositionClickListener built
 * with this adapter and the position captured at bind time.
 */
package com.obnotro.pure.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.UserListResponse;

import java.util.List;

import unnamed.Analytics;
import unnamed.DefaultConstructorMarker;
import unnamed.ImageRequest;
import unnamed.Intrinsics;
import unnamed.PositionClickListener;
import unnamed.LoginManagerHolder;
import unnamed.ViewUtilsKt;

public final class GridRecommendAdapter
  extends BaseMultiItemQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {

  /**
   * -1 means no cell is selected, so no check mark shows until a position is set.
   */
  public int selectedPosition = -1;

  public static final Companion Companion = new Companion(null);


  public GridRecommendAdapter(List<? extends UserListResponse.SingleChatBean> data) {
    super((List<UserListResponse.SingleChatBean>) data);
    Intrinsics.checkNotNullParameter(data, "data");
    // The item's type decides which of these two layouts convert receives.
    addItemType(0, 2131493072);
    addItemType(1, 2131493073);
  }

  public void setSelectedPosition(int position) {
    // Returning early keeps the analytics event and the full rebind from firing when the same cell
    // is chosen again.
    if (selectedPosition == position) {
      return;
    }
    Analytics.getInstance().trackEvent("match_host_recommend_dialog_item_click");
    selectedPosition = position;
    // A full refresh is needed because both the old and the new selected cell must rebind to move
    // the check mark.
    notifyDataSetChanged();
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  @Override
  public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {
    Intrinsics.checkNotNullParameter(helper, "helper");
    Intrinsics.checkNotNullParameter(data, "data");
    View view = helper.itemView;
    Intrinsics.checkNotNullExpressionValue(view, "helper.itemView");
    view.setVisibility(View.VISIBLE);
    helper.setText(2131297568, data.name);
    LoginManagerHolder instance = LoginManagerHolder.getInstance();
    Context mContext = this.mContext;
    ImageRequest.ImageRequestBuilder imageRequestBuilder = new ImageRequest.ImageRequestBuilder();
    imageRequestBuilder.setFallbackResId(2131230847);
    imageRequestBuilder.setDuration(1000);
    imageRequestBuilder.setUrl(data.head);
    imageRequestBuilder.skipMemoryCache();
    imageRequestBuilder.setImageView((ImageView) helper.getView(2131296826));
    instance.loadImage(mContext, imageRequestBuilder.build());

    // Stays 0 when status is not 0, 1 or 2, so those users get resource 0 as their status icon.
    int statusRes = 0;

    switch (data.status) {
      case 0:
        statusRes = 2131231395; // busy
        helper.setText(2131297513, mContext.getString(2131821395));
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
        helper.setTextColor(2131297513, mContext.getResources().getColor(2131099949));
        break;
      case 1:
        statusRes = 2131231396; // online
        helper.setText(2131297513, mContext.getString(2131821396));
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
        helper.setTextColor(2131297513, mContext.getResources().getColor(2131099950));
        break;
      case 2:
        statusRes = 2131231394; // offline
        helper.setText(2131297513, mContext.getString(2131821393));
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
        helper.setTextColor(2131297513, mContext.getResources().getColor(2131099706));
        break;
    }
    helper.setImageResource(2131296827, statusRes);

    int rank = data.rank;
    // Ranks 1 to 3 show the first tag with a background per rank. Ranks 4 to 10 show only the
    // second tag, with text formatted from "10". Any other rank, such as 0, -1 or 11, hides both.
    if (rank >= 1 && rank <= 3) {
      helper.setVisible(2131297441, true);
      helper.setGone(2131297439, false);
      helper.setBackgroundRes(2131297441,
        rank == 1 ? 2131231686 :
          rank == 2 ? 2131231687 :
            rank == 3 ? 2131231688 : -1);
    } else if (rank < 4 || rank > 10) {
      helper.setGone(2131297441, false);
      helper.setGone(2131297439, false);
    } else {
      helper.setText(2131297439, mContext.getString(2131821371, "10"));
      helper.setGone(2131297441, false);
      helper.setGone(2131297439, true);
    }

    // In this library setGone shows the view for true and removes it for false. So the first flag
    // appears only for new users, and the second only for available users with gender 1.
    helper.setGone(2131296855, data.is_new);
    helper.setGone(2131296362, data.is_available > 0 && data.gender == 1);
    int itemPosition = helper.getAdapterPosition();
    if (itemPosition == selectedPosition) {
      helper.setVisible(R.id.checked, true);
    } else {
      helper.setVisible(R.id.checked, false);
    }
    View strHolder = helper.itemView;
    Intrinsics.checkNotNullExpressionValue(strHolder, "helper.itemView");
    ViewUtilsKt.setSafeOnClickListener(strHolder, new PositionClickListener(GridRecommendAdapter.this, itemPosition));
  }

  /**
   * Holds no state; the marker constructor only delegates to the no-argument one.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
