/*
 * Stand-in for the Luban image compressor's entry point (Luban.with(context)...launch()), under the name
 * that the app's files give it. Luban is not served by any registry here (top.zibin:Luban does not
 * resolve), and the app's copy of its launcher (FileLoaderTask) needs internals that no file holds; this is
 * a stand-in, written from its callers: each loaded image that the filter accepts and that is larger than
 * ignoreBy KB goes through the app's copy of Luban's engine (ImageCompressor, reading through FileInputSource)
 * into the target folder (the cache folder unless one is set); smaller or filtered ones are handed on as they
 * are. The work runs off the main thread, the listener is told on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ImageLoader4 {
    private ImageLoader4() {
    }

    /** Decides by its path whether an image is compressed. */
    public interface CompressionPredicate {
        boolean isNotEmpty(String path);
    }

    public static CompressBuilder with(Context context) {
        return new CompressBuilder(context);
    }

    public static final class CompressBuilder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private FileCallback2 listener;

        CompressBuilder(Context context) {
            this.context = context.getApplicationContext();
        }

        public CompressBuilder load(String path) {
            paths.add(path);
            return this;
        }

        public CompressBuilder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public CompressBuilder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public CompressBuilder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public CompressBuilder setCompressListener(FileCallback2 listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            // With nothing loaded, no listener method runs at all. Luban instead reports an error
            // to the listener when there is no image.
            for (String path : paths) {
                // Each image gets its own thread, so images compress at the same time and results
                // can arrive out of load order. Luban runs them one after another on a serial
                // executor.
                new Thread(() -> {
                    main.post(() -> listener.onStart());
                    try {
                        File file = compress(path);
                        main.post(() -> listener.onFileReady(file));
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> listener.onError(e));
                    }
                }, "image-compress").start();
            }
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if ((filter != null && !filter.isNotEmpty(path)) || source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File target = new File(dir, System.nanoTime() + ".jpg");
            return new ImageCompressor(new FileInputSource(this, path), target, false).compressToFile();
        }
    }
}
