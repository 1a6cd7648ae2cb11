/*
 * File opener for Glide's FileLoader that opens a file as a FileInputStream, closes it when done,
 * and reports InputStream as its data type.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamFetcher implements FileLoader.FileOpener<InputStream> {

  @Override
  public InputStream open(File data) throws FileNotFoundException {
    // Throws FileNotFoundException when the file is missing or cannot be read.
    return new FileInputStream(data);
  }

  @Override
  public void close(InputStream data) throws IOException {
    data.close();
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
