/*
 * File filter that accepts an entry only when File.isDirectory returns true for it.
 */
package app.junk;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {
  @Override
  public final boolean accept(File obj) {
    return obj.isDirectory();
  }
}
