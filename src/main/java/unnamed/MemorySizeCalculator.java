/*
 * Splits one memory budget among an in-memory cache, a bitmap pool and a byte-array pool. The
 * Builder collects the ActivityManager, the screen dimensions and the tuning factors, and any of
 * them can be reassigned before build. The constructor caps the total at a fraction of the app's
 * memory class and reserves the array pool first. It then gives the cache and the bitmap pool
 * their screen-based targets if these fit, or splits the remainder between them in proportion to
 * their screen counts.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Calculates the memory cache, bitmap pool and array pool sizes based on the screen size of the
 * device and the constraints provided by the {@link android.app.ActivityManager}.
 */
public final class MemorySizeCalculator {

	private static final String TAG = "MemorySizeCalculator";

	private static final int BYTES_PER_ARGB_8888_PIXEL = 4;

	public final int arrayPoolSizeBytes;
	public final int bitmapPoolSize;
	public final int memoryCacheSize;
	public final Context context;

	/**
	 * Reads the builder's fields once, so changing the builder after build has no effect on this
	 * instance.
	 */
	public MemorySizeCalculator(Builder builder) {
		this.context = builder.context;

		// Low-RAM devices get half the configured array pool; for example, the default 4 MB
		// becomes 2 MB.
		arrayPoolSizeBytes =
				isLowMemoryDevice(builder.activityManager)
						? builder.arrayPoolSize / 2
						: builder.arrayPoolSize;

		int maxSize =
				getMaxSize(
						builder.activityManager,
						builder.largeMemoryMaxSizeMultiplier,
						builder.lowMemoryMaxSizeMultiplier);

		// Bytes in one full-screen ARGB_8888 bitmap; for example, 1080 × 1920 × 4 = 8,294,400.
		float screenSize =
				builder.dimensions.getWidthPixels()
						* builder.dimensions.getHeightPixels()
						* BYTES_PER_ARGB_8888_PIXEL;

		int targetPoolSize = Math.round(screenSize * builder.bitmapPoolScreens);
		int targetMemoryCacheScreenSize = Math.round(screenSize * builder.memoryCacheScreens);
		// The array pool is taken out of the cap before the other two are sized.
		int availableSize = maxSize - arrayPoolSizeBytes;
		int totalTarget = targetMemoryCacheScreenSize + targetPoolSize;

		// Example with a 256 MB memory class: maxSize is about 107,374,182 and availableSize is
		// about 103,179,878. Two cache screens (16,588,800) plus one pool screen (8,294,400) make
		// 24,883,200, which fits, so both targets are kept unchanged.
		if (totalTarget <= availableSize) {
			memoryCacheSize = targetMemoryCacheScreenSize;
			bitmapPoolSize = targetPoolSize;
		} else {
			// Dividing an int by a float gives float division. For example, with 20,000,000
			// available and screen counts of 2 and 4, part is about 3,333,333, giving a cache of
			// about 6,666,667 and a pool of about 13,333,333.
			float part = availableSize / (builder.bitmapPoolScreens + builder.memoryCacheScreens);
			memoryCacheSize = Math.round(part * builder.memoryCacheScreens);
			bitmapPoolSize = Math.round(part * builder.bitmapPoolScreens);
		}

		if (Log.isLoggable(TAG, Log.DEBUG)) {
			Log.d(
					TAG,
					"Calculation complete"
							+ ", Calculated memory cache size: "
							+ toMb(memoryCacheSize)
							+ ", pool size: "
							+ toMb(bitmapPoolSize)
							+ ", byte array size: "
							+ toMb(arrayPoolSizeBytes)
							+ ", memory class limited? "
							+ (totalTarget > maxSize)
							+ ", max size: "
							+ toMb(maxSize)
							+ ", memoryClass: "
							+ builder.activityManager.getMemoryClass()
							+ ", isLowMemoryDevice: "
							+ isLowMemoryDevice(builder.activityManager));
		}
	}

	/**
	 * Returns the recommended memory cache size in bytes.
	 */
	public int getMemoryCacheSize() {
		return memoryCacheSize;
	}

