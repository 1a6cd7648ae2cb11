/*
 * Shows store items in a RecyclerView, one row per DiamondGPStoreListBean. A row is either built
 * from the item's fields (gold amount, extra rewards, premium days, bonus and icon) or, when
 * special_url is set, replaced by one image loaded from that URL. The Context is taken in
 * onCreateViewHolder and used later in onBindViewHolder for strings and image loading, so binding
 * relies on a holder having been created first. Taps on the price view go to a
 * DiamondGPStoreClickListener built from the adapter, holder and position, and the listener given
 * to setListener is read back through the static getListener.
 */
package unnamed;

import com.obnotro.pure.R;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.model.DiamondGPStoreListBean;

import java.util.List;

public class DiamondStoreAdapter extends RecyclerView.Adapter<DiamondStoreAdapter.StoreItemViewHolder> {
    /**
     * The constructor keeps the caller's list as is, and setData later clears and refills that
     * same list, so it must be non-null and mutable.
     */
    public List<DiamondGPStoreListBean> mData;
    public Context mContext;
    public StoreItemListener mListener;

    public DiamondStoreAdapter(List<DiamondGPStoreListBean>  data) {
        mData = data;
    }

    /**
     * 更新数据集
     */
    public void setData(List<DiamondGPStoreListBean> data) {
        // Clearing first replaces the whole content rather than appending to it, and a null
        // argument throws at addAll.
        if (!mData.isEmpty()) {
            mData.clear();
        }

        mData.addAll(data);
        // Redraws every row, because no finer change information is tracked.
        notifyDataSetChanged();
    }

