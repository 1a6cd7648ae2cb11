/*
 * Loads a file for an ImageLoader4 and reports each stage through that loader's handler. A message
 * with what 1 comes first, then either what 0 carrying the loaded File or what 2 carrying the
 * IOException.
 */
package unnamed;

import com.davemorrissey.labs.subscaleview.ImageSource;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileLoaderTask implements Runnable {
    public final ImageLoader4 this$0;
    public final ImageSource val$path;
    public final Context val$context;

    public FileLoaderTask(ImageLoader4 loader4, Context context, ImageSource path) {
        this$0 = loader4;
        val$context = context;
        val$path = path;
    }

    @Override
    public void run() {
        try {
            // Sent before loadFile, so the handler always receives this message ahead of the
            // result message.
            ImageLoader4.getHandler(this$0).sendMessage(ImageLoader4.getHandler(this$0).obtainMessage(1));
            File file = ImageLoader4.loadFile(this$0, val$context, val$path);
            ImageLoader4.getHandler(this$0)
                    .sendMessage(ImageLoader4.getHandler(this$0).obtainMessage(0 /*SUCCESS*/, file));
        } catch (IOException e) {
            // Only IOException is reported; any other exception from loadFile leaves run without
            // sending a result message.
            ImageLoader4.getHandler(this$0).sendMessage(ImageLoader4.getHandler(this$0).obtainMessage(2 /*FAILED*/, e));
        }
    }
}
