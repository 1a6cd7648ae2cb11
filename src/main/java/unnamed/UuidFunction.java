/*
 * Mapper that turns each PhotoItem into a PhotoEntries.Entry via ActivityResultHelper.createEntry,
 * passing the same UUID captured at construction for every item.
 */
package unnamed;

import java.util.UUID;

public final class UuidFunction implements ImageLoaderUtils.Mapper<PhotoItem, PhotoEntries.Entry> {

    public final UUID uuid;

    public UuidFunction(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public PhotoEntries.Entry apply(PhotoItem ins) {
        return ActivityResultHelper.createEntry(uuid, ins);
    }
}
