/*
 * Runnable that resolves a Uri to a file path and reports the result to the callback. A path is
 * reported as a File through onDownloaded; otherwise onStarted is called.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public final class UriFileTask implements Runnable
{
	public final Activity activity;
	public final Uri uri;
	public final FileDownloadCallback callBack;

	public UriFileTask(Activity activity, Uri uri, FileDownloadCallback callBack) {
		super();
		this.activity = activity;
		this.uri = uri;
		this.callBack = callBack;
	}

	@Override
	public void run() {
		String pathFromUri = FileUtils.getPathFromUri(this.activity, this.uri);
		// A null path means FileUtils could not turn the Uri into a path.
		if (pathFromUri == null) {
			this.callBack.onStarted();
		} else {
			this.callBack.onDownloaded(new File(pathFromUri));
		}

	}
}
