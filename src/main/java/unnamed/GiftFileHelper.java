/*
 * Builds paths for cached gift files under a ".gift" folder in the app's external cache directory,
 * one subfolder per gift ID, plus asset URLs for number images. Only getGiftFilePath creates the
 * folder; the other builders only compose strings or check for a file.
 */
package unnamed;

import com.obnotro.pure.core.App;

import java.io.File;

public class GiftFileHelper {
    /**
     * Ends with a separator, so for gift 12 getGiftMp3Path gives <cache>/.gift/12/12.mp3.
     */
    public static final String giftDirPath = FileUtils2.getExternalCacheDir(App.getInstance()).getAbsolutePath() + File.separator + ".gift" + File.separator;

    public static String getGiftMp3Path(int giftID) {
        return giftDirPath + giftID + File.separator + giftID + ".mp3";
    }

    public static String getGiftFilePath(int giftID) {
        String str = giftDirPath + giftID + File.separator;
        String str2 = giftID + ".gift";
        File file = new File(str);
        FileUtils.createOrExistsDir(file);
        return new File(file, str2).getAbsolutePath();
    }

    public static String getGiftWebpPath(int giftID) {
        String str = giftDirPath + giftID + File.separator;
        String str2 = giftID + ".webp";
        return str + str2;
    }

    /**
     * Checks only for the .webp file and returns null when it is absent.
     */
    public static File getCachedGiftFile(int giftId) {
        String giftFilePath = getGiftWebpPath(giftId);
        File file = new File(giftFilePath);
        if (FileUtils2.fileExists(file)) {
            return file;
        }
        return null;
    }

    public static String getGiftNumberAssetUrl(int level) {
        return "file:///android_asset/gift_numbers/" + ("nums_" + level + ".webp");
    }
}
