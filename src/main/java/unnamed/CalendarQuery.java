/*
 * Tests calendar read access by querying the calendars provider for the id and name columns. A
 * non-null cursor is passed to PermissionTest.CursorReader and then closed, and test() reports
 * whether the query returned a cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

public class CalendarQuery implements PermissionTest {

	public ContentResolver contentResolver;

	public CalendarQuery(Context context) {
		this.contentResolver = context.getContentResolver();
	}

	@Override
	public boolean test() throws Throwable {
		String[] projection = {"_id", "name"};
		// Any exception from the query or the read propagates out of test(); only a null cursor
		// gives false.
		Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);

		if (null != cursor) {
			try {
				PermissionTest.CursorReader.read(cursor);
				return true;
			} finally {
				// Runs even if reading the cursor throws, so the cursor is always released.
				cursor.close();
			}

		} else {
			return false;
		}

	}


}
