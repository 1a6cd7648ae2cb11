/*
 * Shared constants plus a wrap and unwrap pair: wrapSealed boxes a Send in a SealedWrapper and
 * passes any other value through, while unwrapSealed takes a wrapper's state back out.
 */
package unnamed;

public final class SealedStateKt {
   public static final Symbol SEALED = new Symbol("SEALED");
   public static final FlagState FALSE_FLAG = new FlagState(false);
   public static final FlagState TRUE_FLAG = new FlagState(true);

   public static final FlagState getFALSE_FLAG() {
      return FALSE_FLAG;
   }

   public static final FlagState getTRUE_FLAG() {
      return TRUE_FLAG;
   }

   public static final Object wrapSealed(Object value) {
      return value instanceof Send ? new SealedWrapper((Send) value) : value;
   }

   public static final Symbol getSEALED() {
      return SEALED;
   }

   public static final Object unwrapSealed(Object value) {
      // Any value that is not a SealedWrapper, or a wrapper whose state is null, is returned as
      // given.
      SealedWrapper wrapper = (SealedWrapper)(!(value instanceof SealedWrapper) ? null : value);
      if (wrapper != null) {
         Send state = wrapper.state;
         if (state != null) {
            value = state;
         }
      }

      return value;
   }
}
