/*
 * Builds gift file paths by joining strings onto a root directory that is read once from
 * GiftFileHelper.
 */
package unnamed;

import java.io.File;

/** Where downloaded gift animations live: ROOT_DIR/rid/ holds rid.gift and what it unzips to. */
public final class GiftPaths {
    public static final String ROOT_DIR = GiftFileHelper.giftDirPath;

    public static String giftDir(int rid) {
        // No separator is added between ROOT_DIR and rid, so rid 12 gives ROOT_DIR + "12".
        return ROOT_DIR + rid;
    }

    public static String giftZipFile(int rid) {
        return ROOT_DIR + rid + File.separator + rid + ".gift";
    }
}
