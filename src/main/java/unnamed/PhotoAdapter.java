/*
 * Binds a list of Photo entries to grid cells. Each cell loads its image through the globally
 * configured image engine and shows a type label for GIFs and videos when Setting enables them.
 * Taps are wrapped in a PhotoClickListener holding the cell's position, and a static accessor
 * returns the adapter's stored callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Photo picker
 */
public class PhotoAdapter extends RecyclerView.Adapter {

    public LayoutInflater mInflater;
    public ArrayList<Photo> photos;
    public OnPhotoClickListener listener;

    public PhotoAdapter(Context context, ArrayList<Photo> photos, OnPhotoClickListener listener) {
        this.photos = photos;
        this.listener = listener;
        mInflater = LayoutInflater.from(context);
    }

    public static OnPhotoClickListener getListener(PhotoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid instead of a NullPointerException.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Photo p = photos.get(position);
        String path = p.path;
        String type = p.type;

        final Uri uri = p.uri;
        final long duration = p.duration;

        // The suffix test runs on either field, so a path ending in .gif or a type such as
        // image/gif both count.
        boolean isGif = path.endsWith("gif") || type.endsWith("gif");

        // Order matters: GIFs are checked first and get a thumbnail. With showGif off, a GIF falls
        // through, and unless its type contains video it is shown as a plain image.
        if (Setting.showGif && isGif) {
            Setting.imageEngine.loadThumbnail(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setText(StringIds.gif_easy_photos);
            ((PhotoViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else if (Setting.showVideo && type.contains("video")) {
            Setting.imageEngine.loadImage(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setText(DurationFormatter.format(duration));
            ((PhotoViewHolder) holder).typeView.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the label must be hidden here or a previous GIF or duration
            // label would remain.
            Setting.imageEngine.loadImage(((PhotoViewHolder) holder).imageView.getContext(), uri, ((PhotoViewHolder) holder).imageView);
            ((PhotoViewHolder) holder).typeView.setVisibility(View.GONE);
        }
        ((PhotoViewHolder) holder).imageView.setOnClickListener(new PhotoClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new PhotoViewHolder(mInflater.inflate(LayoutIds3.item_puzzle_selector_easy_photos, parent, false));
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView typeView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIdConstants.iv_photo);
            typeView = itemView.findViewById(ViewIdConstants.tv_type);
        }
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }
}
