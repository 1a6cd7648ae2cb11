package unnamed;

import android.net.Uri;

import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.upstream.Loader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loadable that opens the request, parses the whole response with the parser, and publishes the
 * parsed value through result.
 */
public final class UriLoadable<T> implements Loader.Loadable {

  /**
   * Parses type T from a response.
   *
   * @param <T> The type of the parsed object.
   */
  public interface Parser<T> {

    /**
     * Parses an object of type T from the {@code response}.
     *
     * @param uri The URI reported by the request.
     * @param response The response to parse.
     * @return The parsed object.
     * @throws ParserException if an error occurs parsing the data.
     * @throws IOException if an error occurs reading data from the stream.
     */
    T parse(String uri, InputStream response) throws ParserException, IOException;

  }

  public final Parser<T> parser;

  public final Request request;
  public final DataSpec dataSpec;

  /**
   * Volatile, so a flag or result written on one thread is visible to another thread that reads
   * it.
   */
  public volatile boolean cancelled;
  public volatile T result;

  public UriLoadable(String uri, Request request, Parser<T> parser) {
    this.request = request;
    this.parser = parser;
    dataSpec = new DataSpec(Uri.parse(uri), 1);
  }

  @Override
  public final boolean isLoadCanceled() {
    return cancelled;
  }

  @Override
  public final void cancelLoad() {
    cancelled = true;
  }

  public final T getResult() {
    return result;
  }

  @Override
  public final void load() throws IOException, InterruptedException {
    OpenOnReadInputStream requestInputStream = new OpenOnReadInputStream(request, dataSpec);
    try {
      requestInputStream.open();
      // If open or parse throws, result is not assigned by this call.
      result = parser.parse(request.getUri(), requestInputStream);
    } finally {
      // Runs even when open or parse throws, so the stream is always closed.
      requestInputStream.close();
    }
  }

}
