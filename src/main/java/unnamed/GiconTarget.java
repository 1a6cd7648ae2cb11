/*
 * Glide CustomTarget for one chat row. The adapter, item and holder are captured when the load
 * starts. onResourceReady then rebuilds the row's content TextView as the message text, a space
 * and an ImageSpan drawn over that space.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.model.RoomMsgItem;
import com.obnotro.pure.ui.adapter.VideoChatMsgAdapter;

/**
 * A gift row of the call chat: once the gift's icon is loaded, the row's text shows the gift
 * message followed by the icon.
 */
public class GiconTarget extends CustomTarget<Bitmap> {
    public final VideoChatMsgAdapter adapter;
    public final RoomMsgItem item;
    public final BaseViewHolder holder;

    public GiconTarget(VideoChatMsgAdapter adapter, RoomMsgItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        TextView content = holder.getView(R.id.content);
        // A null content becomes empty, so the row then shows the icon alone.
        String text = item.getContent() == null ? "" : item.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(" ");
        Drawable icon = new BitmapDrawable(content.getResources(), bitmap);
        // The icon is a square as tall as the text: a text size of 42.0 px gives 42 by 42 bounds.
        int size = (int) content.getTextSize();
        icon.setBounds(0, 0, size, size);
        // The span covers only the appended space, so for a 10-character message it runs from 10
        // to 11.
        builder.setSpan(new ImageSpan(icon), text.length(), text.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
    }

    /**
     * Nothing is restored when Glide clears the load, so the row keeps the last text set.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
