/*
 * RecyclerView adapter that shows a list of Photo entries as full-size previews. Each item view
 * holds a zoomable PhotoView, a subsampling view for very tall images and a play button.
 * onBindViewHolder hides all three, then shows one by media type: videos get a thumbnail plus a
 * clickable play button, GIFs load as animated images, and other images go to the subsampling view
 * when their height is more than 2.3 times their width. The click and scale listeners attached on
 * each bind are built with the adapter itself. The static openMedia and getListener helpers expose
 * startViewIntent and the listener to code that holds an adapter reference.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.obnotro.pure.R;

import java.util.ArrayList;

public class ChatGiftHolder extends RecyclerView.Adapter<ChatGiftHolder.PhotoViewHolder> {

    /**
     * Backing list, stored as the caller's reference; getItemCount returns its size and
     * onBindViewHolder reads it by position.
     */
    public ArrayList<Photo> photos;

    public LayoutInflater inflater;
    public PhotoItemListener listener;

    public ChatGiftHolder(Context context, ArrayList<Photo> photos, PhotoItemListener listener) {
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Static forwarder so code holding only an adapter reference can launch a viewer for a uri and
     * MIME type.
     */
    public static void openMedia(ChatGiftHolder adapter, View view, Uri uri, String type) {
        adapter.startViewIntent(view, uri, type);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Static accessor that returns the PhotoItemListener supplied to the constructor.
     */
    public static PhotoItemListener getListener(ChatGiftHolder adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so layout params resolve.
        return new PhotoViewHolder(inflater.inflate(R.layout.item_preview_photo_easy_photos,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

        Uri uri = photos.get(position).uri;
        String path = photos.get(position).path;
        String answerContentType = photos.get(position).type;

        // Height-to-width ratio that picks the long-photo view, for example 1080x3000 gives about
        // 2.78, which exceeds 2.3. A zero width yields Infinity, or NaN when height is also zero,
        // and only Infinity takes the long-photo branch.
        final double ratio = (double) photos.get(position).height /
                (double) photos.get(position).width;

        // Holders are recycled, so every view is hidden first; otherwise a view shown for a
        // previous item could stay visible next to the new one.
        holder.playButton.setVisibility(View.GONE);
        holder.photoView.setVisibility(View.GONE);
        holder.longPhoto.setVisibility(View.GONE);

        // Substring match on the type, so a value such as video/mp4 takes this branch; the type
        // must be non-null.
        if (answerContentType.contains("video")) {
            holder.photoView.setVisibility(View.VISIBLE);
            Setting.imageEngine.loadImage(holder.photoView.getContext(), uri, holder.photoView);
            holder.playButton.setVisibility(View.VISIBLE);
            // The play button's listener receives the adapter, the content uri and the type
            // string.
            holder.playButton.setOnClickListener(new VideoClickListener(this, uri, answerContentType));
        } else if (path.endsWith("gif") || answerContentType.endsWith("gif")) {
            //gif img
            holder.photoView.setVisibility(View.VISIBLE);
            // Reached when either the path or the type ends in gif, for example image/gif; the
            // path must be non-null for this test.
            Setting.imageEngine.loadGif(holder.photoView.getContext(),
                    uri, holder.photoView);
        } else {
            if (ratio > 2.3) {
                holder.longPhoto.setVisibility(View.VISIBLE);
                // The subsampling view is loaded from the file path string, not from the content
                // Uri that the other branches use.
                holder.longPhoto.setImage(ImageSource.uri(path));
            } else {
                holder.photoView.setVisibility(View.VISIBLE);
                Setting.imageEngine.loadImage(holder.photoView.getContext(), uri, holder.photoView);
            }
        }

        // Both click listeners are set on every bind, whichever view is visible, so a recycled
        // holder always points at this adapter.
        holder.longPhoto.setOnClickListener(new ButtonClickListener(this));

        holder.photoView.setOnClickListener(new ButtonClickListener2(this));

        holder.longPhoto.setOnStateChangedListener(new ScaleChangeListener(this));
        // Resets zoom so a recycled PhotoView does not keep the scale left from its previous item.
        holder.photoView.setScale(1f);
        holder.photoView.setOnScaleChangeListener(new PositionListener(this));
    }

    /**
     * Opens the uri in an external viewer by sending an ACTION_VIEW intent with the given MIME
     * type, started from the view's context.
     */
    public final void startViewIntent(View view, Uri uri, String type) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24, the grant flags let the receiving activity read and write the content uri
        // while it handles the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }

    /**
     * Inner holder that caches the three preview views, found by the ids in ViewIdConstants.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public SubsamplingScaleImageView longPhoto;
        public PhotoView photoView;
        public ImageView playButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            longPhoto = itemView.findViewById(ViewIdConstants.iv_long_photo);
            photoView = itemView.findViewById(ViewIdConstants.iv_photo_view);
            playButton = itemView.findViewById(ViewIdConstants.iv_play);
        }
    }

    /**
     * Callbacks supplied by the adapter's owner and reachable through getListener.
     */
    public interface PhotoItemListener {
        void onItemClick();

        void onPhotoChanged();
    }
}
