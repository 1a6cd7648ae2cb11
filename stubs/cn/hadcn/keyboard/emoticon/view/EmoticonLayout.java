/*
 * Stand-in for cn.hadcn.keyboard's EmoticonLayout (the emoticon panel of the chat keyboard). The keyboard
 * library is not served by any registry here; this is a stand-in, written from its callers: a grid of the
 * emoticons of an EmoticonsKeyboard, each shown by its text, and a delete key; a tap goes to the listener.
 */
package cn.hadcn.keyboard.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiTag;
import unnamed.EmoticonsKeyboard;

public class EmoticonLayout extends LinearLayout {
    /** Told of each tap: event type 1 is the delete key, any other carries the emoticon's tag text. */
    public interface OnEmoticonClickListener {
        void onEmoticonClick(EmojiTag entity);
    }

    private final GridView grid;
    private final List<EmojiTag> items = new ArrayList<>();
    private OnEmoticonClickListener listener;

    public EmoticonLayout(Context context) {
        this(context, null);
    }

    public EmoticonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new Cells());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onEmoticonClick(items.get(position));
            }
        });
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the keyboard's emoticons, followed by the delete key. */
    public void setContents(EmoticonsKeyboard keyboard, OnEmoticonClickListener listener) {
        this.listener = listener;
        items.clear();
        items.addAll(keyboard.getEmoticonList());
        EmojiTag delete = new EmojiTag();
        delete.eventType = 1;
        delete.tag = "\u232b";
        delete.name = "delete";
        items.add(delete);
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private final class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24f);
            cell.setText(items.get(position).getTag());
            return cell;
        }
    }
}
