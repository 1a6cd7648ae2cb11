/*
 * Specializes BaseFileSource to java.io.File, passing the given file straight through.
 */
package unnamed;

import java.io.File;

public class FileSource extends BaseFileSource<File>
{
  public FileSource(final File file)
  {
    super(file);
  }
}
