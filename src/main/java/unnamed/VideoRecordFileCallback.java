/*
 * Recording file listener: when the camera reports a finished file, it stores the file on
 * VideoRecordActivity and logs its path.
 */
package unnamed;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;

import com.atech.glcamera.interfaces.FileListener;

import java.io.File;

public final class VideoRecordFileCallback implements FileListener 
{
	public final VideoRecordActivity activity;

	public VideoRecordFileCallback(VideoRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onFileReady(File file) {
		VideoRecordActivity.setVideoFile(activity, file);
		Logger.info("VideoRecord", "file:" + file);
	}
}
