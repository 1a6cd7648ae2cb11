/*
 * Runnable that, when run, hands its file to the onFileReady callback held in the owning
 * FileProcessTask's val$callBack field.
 */
package unnamed;

import java.io.File;

public class FileCallbackTask implements Runnable {
  public final File file;
  public final FileProcessTask owner;

  public FileCallbackTask(FileProcessTask owner, File file) {
      this.owner = owner;
      this.file = file;
  }

  @Override
  public void run() {
      owner.val$callBack.onFileReady(file);
  }
}
