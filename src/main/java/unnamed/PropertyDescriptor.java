/*
 * Extends PropertyBase with const and lateinit flags, plus two nested marker interfaces that
 * declare no members.
 */
package unnamed;

public interface PropertyDescriptor<V> extends PropertyBase<V> {
   boolean isConst();

   boolean isLateinit();

   public interface MarkerWithProperty<V> extends Marker<V>, Tagged<V> {
   }

   public interface Marker<V> {
   }
}
