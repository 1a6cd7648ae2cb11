/*
 * A ListView adapter that renders each GiftSystemBean into an item_gift_list row: gift icon, name,
 * level tag, minimum-send multiplier, total price, owned count and a status badge. getView
 * inflates a row once, caches its child views in a ViewHolder stored as the row's tag, and reuses
 * that holder when the ListView passes back a recycled row. A reused row keeps whatever the
 * previous item left, unless this bind sets the view again. Images load through
 * LoginManagerHolder.getInstance().loadImage with requests built by
 * ImageRequest.ImageRequestBuilder.
 */
package unnamed;

import com.obnotro.pure.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnotro.pure.core.App;
import com.obnotro.pure.model.GiftSystemBean;

import java.util.List;

public class GiftListAdapter extends BaseAdapter {
    public final Context mContext;
    public final List<GiftSystemBean> mData;

    /**
     * Holds the looked-up child views of one row. The static access$ methods each read or write a
     * single field, and getView reaches most of the views through them.
     */
    private static class ViewHolder {
        public ImageView levelIcon;
        public TextView minSendText;
        public TextView name;
        public TextView numberText;
        public TextView priceText;
        public View rl_icon;
        public ImageView statusIcon;
        public LinearLayout container;
        public ImageView giftIcon;

        public ViewHolder() {
        }

        public ViewHolder(UnusedPlaceholder2 unusedPlaceholder2) {
            this();
        }

        public static ImageView access$1000(ViewHolder viewHolder) {
            return viewHolder.levelIcon;
        }

        public static TextView access$1100(ViewHolder viewHolder) {
            return viewHolder.minSendText;
        }

        public static ImageView access$1102(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.levelIcon = imageView;
            return imageView;
        }

        public static TextView access$1202(ViewHolder viewHolder, TextView textView) {
            viewHolder.minSendText = textView;
            return textView;
        }

        public static LinearLayout access$302(ViewHolder viewHolder, LinearLayout linearLayout) {
            viewHolder.container = linearLayout;
            return linearLayout;
        }

        public static ImageView access$400(ViewHolder viewHolder) {
            return viewHolder.giftIcon;
        }

        public static ImageView access$402(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.giftIcon = imageView;
            return imageView;
        }

        public static TextView access$500(ViewHolder viewHolder) {
            return viewHolder.priceText;
        }

        public static TextView access$502(ViewHolder viewHolder, TextView textView) {
            viewHolder.priceText = textView;
            return textView;
        }

        public static TextView access$600(ViewHolder viewHolder) {
            return viewHolder.numberText;
        }

        public static TextView access$602(ViewHolder viewHolder, TextView textView) {
            viewHolder.numberText = textView;
            return textView;
        }

        public static ImageView access$700(ViewHolder viewHolder) {
            return viewHolder.statusIcon;
        }

        public static ImageView access$702(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.statusIcon = imageView;
            return imageView;
        }

        public static View access$802(ViewHolder viewHolder, View view) {
            viewHolder.rl_icon = view;
            return view;
        }
    }

