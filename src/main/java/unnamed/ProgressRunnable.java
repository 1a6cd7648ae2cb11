/*
 * When run, passes the cache store's URL, the source's bytes read so far and the store's content
 * length to the store's progress listener, reading each value at run time rather than at
 * construction.
 */
package unnamed;

public class ProgressRunnable implements Runnable {
	public ProgressRunnable(ProgressSource progressSource) {
		this.progressSource = progressSource;
	}

	@Override
	public void run() {
		CacheStore.getProgressListener(progressSource.cacheStore).onProgress(CacheStore.getUrl(progressSource.cacheStore),
				progressSource.totalBytesRead, progressSource.cacheStore.contentLength());
	}

	public final ProgressSource progressSource;
}
