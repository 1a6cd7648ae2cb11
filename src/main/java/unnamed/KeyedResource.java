/*
 * Abstract holder of an id, a payload and a callback; create builds an IllIIllIlIll from all
 * three.
 */
package unnamed;

public abstract class KeyedResource {
   public static KeyedResource create(long id, llIlIlIIlIII payload, lIIlIllllIIlll callback) {
      return new IllIIllIlIll(id, payload, callback);
   }

   public abstract llIlIlIIlIII getPayload();

   public abstract lIIlIllllIIlll getCallback();

   public abstract long getId();
}
