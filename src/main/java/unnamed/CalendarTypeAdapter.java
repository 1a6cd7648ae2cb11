/*
 * Converts a Calendar to and from a JSON object of six integers, year through second, with JSON
 * null and Java null mapping to each other. The month stays zero-based both ways, as
 * Calendar.MONTH gives it.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends JsonTypeAdapter<Calendar> {

	@Override
	public Calendar read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		// A field missing from the object stays 0; since GregorianCalendar is lenient by default,
		// a day of 0 rolls back to the last day of the previous month.
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int minute = 0;
		int second = 0;
		reader.beginObject();
		while (reader.peek() != JsonToken.END_OBJECT) {
			String name = reader.nextName();
			// Every value is read as an int before its name is checked, so an unrecognised name is
			// skipped only when its value is numeric.
			int value = reader.nextInt();
			if ("year".equals(name)) {
				year = value;
			} else if ("month".equals(name)) {
				month = value;
			} else if ("dayOfMonth".equals(name)) {
				day = value;
			} else if ("hourOfDay".equals(name)) {
				hour = value;
			} else if ("minute".equals(name)) {
				minute = value;
			} else if ("second".equals(name)) {
				second = value;
			}
		}
		reader.endObject();
		return new GregorianCalendar(year, month, day, hour, minute, second);
	}

	@Override
	public void write(JsonWriter writer, Calendar calendar) throws IOException {
		if (calendar == null) {
			writer.nullValue();
			return;
		}
		writer.beginObject();
		writer.name("year");
		writer.value(calendar.get(Calendar.YEAR));
		writer.name("month");
		writer.value(calendar.get(Calendar.MONTH));
		writer.name("dayOfMonth");
		writer.value(calendar.get(Calendar.DAY_OF_MONTH));
		writer.name("hourOfDay");
		writer.value(calendar.get(Calendar.HOUR_OF_DAY));
		writer.name("minute");
		writer.value(calendar.get(Calendar.MINUTE));
		writer.name("second");
		writer.value(calendar.get(Calendar.SECOND));
		writer.endObject();
	}
}
