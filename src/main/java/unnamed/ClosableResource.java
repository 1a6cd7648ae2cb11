/*
 * An abstract holder for a resource handle and a channel handle, made through a Builder that takes
 * the application context. Closing it closes only the resource handle.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public abstract class ClosableResource implements Closeable {

  /**
   * Builder for {@code ClosableResource}.
   */
  interface Builder {
    public Builder setApplicationContext(Context applicationContext);
    public ClosableResource build();
  }

  public abstract ResourceHandle getResource();


  public abstract ChannelHandle getChannel();

  @Override
  public void close() throws IOException {
    getResource().close();
  }
}
