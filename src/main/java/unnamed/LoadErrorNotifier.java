/*
 * Runnable that, when run, reports the stored IOException to a listener obtained from the given
 * ExtractorSampleSource, passing along a second value also read from that source.
 */
package unnamed;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;

import java.io.IOException;

public class LoadErrorNotifier implements Runnable {

    public final ExtractorSampleSource source;
    public final IOException ioe;

    public LoadErrorNotifier(ExtractorSampleSource source, IOException ioe) {
      this.source = source;
      this.ioe = ioe;
    }

    @Override
    public void run() {
      ExtractorSampleSource.IlIlllIIIlI(source).onLoadError(ExtractorSampleSource.lllllIllIIIIIll(source), ioe);
    }

  }