    public GiftListAdapter(Context context, List<GiftSystemBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public int getCount() {
        List<GiftSystemBean> list = this.mData;
        // A null list reports zero rows, so the ListView asks for no views.
        return list != null ? list.size() : 0;
    }

    @Override
    public GiftSystemBean getItem(int i) {
        return (GiftSystemBean) this.mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than the gift itself.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the root layout parameters in the XML are not resolved against
            // viewGroup.
            inflate = LayoutInflater.from(this.mContext).inflate(R.layout.item_gift_list, null);
            ViewHolder.access$302(viewHolder, inflate.findViewById(R.id.container));
            ViewHolder.access$802(viewHolder, inflate.findViewById(R.id.rl_icon));
            ViewHolder.access$402(viewHolder, inflate.findViewById(R.id.giftIcon));
            viewHolder.name = inflate.findViewById(R.id.name);
            ViewHolder.access$502(viewHolder, inflate.findViewById(R.id.tv_price));
            ViewHolder.access$702(viewHolder, inflate.findViewById(R.id.iv_status));
            ViewHolder.access$602(viewHolder, inflate.findViewById(R.id.numberText));
            ViewHolder.access$1102(viewHolder, inflate.findViewById(R.id.levelIcon));
            ViewHolder.access$1202(viewHolder, inflate.findViewById(R.id.multiTypeText));
            // The tag is what lets the recycled-row branch below recover this holder without
            // calling findViewById again.
            inflate.setTag(viewHolder);
        } else {
            // A convertView was created by this adapter, so its tag holds a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
            inflate = view;
        }
        GiftSystemBean giftSystemBean = (GiftSystemBean) this.mData.get(i);
        // The gift icon is only loaded when mContext is an Activity. Otherwise the icon view keeps
        // whatever image it already held.
        if (this.mContext instanceof Activity) {
            Activity activity = (Activity) this.mContext;
            // For a finishing activity, the load uses the application context from App.getInstance
            // and sets no fallback or error drawable.
            if (activity == null || activity.isFinishing()) {
                LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
                App app = App.getInstance();
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
                builder.setUrl(giftSystemBean.gicon);
                builder.setImageView(ViewHolder.access$400(viewHolder));
                builder.setOverrideWidth(3);
                imageLoader.loadImage(app, builder.build());
            } else {
                LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
                Context context = this.mContext;
                ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
                builder.setUrl(giftSystemBean.gicon);
                // For a live activity, def_loading serves as both the fallback and the error
                // image.
                builder.setFallbackResId(R.drawable.def_loading);
                builder.setImageView(ViewHolder.access$400(viewHolder));
                builder.error(R.drawable.def_loading);
                builder.setOverrideWidth(3);
                imageLoader.loadImage(context, builder.build());
            }
        }
        viewHolder.name.setText(giftSystemBean.name);
        // A positive level only makes levelIcon visible and loads nothing into it, so the icon
        // shows whatever drawable it already holds.
        if (giftSystemBean.level > 0) {
            ViewHolder.access$1000(viewHolder).setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(giftSystemBean.tagImage)) {
            ViewHolder.access$1000(viewHolder).setVisibility(View.VISIBLE);
            LoginManagerHolder imageLoader = LoginManagerHolder.getInstance();
            App app = App.getInstance();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(giftSystemBean.tagImage);
            builder.setImageView(ViewHolder.access$1000(viewHolder));
            builder.doNotAnimate();
            builder.setOverrideWidth(3);
            imageLoader.loadImage(app, builder.build());
        } else {
            // With neither a level nor a tagImage, the icon is removed from the layout.
            ViewHolder.access$1000(viewHolder).setVisibility(View.GONE);
        }
        // A minimum of 1 hides the multiplier label. Any other value, including 0, shows "X" plus
        // the number, so 5 gives "X5".
        if (giftSystemBean.minSendNumber == 1) {
            ViewHolder.access$1100(viewHolder).setVisibility(View.GONE);
        } else {
            ViewHolder.access$1100(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.access$1100(viewHolder).setText("X" + giftSystemBean.minSendNumber);
        }
        updateStatus(giftSystemBean, viewHolder);
        // The price shown is the unit price times minSendNumber; a price of 20 with minSendNumber
        // 5 shows the product 100.
        ViewHolder.access$500(viewHolder).setText(String.valueOf(giftSystemBean.price * giftSystemBean.minSendNumber));
        // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout, unlike
        // GONE.
        if (giftSystemBean.number == 0) {
            ViewHolder.access$600(viewHolder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.access$600(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.access$600(viewHolder).setText(String.valueOf(giftSystemBean.number));
            // In right-to-left locales the count badge uses the ar_ll_e background, and otherwise
            // en_ll_e.
            if (LocaleUtils.isRtl()) {
                ViewHolder.access$600(viewHolder).setBackgroundResource(R.drawable.ar_ll_e);
            } else {
                ViewHolder.access$600(viewHolder).setBackgroundResource(R.drawable.en_ll_e);
            }
        }
        return inflate;
    }

    /**
     * Status 0 shows the lock badge, 1 shows the new-gift badge, and 2 hides the badge but keeps
     * its space. Any other value changes nothing, so the badge stays as the recycled row left it.
     */
    public final void updateStatus(GiftSystemBean giftSystemBean, ViewHolder viewHolder) {
        int i = giftSystemBean.status;
        if (i == 0) {
            ViewHolder.access$700(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.access$700(viewHolder).setImageResource(R.drawable.ic_lock_mark);
            ViewHolder.access$700(viewHolder).setBackgroundResource(R.drawable.lock_gift_bg);
        } else if (i == 1) {
            ViewHolder.access$700(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.access$700(viewHolder).setBackgroundResource(R.drawable.new_gift_bg);
            ViewHolder.access$700(viewHolder).setImageResource(R.drawable.new_gift);
        } else if (i == 2) {
            ViewHolder.access$700(viewHolder).setVisibility(View.INVISIBLE);
        }
    }
}
