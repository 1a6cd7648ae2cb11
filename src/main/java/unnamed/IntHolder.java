/*
 * Serializable mutable int box; its text form is the decimal value, which is 0 until set.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {
   public int value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
