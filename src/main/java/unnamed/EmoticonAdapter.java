/*
 * Binds a list of emoticons to a list or grid view. A row is inflated and sized only the first
 * time; its holder is then kept in the view tag and reused. Each bind sets the icon, the optional
 * name and a click listener for that row's entry. Because sizes are applied only when a row is
 * inflated, setItemSize affects rows created after it, and recycled rows keep their earlier layout
 * params. The click callback is stored by setListener and exposed through the static getListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EmoticonAdapter extends BaseAdapter {

    public Context mContext;
    public List<EmojiTag> data;
    /**
     * Height given to each newly inflated row; it stays 0 until setItemSize is called.
     */
    public int itemHeight = 0;
    public int itemWidth = 0;
    public boolean showText = false;

    public OnEmoticonClickListener listener;

    public EmoticonAdapter(Context context, List<EmojiTag> data, boolean showText) {
        mContext = context;
        this.data = data;
        this.showText = showText;
    }

    public static OnEmoticonClickListener getListener(EmoticonAdapter adapter) {
        return adapter.listener;
    }

    public void setItemSize(int height, int padding) {
        itemHeight = height;
        // The icon is square, with a side of height minus padding; for example, height 120 and
        // padding 20 give a 100 by 100 icon.
        itemWidth = itemHeight - padding;
        notifyDataSetChanged();
    }

    public void setListener(
        OnEmoticonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // data must be non-null, and the count follows the list directly, so list changes show
        // only after notifyDataSetChanged.
        return data.size();
    }

    @Override
    public EmojiTag getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an entry's id changes when the list is reordered or items are
        // inserted before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EmoticonViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(LayoutIds.keyboard_emoticon_item, parent, false);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                itemHeight);
            convertView.setLayoutParams(params);
            viewHolder = new EmoticonViewHolder(convertView);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            viewHolder.icon.setLayoutParams(params1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EmoticonViewHolder) convertView.getTag();
        }

        final EmojiTag tag = getItem(position);
        // A null entry skips binding, so a reused row keeps its previous icon, text and click
        // listener.
        if (tag != null) {
            viewHolder.icon.setBackgroundResource(IconResources.emoticon_bg);

            if (showText) {
                viewHolder.name.setVisibility(View.VISIBLE);
                viewHolder.name.setText(getItem(position).getName());
            } else {
                viewHolder.name.setVisibility(View.GONE);
            }

            // The background is set first and the icon image is drawn over it, loaded by the
            // entry's icon uri.
            viewHolder.icon.setImageDrawable(ImageLoader.getInstance(mContext).getDrawable(tag.getIconUri()));

            // A new listener is attached on every bind so that a recycled row reports the entry
            // now at its position, not the one it showed before.
            convertView.setOnClickListener(new EmoticonItemClickListener(this, tag));
        }

        return convertView;
    }

    /**
     * Holds the row's icon and name views so rebinding does not repeat findViewById on each
     * scroll.
     */
    static class EmoticonViewHolder {

        public EmoticonViewHolder(View view) {
            icon = (ImageView) view.findViewById(ViewIds.emoticon_item_image);
            name = (TextView) view.findViewById(ViewIds.emoticon_item_text);
        }

        public ImageView icon;
        public TextView name;
    }

    /**
     * Callback for emoticon taps, by position or by the tapped entry.
     */
    public interface OnEmoticonClickListener {

        public void onPositionClick(int position);

        public void onEmoticonClick(EmojiTag tag);
    }
}
