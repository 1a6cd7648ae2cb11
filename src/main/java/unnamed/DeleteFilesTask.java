/*
 * Runnable that, when run, calls delete() on each File in the array it was given; the cache
 * reference is stored but never read here.
 */
package unnamed;

import java.io.File;

public class DeleteFilesTask implements Runnable {
   public final FileCache cache;
   public final File[] pendingFiles;

   public DeleteFilesTask(FileCache cache, File[] files) {
      this.cache = cache;
      this.pendingFiles = files;
   }

   @Override
   public void run() {
      File[] files = this.pendingFiles;

      for(File file : files) {
         // delete() reports failure only through its boolean result, which is not checked, so a
         // file that cannot be removed is passed over silently.
         file.delete();
      }

   }
}
