/*
 * Sorted map keyed by field descriptors. When frozen, it wraps the list value of each repeated
 * field in an unmodifiable view, then lets the base class mark itself immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ImmutableListMap extends SortedListMap {
    public ImmutableListMap(int capacity) {
        super(capacity, null);
    }

    @Override
    public void makeImmutable() {
        // The wrapping runs only on the first freeze; an already frozen map skips it but still
        // calls the base.
        if (!this.isImmutable()) {
            for(int index = 0; index < this.getNumberOfEntries(); ++index) {
                Map.Entry entry = this.getArrayEntryAt(index);
                if (((FieldSet.FieldDescriptor)entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                }
            }

            // Entries beyond the array part live in the overflow set and need the same wrapping.
            Iterator iterator = this.getOverflowEntries().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                if (((FieldSet.FieldDescriptor)entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List)entry.getValue()));
                }
            }
        }

        super.makeImmutable();
    }

    @Override
    public Object put(Object fieldDescriptor, Object value) {
        // Keys are cast to Comparable for the sorted base, so a key that is not Comparable fails
        // here with a ClassCastException.
        return super.put((Comparable)fieldDescriptor, value);
    }
}
