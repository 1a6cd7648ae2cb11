/*
 * Checks whether phone contacts can be read by querying the ID and number columns of contact phone
 * data. It returns true when the query yields a cursor that the shared CursorReader reads, and
 * false when the resolver returns null. Exceptions from the query or the read are passed up to the
 * caller.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

public class PhoneContactsChecker implements PermissionTest
{
    public ContentResolver contentResolver;

	public PhoneContactsChecker(final Context context)
	{
        this.contentResolver = context.getContentResolver();
		
    }
	
    @Override
    public boolean test() throws Throwable {
		
        final String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
        };

        // No selection, arguments or sort order are given, so all phone rows are queried.
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                PermissionTest.CursorReader.read(cursor);
            } finally {
                // The cursor is closed even when reading throws.
                cursor.close();
            }
            return true;
        }
        return false;
    }

}
