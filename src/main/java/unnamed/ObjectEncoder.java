/*
 * Declares encoding an object either to a returned String or straight into a supplied Writer.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface ObjectEncoder {
	@NonNull
	String encode(@NonNull Object request);

	void writeTo(@NonNull Object request, @NonNull Writer writer) throws IOException;
}