	/**
	 * Returns the recommended bitmap pool size in bytes.
	 */
	public int getBitmapPoolSize() {
		return bitmapPoolSize;
	}

	/**
	 * Returns the recommended array pool size in bytes.
	 */
	public int getArrayPoolSizeBytes() {
		return arrayPoolSizeBytes;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static boolean isLowMemoryDevice(ActivityManager activityManager) {
		// Before KitKat, every device counts as low-memory, so it gets the smaller multiplier and
		// the halved array pool.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				? activityManager.isLowRamDevice()
				: true;
	}

	/**
	 * Formats a byte count as a readable size; the debug log above uses it.
	 */
	public final String toMb(int bytes) {
		return Formatter.formatFileSize(context, bytes);
	}

	public static int getMaxSize(
			ActivityManager activityManager, float maxSizeMultiplier, float lowMemoryMaxSizeMultiplier) {
		// The memory class is in megabytes. For example, 256 × 1024 × 1024 × 0.4 is about
		// 107,374,182 bytes, and with the 0.33 multiplier on a low-RAM device it is about
		// 88,583,700.
		final int memoryClassBytes = activityManager.getMemoryClass() * 1024 * 1024;
		final boolean isLowMemoryDevice = isLowMemoryDevice(activityManager);
		return Math.round(
				memoryClassBytes * (isLowMemoryDevice ? lowMemoryMaxSizeMultiplier : maxSizeMultiplier));
	}

	/**
	 * Builder for {@link MemorySizeCalculator}.
	 */
	public static final class Builder {
		/**
		 * The number of full screens the memory cache targets by default.
		 */
		static final int MEMORY_CACHE_TARGET_SCREENS = 2;
		// Fewer bitmap pool screens from Android O on.
		public static final int DEFAULT_BITMAP_POOL_SCREENS =
				Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
		/**
		 * Fractions of the memory class used as the overall cap, the smaller one for low-RAM
		 * devices.
		 */
		static final float LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.33f;
		static final float MAX_SIZE_MULTIPLIER = 0.4f;

		// 4MB.
		static final int ARRAY_POOL_SIZE_BYTES = 4 * 1024 * 1024;

		public final Context context;
		public ActivityManager activityManager;
		public Dimensions dimensions;

		public float memoryCacheScreens = MEMORY_CACHE_TARGET_SCREENS;
		public float bitmapPoolScreens = DEFAULT_BITMAP_POOL_SCREENS;
		public float lowMemoryMaxSizeMultiplier = LOW_MEMORY_MAX_SIZE_MULTIPLIER;
		public float largeMemoryMaxSizeMultiplier = MAX_SIZE_MULTIPLIER;
		public int arrayPoolSize = ARRAY_POOL_SIZE_BYTES;

		/**
		 * Constructor for MemorySizeCalculator.Builder.
		 *
		 * @param context A context.
		 */
		public Builder(Context context) {
			this.context = context;
			activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			dimensions = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());

			// On Android O and later, a low-RAM device gets no bitmap pool at all. Because this
			// runs in the constructor, setting bitmapPoolScreens afterwards overrides it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
					&& isLowMemoryDevice(activityManager)) {
				bitmapPoolScreens = 0;
			}
		}

		public MemorySizeCalculator build() {
			return new MemorySizeCalculator(this);
		}
	}

	/**
	 * The source of the screen size, kept separate so that the builder's dimensions field can be
	 * replaced.
	 */
	interface Dimensions {
		int getWidthPixels();

		int getHeightPixels();
	}

	/**
	 * Reads the width and height from the given DisplayMetrics each time they are requested.
	 */
	private static final class DisplayMetricsDimensions implements Dimensions {
		public final DisplayMetrics displayMetrics;

		public DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
			this.displayMetrics = displayMetrics;
		}

		@Override
		public int getWidthPixels() {
			return displayMetrics.widthPixels;
		}

		@Override
		public int getHeightPixels() {
			return displayMetrics.heightPixels;
		}
	}
}
