/*
 * Parses a JSON object from a reader and returns the first nextRequestWaitMillis value it finds,
 * given either as a number or as a numeric string. Fields before it are skipped, a missing field
 * raises IOException, and the reader is closed on every path.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

/** Represents the json returned from the request endpoint. */
public abstract class RequestWaitResponse {
  public abstract long getNextRequestWaitMillis();

  @NonNull
  public static RequestWaitResponse parse(@NonNull Reader reader) throws IOException {
    long auto = -1;
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          if (jsonReader.peek() == JsonToken.STRING) {
            // A string such as "3000" yields 3000, while a non-numeric string throws
            // NumberFormatException.
            auto = Long.parseLong(jsonReader.nextString());
          } else {
            auto = jsonReader.nextLong();
          }
          // Returns at once, so any fields after this one are never read.
          return new RequestWaitResponseImpl(auto);
        } else {
          jsonReader.skipValue();
        }
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Closing the JsonReader also closes the underlying reader.
      jsonReader.close();
    }
  }
}
