/*
 * Pools Bitmaps by byte size and config. put files each bitmap in groupedMap under a pooled Key2
 * and counts it in a per-config sorted size map. get2 uses findKey to choose the smallest stored
 * size that fits, drawing from a list of accepted configs, then takes the bitmap and reconfigures
 * it. get2 and removeLast both lower the count, so sortedSizes must mirror groupedMap at all
 * times.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/** A {@link BitmapPool2} implementation that picks the Bitmap to return for a
 * given width, height and {@link android.graphics.Bitmap.Config} by byte size and config. */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public class SizeConfigStrategy implements BitmapPool2 {
    /**
     * Candidates for an ARGB_8888 request, in order of preference: ARGB_8888, then null-config
     * bitmaps, plus RGBA_F16 on API 26 and later.
     */
    public static final Bitmap.Config[] ARGB_CONFIGS;
    public static final Bitmap.Config[] RGBA_F16_CONFIGS;
    static {
        Bitmap.Config[] configs =
                new Bitmap.Config[] {
                        Bitmap.Config.ARGB_8888,
                        null,
                };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Grows the array by one slot so RGBA_F16 becomes the last candidate.
            configs = Arrays.copyOf(configs, configs.length + 1);
            configs[configs.length - 1] = Bitmap.Config.RGBA_F16;
        }
        ARGB_CONFIGS = configs;
        // RGBA_F16 requests share this exact array, so the two configs can reuse each other's
        // bitmaps.
        RGBA_F16_CONFIGS = ARGB_CONFIGS;
    }
    public static final Bitmap.Config[] RGB_565_CONFIGS =
            new Bitmap.Config[] {
                    Bitmap.Config.RGB_565
            };
    public static final Bitmap.Config[] ARGB_4444_CONFIGS =
            new Bitmap.Config[] {
                    Bitmap.Config.ARGB_4444
            };
    public static final Bitmap.Config[] ALPHA_8_CONFIGS =
            new Bitmap.Config[] {
                    Bitmap.Config.ALPHA_8
            };

    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key2, Bitmap> groupedMap = new GroupedLinkedMap<>();
    /**
     * For each config, maps byte size to how many pooled bitmaps have that size; a TreeMap lets
     * ceilingKey find the next size up.
     */
    public final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<>();

    @Nullable
    @Override
    public Bitmap get2(int width, int height, Bitmap.Config config) {
        int size = MiscUtils.getBitmapByteSize(width, height, config);
        Key2 key = findKey(size, config);

        Bitmap result = groupedMap.get(key);
        if (result != null) {
            // The count removed is for the matched stored size, key.size, which may be larger than
            // the requested size.
            decrementSize(key.size, result);

            // Reconfiguring in place works because the matched stored size is at least the
            // requested byte size.
            result.reconfigure(width, height, config);
        }
        return result;
    }

    public final Key2 findKey(int size, Bitmap.Config config) {
        // Starts with the exact key; it is kept when no candidate config holds a usable size, or
        // when the exact size and config match.
        Key2 result = keyPool.getKey(size, config);
        for (Bitmap.Config possibleConfig : getConfigCandidates(config)) {//拿到备用候选
            // Example: a request of 40,000 bytes with stored sizes 50,000 and 400,000 gets 50,000;
            // if only 400,000 were stored, it would exceed 8 × 40,000 = 320,000 and the next
            // candidate config would be tried.
            Integer possibleSize = getSizeMap(possibleConfig).ceilingKey(size);//可能拿到比请求更大的size
            if (possibleSize != null
                    // Don't allow returning wildly large sizes for small images.
                    && possibleSize <= size * 8) {
                // The comparison is null-safe because a candidate config may be null; releasing
                // the old key before fetching another keeps Key2 objects recycled through the
                // pool.
                if (possibleSize != size//重新构建一个不同于当前size或config的key
                        || (possibleConfig == null ? config != null : !possibleConfig.equals(config))) {
                    keyPool.release(result);
                    result = keyPool.getKey(possibleSize, possibleConfig);
                }
                // The first candidate config with an acceptable size wins, so the candidate array
                // order is the preference order.
                break;
            }
        }
        return result;
    }

    @Override
    public String getKey(Bitmap bitmap) {
        // Uses the bitmap's allocation size, the same measure put files it under, while keyFor
        // computes the size from dimensions.
        int size = MiscUtils.getBitmapAllocationSize(bitmap);
        return keyToString(size, bitmap.getConfig());
    }

    @Override
    public String keyFor(int width, int height, Bitmap.Config config) {
        int size = MiscUtils.getBitmapByteSize(width, height, config);
        return keyToString(size, config);
    }

    public static String keyToString(int size, Bitmap.Config config) {
        // For example, size 40000 with ARGB_8888 gives "[40000](ARGB_8888)".
        return "[" + size + "](" + config + ")";
    }

    @Override
    public int getSizeInBytes(Bitmap bitmap) {
        return MiscUtils.getBitmapAllocationSize(bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        int size = MiscUtils.getBitmapAllocationSize(bitmap);
        // Filing by allocation size means a bitmap shrunk by reconfigure is still pooled under its
        // full capacity.
        Key2 key = keyPool.getKey(size, bitmap.getConfig());

        groupedMap.put(key, bitmap);

        NavigableMap<Integer, Integer> sizes = getSizeMap(bitmap.getConfig());
        Integer current = sizes.get(key.size);
        // Repeated sizes only raise the count; there is one map entry per distinct size.
        sizes.put(key.size, current == null ? 1 : current + 1);
    }

    @Nullable
    @Override
    public Bitmap removeLast() {
        Bitmap removed = groupedMap.removeLast();
        if (removed != null) {
            // The allocation size is the measure put used, so the count lowered here is the same
            // one put raised.
            int removedSize = MiscUtils.getBitmapAllocationSize(removed);
            decrementSize(removedSize, removed);
        }

        return removed;
    }

    @VisibleForTesting
    static final class Key2 implements ActionCallback2 {
        public final KeyPool pool;
        public int size;
        public Bitmap.Config config;

        public Key2(KeyPool pool) {
            this.pool = pool;
        }

        public void set(int size, Bitmap.Config config) {
            this.size = size;
            this.config = config;
        }

        @Override
        public void onAction() {
            pool.release(this);
        }

        @Override
        public String toString() {
            return keyToString(size, config);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key2) {
                Key2 other = (Key2) o;
                return size == other.size && MiscUtils.equalsNullSafe(config, other.config);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = size;
            // A null config hashes as 0, which matches the null-safe equality above.
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }
    }

    @VisibleForTesting
    static class KeyPool extends ObjectPool<Key2> {

        public KeyPool() {}

        public Key2 getKey(int size, Bitmap.Config config) {
            Key2 result = get();
            result.set(size, config);
            return result;
        }

        @Override
        public Key2 create() {
            return new Key2(this);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder()
                .append("SizeConfigStrategy{groupedMap=")
                .append(groupedMap)
                .append(", sortedSizes=(");
        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : sortedSizes.entrySet()) {
            sb.append(entry.getKey()).append('[').append(entry.getValue()).append("], ");
        }
        if (!sortedSizes.isEmpty()) {
            // Removes the trailing ", " after the last entry, and only when at least one entry was
            // written.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        return sb.append(")}").toString();
    }

    public static Bitmap.Config[] getConfigCandidates(Bitmap.Config config) {
        // Checked before the switch because RGBA_F16 exists only from API 26; such requests share
        // the ARGB_8888 candidate list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(config)) {
            return RGBA_F16_CONFIGS;
        }

        // The config must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (config) {
            case ARGB_8888:
                return ARGB_CONFIGS;
            case RGB_565:
                return RGB_565_CONFIGS;
            case ARGB_4444:
                return ARGB_4444_CONFIGS;
            case ALPHA_8:
                return ALPHA_8_CONFIGS;
            default:
                // Any other config only matches itself.
                return new Bitmap.Config[] {config};
        }
    }

    public final NavigableMap<Integer, Integer> getSizeMap(Bitmap.Config config) {
        NavigableMap<Integer, Integer> sizes = sortedSizes.get(config);
        // Creates each config's size map on first use; a null config gets its own entry, since
        // HashMap accepts null keys.
        if (sizes == null) {
            sizes = new TreeMap<>();
            sortedSizes.put(config, sizes);
        }
        return sizes;
    }

    public final void decrementSize(Integer size, Bitmap removed) {
        NavigableMap<Integer, Integer> sizes = getSizeMap(removed.getConfig());
        Integer current = sizes.get(size);
        // A missing entry means groupedMap and sortedSizes no longer match, so this fails with the
        // sizes and pool state in the message.
        if (current == null) {
            throw new NullPointerException(
                    "Tried to decrement empty size"
                            + ", size: "
                            + size
                            + ", removed: "
                            + getKey(removed)
                            + ", this: "
                            + this);
        }

        if (current == 1) {
            // The entry is dropped at zero, so ceilingKey never picks a size that has no bitmaps
            // left.
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }
}
