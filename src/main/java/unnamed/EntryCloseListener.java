/*
 * When a cache entry closes, deletes or commits its buffer file by comparing the entry's creation
 * time with the cache's counter.
 */
package unnamed;

import java.io.File;

public class EntryCloseListener implements FileCache.CloseListener {

	public final FileCache fileCache;
	public final long creationTime;
	public final File buffer;
	public final String key;

	public EntryCloseListener(FileCache fileCache, long creationTime, File buffer, String key) {
		this.fileCache = fileCache;
		this.creationTime = creationTime;
		this.buffer = buffer;
		this.key = key;
	}

	@Override
	public void onClose() {
		// Creation time 5 against counter 7 deletes the file; 7 against 7 commits it under the
		// key.
		if (creationTime < FileCache.getSizeCounter(fileCache).get())
			buffer.delete();
		else
			FileCache.commitEntry(fileCache, key, buffer);
	}
}
