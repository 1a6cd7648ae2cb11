/*
 * Keeps Glide resource encoders in registration order and returns the first whose registered class
 * is the requested class or a supertype of it; both methods lock the registry.
 */
package unnamed;

import com.bumptech.glide.load.ResourceEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
	public final List<EncoderEntry<?>> encoders = new ArrayList<>();

	@Nullable
	@SuppressWarnings("unchecked")
	public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> dataClass) {
		// Because the first match wins, an encoder registered for a supertype such as Object
		// shadows any later, more specific one, and registering a class twice keeps the earlier
		// entry.
		for (EncoderEntry<?> encoder : encoders) {
			if (encoder.handles(dataClass)) {
				return (ResourceEncoder<Z>) encoder.encoder;
			}
		}
		return null;
	}

	public synchronized <Z> void add(@NonNull Class<Z> dataClass,
			@NonNull ResourceEncoder<Z> encoder) {
		encoders.add(new EncoderEntry<>(dataClass, encoder));
	}

	private static final class EncoderEntry<T> {
        public final Class<T> dataClass;

		public final ResourceEncoder<T> encoder;

		public EncoderEntry(
				@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
			this.dataClass = dataClass;
			this.encoder = encoder;
		}

        public boolean handles(@NonNull Class<?> dataClass) {
			return this.dataClass.isAssignableFrom(dataClass);
		}
	}
}
