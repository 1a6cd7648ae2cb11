/*
 * Closes a PuzzleActivity once a file operation reports back, always with RESULT_OK. Only
 * onDownloaded attaches data: a Photo that describes the file under the key keyOfEasyPhotosResult.
 * onStarted and onError finish without data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.io.File;
import java.io.IOException;

public class PuzzleResultCallback implements FileDownloadCallback {

    public PuzzleResultCallback(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void onDownloaded(File file) {
        Intent imgIntent = new Intent();
        // Width and height come from the activity's lllllIllIIIIIll object, not from the file.
        // lastModified is divided by 1000 to turn milliseconds into seconds, so 1500000 becomes
        // 1500. The MIME type is always image/png.
        imgIntent.putExtra("keyOfEasyPhotosResult", new Photo(file.getName(), UriHelper.getUri(this.activity, file), file.getAbsolutePath(), file.lastModified() / 1000, PuzzleActivity.lllllIllIIIIIll(this.activity).getWidth(), PuzzleActivity.lllllIllIIIIIll(this.activity).getHeight(), file.length(), MediaFileUtils.readDuration(file.getAbsolutePath()), "image/png"));
        this.activity.setResult(Activity.RESULT_OK, imgIntent);
        this.activity.finish();
    }

    @Override
    public void onStarted() {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onError(IOException ioException) {
        // The error is only printed; the caller still receives RESULT_OK.
        ioException.printStackTrace();
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
    public final PuzzleActivity activity;

}
