/*
 * Serializable mutable box for one value; its text form is String.valueOf(value), which is "null"
 * while unset.
 */
package unnamed;

import java.io.Serializable;

public final class GenericHolder<T> implements Serializable {
   public T value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
