/*
 * Gson adapter for AtomicLong that relies on a delegate adapter for plain numbers: it writes a
 * boxed Long snapshot of the current value and reads back any Number, wrapping its long value in a
 * new AtomicLong.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongTypeAdapter extends JsonTypeAdapter<AtomicLong> {
  public final JsonTypeAdapter delegate;

  public AtomicLongTypeAdapter(JsonTypeAdapter delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public void write(JsonWriter jsonWriter, AtomicLong atomicLong) throws IOException {
    this.delegate.write(jsonWriter, Long.valueOf(atomicLong.get()));
  }

  @Override
  public AtomicLong read(JsonReader jsonReader) throws IOException {
    // If the delegate yields a Double, longValue truncates it, so 2.9 becomes 2.
    return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
  }
}
