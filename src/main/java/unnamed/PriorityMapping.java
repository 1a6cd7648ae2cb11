/*
 * Two-way lookup between Priority2 constants and integer codes. Both directions are built once in
 * the static initializer from a single EnumMap, so they always agree.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.EnumMap;

public final class PriorityMapping {
   @NonNull
   public final static Priority2 valueOf(int value) {
      // Codes 0, 1 and 2 resolve. For example, valueOf(2) gives HIGHEST, while valueOf(3) throws
      // IllegalArgumentException.
      Priority2 priority = priorityByValue.get(value);
      if (priority == null) {
         throw new IllegalArgumentException("Unknown Priority for value " + value) ;
      } else {
         return priority;
      }
   }

   public final static int toValue(@NonNull Priority2 priority) {
      // A constant with no entry in the map throws IllegalStateException instead of returning a
      // default.
      Integer value = valueByPriority.get(priority);
      if (value == null) {
         throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority) ;
      } else {
         return value;
      }
   }

   /**
    * Filled from valueByPriority in the static block. SparseArray keys on plain ints, so no boxing
    * is needed.
    */
   public static SparseArray<Priority2> priorityByValue = new SparseArray<>();
   public static EnumMap<Priority2, Integer> valueByPriority;

   static {
      valueByPriority = new EnumMap<>(Priority2.class);
      valueByPriority.put(Priority2.DEFAULT, 0);
      valueByPriority.put(Priority2.VERY_LOW, 1);
      valueByPriority.put(Priority2.HIGHEST, 2);

      // SparseArray.append still works when keys arrive out of order, so the order in which the
      // EnumMap iterates does not affect the result.
      for (Priority2 priority : valueByPriority.keySet()) {
         priorityByValue.append(valueByPriority.get(priority), priority);
      }

   }
}
