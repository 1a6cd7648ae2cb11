/*
 * Stand-in for EasyPhotos' EasyPhotosActivity (the album picker screen). EasyPhotos is not served by any
 * registry here; this is a stand-in, written from the app's builder calls: it shows the image (and video)
 * files of this machine's shared folders (DCIM, Pictures, Movies, Download of external storage, or the folders
 * in the system property easyphotos.dir), newest first, filtered as Setting says; taps pick up to
 * Setting.count of them and Done hands them to the PhotoSelectCallback. It has no camera and no puzzle.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.PhotoSelectCallback;

/**
 * The library lists media through Android's MediaStore and offers them by album. This picker
 * instead walks the folders on disk itself in findPhotos and shows one flat three-column grid with
 * no album list. It hands the pick straight to the callback stored by start, and the callback's
 * second argument is always false.
 */
public class EasyPhotosActivity extends Activity {
    private static PhotoSelectCallback pendingCallback;

    private final ArrayList<Photo> photos = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private PhotoSelectCallback callback;
    private Button done;
    private BaseAdapter adapter;

    /** Opens the picker; the callback hears the picked items when Done is tapped. */
    public static void start(Activity activity, PhotoSelectCallback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, EasyPhotosActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        photos.addAll(findPhotos(this));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(photos.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        done = new Button(this);
        done.setOnClickListener(v -> finishPicking());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateDone();
    }

    private static int maxCount() {
        return Math.max(1, Setting.count);
    }

    private void toggle(Photo photo) {
        if (photo.selected) {
            photo.selected = false;
            picked.remove(photo);
        } else if (picked.size() < maxCount()) {
            photo.selected = true;
            picked.add(photo);
        } else if (maxCount() == 1) {
            picked.get(0).selected = false;
            picked.clear();
            photo.selected = true;
            picked.add(photo);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText(String.format(Locale.US, "Done (%d/%d)", picked.size(), maxCount()));
        done.setEnabled(!picked.isEmpty());
    }

    private void finishPicking() {
        if (callback != null) {
            callback.onPhotosSelected(new ArrayList<>(picked), false);
        }
        setResult(RESULT_OK);
        finish();
    }

    /** The pickable files of this machine's shared folders, newest first. */
    public static ArrayList<Photo> findPhotos(Context context) {
        List<File> files = new ArrayList<>();
        String dirs = System.getProperty("easyphotos.dir");
        if (dirs != null) {
            for (String dir : dirs.split(File.pathSeparator)) {
                collect(new File(dir), files);
            }
        } else {
            for (String type : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                    Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS}) {
                collect(Environment.getExternalStoragePublicDirectory(type), files);
            }
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<Photo> result = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime == null && ("jpg".equals(extension) || "jpeg".equals(extension))) {
                mime = "image/jpeg";
            }
            if (mime == null || !offered(mime)) {
                continue;
            }
            int width = 0;
            int height = 0;
            long duration = 0;
            if (mime.startsWith("image/")) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                width = Math.max(0, options.outWidth);
                height = Math.max(0, options.outHeight);
            } else {
                duration = videoDuration(file);
            }
            result.add(new Photo(name, Uri.fromFile(file), file.getAbsolutePath(), file.lastModified() / 1000,
                    width, height, file.length(), duration, mime));
        }
        return result;
    }

    private static boolean offered(String mime) {
        if (!Setting.filterTypes.isEmpty()) {
            boolean listed = false;
            for (String type : Setting.filterTypes) {
                // a type is a mime type or its kind ("video")
                listed |= mime.toLowerCase(Locale.US).contains(type.toLowerCase(Locale.US));
            }
            if (!listed) {
                return false;
            }
        }
        if (mime.startsWith("video/")) {
            return Setting.showVideo;
        }
        if (mime.equals("image/gif")) {
            return Setting.showGif;
        }
        return mime.startsWith("image/");
    }

    private static long videoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else if (child.length() > 0) {
                out.add(child);
            }
        }
    }

    private final class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell;
            ImageView image;
            if (convertView instanceof FrameLayout) {
                cell = (FrameLayout) convertView;
                image = (ImageView) cell.getChildAt(0);
            } else {
                cell = new FrameLayout(parent.getContext());
                int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : 300;
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            Photo photo = photos.get(position);
            if (Setting.imageEngine != null) {
                Setting.imageEngine.loadThumbnail(parent.getContext(), photo.uri, image);
            } else if (photo.type.startsWith("image/")) {
                image.setImageURI(photo.uri);
            }
            cell.setForeground(photo.selected ? new android.graphics.drawable.ColorDrawable(0x802196F3) : null);
            cell.setBackgroundColor(photo.type.startsWith("video/") ? Color.DKGRAY : Color.LTGRAY);
            return cell;
        }
    }
}
