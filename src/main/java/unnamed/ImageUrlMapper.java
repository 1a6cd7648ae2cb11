/*
 * Maps a PhotoItem to the string form of its image URL, as the Mapper that ImageLoaderUtils
 * expects.
 */
package unnamed;

public final class ImageUrlMapper implements ImageLoaderUtils.Mapper<PhotoItem, String> {
    @Override
    public String apply(PhotoItem photoItem) {
        return photoItem.getImageUrl().toString();
    }
}
