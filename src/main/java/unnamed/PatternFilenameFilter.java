/*
 * Accepts file names that fully match a regex, ignoring the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        // matches() needs the whole name to fit the pattern, so "a.txt" fails against the pattern
        // "txt".
        return this.pattern.matcher(name).matches();
    }
}
