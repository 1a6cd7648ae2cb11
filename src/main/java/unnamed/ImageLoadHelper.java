/*
 * Loads the given path as a file and hands it to a DownloadTarget built from that context and
 * path.
 */
package unnamed;

import android.content.Context;

public class ImageLoadHelper {
    public static void loadImageFromPath(Context context, String path) {
        GlideHelper.with(context).asFile().load(path).intoTarget(new DownloadTarget(context, path));
    }
}
