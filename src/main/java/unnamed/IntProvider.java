/*
 * Shared singleton whose get() boxes DatabaseHelper.schemaVersion, read afresh on each call rather
 * than captured once; create() never builds a new instance.
 */
package unnamed;

public final class IntProvider implements TypedCallback<Integer> {
   public static final IntProvider INSTANCE = new IntProvider();

   public static IntProvider create() {
      return INSTANCE;
   }

   public static int loadInt() {
      return DatabaseHelper.schemaVersion;
   }

   @Override
   public Integer get() {
      return loadInt();
   }
}
