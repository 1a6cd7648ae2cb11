/*
 * On each scroll state change of the preview list, finds the position of the snapped item. Only
 * when that position differs from the stored current index does it store the new position, pass -1
 * on, refresh the counter text and make a final activity call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.PreviewActivity;

/**
 * 左右滑动监听，更新当前选中位置
 */
public class PreviewScrollListener extends RecyclerView.OnScrollListener {
    public final PreviewActivity previewActivity;

    public PreviewScrollListener(PreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        View v = PreviewActivity.IlIIlIlIllIlI(previewActivity).findSnapView(PreviewActivity.IlIlllIIIlI(previewActivity));
        if (v == null) return;
        int pos = PreviewActivity.IlIlllIIIlI(previewActivity).getPosition(v);
        // Returning early on an unchanged position stops repeated state changes on the same item
        // from redoing the update.
        if (PreviewActivity.IlIIIIIIIIIIIlI(previewActivity) == pos) return;

        PreviewActivity.lllIlllIIIIlllI(previewActivity , pos);
        PreviewActivity.lIIIllIIIlIlIl(previewActivity).llIIllllIIllI(-1);
        TextView numberView = PreviewActivity.IlIIIIllllIlIll(previewActivity);
        // The counter is one-based: position 2 in a five-item list shows 3 and 5.
        numberView.setText(previewActivity.getString(EasyPhotosStrings.preview_current_number_easy_photos,
                PreviewActivity.IlIIIIIIIIIIIlI(previewActivity) + 1, PreviewActivity.IllIlIIlIIll(previewActivity).size()));
        PreviewActivity.IIIlIIlIIIlI(previewActivity);
    }
}
