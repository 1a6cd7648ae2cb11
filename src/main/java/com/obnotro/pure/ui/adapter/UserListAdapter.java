/*
 * Binds one chat-user row for each SingleChatBean. Each row shows the user's head image, their
 * name with an optional badge, an online-status label, colour and icon, a rank badge, and new and
 * available markers. The base adapter calls convert once per bound row with a holder that may be
 * reused. Every view is written from the bean's fields alone, except the status label, which is
 * only written for status 0, 1 or 2 or for a virtually online user.
 */
package com.obnotro.pure.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.UserListResponse;

import java.util.List;

import unnamed.AppState;
import unnamed.DrawableUtils;
import unnamed.ImageRequest;
import unnamed.LoginManagerHolder;
import unnamed.Intrinsics;

public final class UserListAdapter extends BaseQuickAdapter<UserListResponse.SingleChatBean, BaseViewHolder> {
   /**
    * Uses the same row layout as the list constructor but starts with no data.
    */
   public UserListAdapter() {
      super(2131493088);
   }

   public UserListAdapter(List<? extends UserListResponse.SingleChatBean> data) {
      super(2131493088, (List<UserListResponse.SingleChatBean>) data);
   }

   /**
    * The head image goes through the shared loader singleton. The status branch and the
    * virtual-online override pick the icon before it is applied.
    */
   @Override
   public void convert(BaseViewHolder helper, UserListResponse.SingleChatBean data) {
      Intrinsics.checkNotNullParameter(helper, "helper");
      Intrinsics.checkNotNullParameter(data, "data");
      View itemView = helper.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
      // The row is made visible on every bind, whatever the data.
      itemView.setVisibility(View.VISIBLE);
      LoginManagerHolder loader = LoginManagerHolder.getInstance();
      Context mContext = this.mContext;
      ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
      // The head image loads with a duration of 1000 and skips the memory cache.
      builder.setDuration(1000);
      builder.setUrl(data.head);
      builder.skipMemoryCache();
      builder.setImageView((ImageView) helper.getView(2131296826));
      loader.loadImage(mContext, builder.build());
      helper.setText(2131297568, data.name);
      // Only an isApplePremium value of exactly 1 counts as premium, so 0 and 2 behave the same.
      // When a badge applies, its 17 by 17 drawable is put left of the name.
      if (AppState.INSTANCE.hasAnyBadge(data.vipLevel, data.isPremium, data.isApplePremium == 1)) {
         DrawableUtils.setLeftDrawable((TextView) helper.getView(2131297568), AppState.INSTANCE.getBadgeResId(data.isPremium, data.isApplePremium == 1), 17, 17);
      } else {
         // Otherwise the left drawable of the name view is reset with -1.
         DrawableUtils.setLeftDrawableDefault((TextView) helper.getView(2131297568), -1);
      }

      // Statuses 0, 1 and 2 each set the label text, its colour and an icon. Any other status,
      // such as 5, leaves statusIcon at 0 and leaves the label text from the holder's last bind.
      int status = data.status;
      int statusIcon;
      if (status != 0) {
         if (status != 1) {
            if (status != 2) {
               statusIcon = 0;
            } else {
               statusIcon = 2131231394;
               helper.setText(2131297513, this.mContext.getString(2131821393));
               Context context = this.mContext;
               Intrinsics.checkNotNullExpressionValue(context, "mContext");
               helper.setTextColor(2131297513, context.getResources().getColor(2131099706));
            }
         } else {
            statusIcon = 2131231396;
            helper.setText(2131297513, this.mContext.getString(2131821396));
            Context context = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            helper.setTextColor(2131297513, context.getResources().getColor(2131099950));
         }
      } else {
         statusIcon = 2131231395;
         helper.setText(2131297513, this.mContext.getString(2131821395));
         Context context = this.mContext;
         Intrinsics.checkNotNullExpressionValue(context, "mContext");
         helper.setTextColor(2131297513, context.getResources().getColor(2131099949));
      }

      // A user flagged as virtually online is shown as online
      if (data.status != 1 && data.virtual_online == 1) {
         statusIcon = 2131231396;
         helper.setText(2131297513, this.mContext.getString(2131821396));
         Context context = this.mContext;
         Intrinsics.checkNotNullExpressionValue(context, "mContext");
         helper.setTextColor(2131297513, context.getResources().getColor(2131099950));
      }

      helper.setImageResource(2131296827, statusIcon);
      int rank = data.rank;
      // Ranks 1 to 3 show the image badge with a background chosen per rank and hide the text
      // badge.
      if (1 <= rank && 3 >= rank) {
         helper.setVisible(2131297441, true);
         helper.setGone(2131297439, false);
         int rankBackground = -1;
         rank = data.rank;
         if (rank != 1) {
            if (rank != 2) {
               if (rank == 3) {
                  rankBackground = 2131231688;
               }
            } else {
               rankBackground = 2131231687;
            }
         } else {
            rankBackground = 2131231686;
         }

         helper.setBackgroundRes(2131297441, rankBackground);
      } else {
         // Ranks 4 to 10 show the "Top 10" text badge, as in HotUserListAdapter; any other rank
         // hides both views.
         if (rank < 4 || rank > 10) {
            helper.setGone(2131297441, false);
            helper.setGone(2131297439, false);
         } else {
            // The "10" is formatted into the string resource for the text badge.
            helper.setText(2131297439, this.mContext.getString(2131821371, "10"));
            helper.setGone(2131297441, false);
            helper.setGone(2131297439, true);
         }
      }

      // BaseViewHolder.setGone shows the view when passed true and sets it to GONE otherwise, so
      // the new marker appears only when is_new is true.
      helper.setGone(2131296855, data.is_new);
      boolean showAvailable;
      // The available marker needs both a positive is_available and gender 1. For example,
      // is_available 1 with gender 2 hides it.
      if (data.is_available > 0 && data.gender == 1) {
         showAvailable = true;
      } else {
         showAvailable = false;
      }

      helper.setGone(2131296362, showAvailable);
   }
}
