/*
 * Exposes a fixed ten-entry int table as a public, writable static array.
 */
package unnamed;

public final class ResourceIdTable extends UpcEPatterns {
    public static final int[] ids = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
