/*
 * JSON adapter for java.sql.Timestamp that defers to a Date adapter. read converts the delegate's
 * Date to a Timestamp through its milliseconds and passes null through. write hands the Timestamp,
 * a Date subclass, straight to the delegate.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public class TimestampTypeAdapter extends JsonTypeAdapter<java.sql.Timestamp> {
    public final JsonAdapterFactory factory;
    public final JsonTypeAdapter delegate;

    public TimestampTypeAdapter(final JsonAdapterFactory factory, final JsonTypeAdapter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public java.sql.Timestamp read(JsonReader in) throws IOException {
        // The cast throws ClassCastException if the delegate returns anything other than a Date or
        // null.
        final Date date = (Date) delegate.read(in);
        return date != null ? new java.sql.Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, java.sql.Timestamp value) throws IOException {
        delegate.write(out, value);
    }
}