    public List<DiamondGPStoreListBean> getData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public void onBindViewHolder(StoreItemViewHolder holder, int position) {
        final DiamondGPStoreListBean storeItem = mData.get(position);

        // Holders are recycled, so each branch sets the visibility of every view it depends on; an
        // empty or null special_url selects the normal row.
        if (TextUtils.isEmpty(storeItem.special_url)) {
            holder.getSpecialLayout().setVisibility(View.VISIBLE);
            holder.getSpecialImageView().setVisibility(View.GONE);
            holder.getGoldView().setVisibility(View.VISIBLE);
            // With no extra rewards only the gold count is shown; otherwise, for gold 100,
            // reward_gold 20 and bind_reward 5, the formatted string gets "100" and "25" and is
            // parsed as HTML.
            if (storeItem.reward_gold == 0 && storeItem.bind_reward == 0) {
                holder.getGoldView().setText(String.valueOf(storeItem.gold));
            } else {
                holder.getGoldView().setText(Html.fromHtml(mContext.getString(R.string.gold_store_item_name, String.valueOf(storeItem.gold), String.valueOf(storeItem.reward_gold + storeItem.bind_reward))));
            }

            if (!TextUtils.isEmpty(storeItem.desc)) {
                // use store provided desc text, which is highest priority
                holder.getDescView().setVisibility(View.VISIBLE);
                holder.getPremiumView().setVisibility(View.INVISIBLE);
                holder.getDescView().setText(Html.fromHtml(storeItem.desc));
            } else {
                // Premium days map to text: -1 gives a lifetime line, 0 hides the line, values
                // below 30 are shown as days, and 30 or more as whole months by integer division
                // (45 gives 1, 90 gives 3).
                if (storeItem.reward_premium_days == -1) {
                    // lifetime premium privilege
                    holder.getDescView().setVisibility(View.VISIBLE);
                    holder.getDescView().setText(mContext.getString(R.string.gold_store_item_permanent_premium));
                } else if (storeItem.reward_premium_days == 0) {
                    // INVISIBLE rather than GONE keeps the row layout at a fixed size.
                    holder.getDescView().setVisibility(View.INVISIBLE);
                } else if (storeItem.reward_premium_days < 30) {
                    holder.getDescView().setVisibility(View.VISIBLE);
                    holder.getDescView().setText(mContext.getString(R.string.gold_store_item_premium_days, String.valueOf(storeItem.reward_premium_days)));
                } else {
                    holder.getDescView().setVisibility(View.VISIBLE);
                    holder.getDescView().setText(mContext.getString(R.string.gold_store_item_premium_months, String.valueOf(storeItem.reward_premium_days / 30)));
                }

                // Only a positive premium_reward shows the extra line, which is filled with the
                // gold amount and that reward.
                if (storeItem.premium_reward > 0) {
                    //receive more reward for purchasing premium
                    holder.getPremiumView().setVisibility(View.VISIBLE);
                    holder.getPremiumView().setText(mContext.getString(R.string.gold_store_item_premium_reward, String.valueOf(storeItem.gold), String.valueOf(storeItem.premium_reward)));
                } else {
                    holder.getPremiumView().setVisibility(View.INVISIBLE);
                }
            }

            // A bonus of 100 uses a fixed text, 0 hides the view, and any other value, such as 50,
            // is put into the formatted rebate string.
            if (storeItem.bonus == 100) {
                // spend 1 get 1 free
                holder.getBonusView().setVisibility(View.VISIBLE);
                holder.getBonusView().setText(mContext.getString(R.string.gold_store_item_rebate_all));
            } else if (storeItem.bonus == 0){
                holder.getBonusView().setVisibility(View.INVISIBLE);
            } else {
                holder.getBonusView().setVisibility(View.VISIBLE);
                holder.getBonusView().setText(mContext.getString(R.string.gold_store_item_rebate, String.valueOf(storeItem.bonus)));
            }

            // Made visible again because the special branch hides it on a holder that may be
            // reused here.
            holder.getIconView().setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(storeItem.image)) {
                // With no image URL, the bundled drawable is used directly and nothing is loaded.
                holder.getIconView().setImageResource(R.drawable.diamond_ic_diamond3);
            } else {
                // Loads the remote icon with a circle crop, with the same drawable as fallback if
                // loading fails.
                LoginManagerHolder instance = LoginManagerHolder.getInstance();
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
                builder.setUrl(storeItem.image);
                builder.setImageView(holder.getIconView());
                builder.circleCrop();
                builder.setFallbackResId(R.drawable.diamond_ic_diamond3);
                builder.setOverrideWidth(3);
                instance.loadImage(mContext, builder.build());
            }
        } else {
            // The special image takes the whole row, so the other parts are hidden but keep their
            // space.
            holder.getIconView().setVisibility(View.INVISIBLE);
            holder.getDescView().setVisibility(View.INVISIBLE);
            holder.getPremiumView().setVisibility(View.INVISIBLE);
            holder.getGoldView().setVisibility(View.INVISIBLE);
            holder.getSpecialLayout().setVisibility(View.INVISIBLE);
            holder.getSpecialImageView().setVisibility(View.VISIBLE);

            LoginManagerHolder instance = LoginManagerHolder.getInstance();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(storeItem.special_url);
            builder.setImageView(holder.getSpecialImageView());
            // This load bypasses the memory cache, unlike the icon load above.
            builder.skipMemoryCache();
            builder.setFallbackResId(R.drawable.diamond_ic_diamond3);
            builder.setOverrideWidth(3);
            instance.loadImage(mContext, builder.build());
        }
        //Set PriceView
        holder.getPriceView().setText(storeItem.gpPrice);
        // A new listener is made on each bind and keeps the position from this bind.
        holder.getPriceView().setOnClickListener(new DiamondGPStoreClickListener(this,holder,position));
    }

    @Override
    public StoreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The only place mContext is set, which onBindViewHolder relies on.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                                  .inflate(R.layout.item_gold_store, parent, false);
        return new StoreItemViewHolder(view);
    }



    /**
     * Looks up all child views once, when the holder is created, so binding does no further
     * lookups.
     */
    public class StoreItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView priceView;
        public TextView goldView;
        public TextView descView;
        public TextView bonusView;
        public TextView premiumView;
        public final ImageView specialImageView;
        public final LinearLayout specialLayout;

        public StoreItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            goldView = itemView.findViewById(R.id.item_name_gold);
            priceView = itemView.findViewById(R.id.item_price_text);
            descView = itemView.findViewById(R.id.item_desc_text);
            premiumView = itemView.findViewById(R.id.premium_reward_desc);
            bonusView = itemView.findViewById(R.id.item_bonus_text);
            specialImageView = itemView.findViewById(R.id.item_special_image);
            specialLayout = itemView.findViewById(R.id.item_layout_layout);
        }

        public ImageView getIconView() {
            return iconView;
        }


        public TextView getPriceView() {
            return priceView;
        }

        public TextView getBonusView() {
            return bonusView;
        }

        public TextView getPremiumView() {
            return premiumView;
        }

        public ImageView getSpecialImageView() {
            return specialImageView;
        }

        public LinearLayout getSpecialLayout() {
            return specialLayout;
        }

        public TextView getGoldView() { return goldView; }

        public TextView getDescView() {
            return descView;
        }

    }

    public void setListener(StoreItemListener listener) {
        mListener = listener;
    }

    /**
     * Static accessor for the listener, which is null until setListener is called.
     */
    public static StoreItemListener getListener(unnamed.DiamondStoreAdapter storeAdapter) {
        return storeAdapter.mListener;
    }
}
