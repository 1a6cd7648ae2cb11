/*
 * test() may throw, because using a guarded feature without access can fail by throwing.
 * CursorReader serves tests built on a content query: it touches the non-blob columns of the first
 * row.
 */
package unnamed;

import android.database.Cursor;

/**
 * A check that a granted permission really works, made by trying what it guards; true when it does
 * (or when the device lacks the feature).
 */
public interface PermissionTest {
    boolean test() throws Throwable;

    final class CursorReader {
        /** Reads the first row, so that a provider that refuses access throws here. */
        public static void read(Cursor cursor) {
            // An empty cursor reads nothing and returns without throwing.
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (cursor.getType(i) != Cursor.FIELD_TYPE_BLOB) {
                        cursor.getString(i);
                    }
                }
            }
        }
    }
}
