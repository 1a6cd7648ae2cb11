/*
 * Holds one process-wide volatile engine name and tests it for the Unity prefix.
 */
package unnamed;

public class EngineInfo {
   public static volatile String engineName;

   public static String getEngineName() {
      return engineName;
   }

   public static boolean isUnityEngine() {
      // A null or unset name counts as not Unity, so no exception is thrown.
      return engineName != null && engineName.startsWith("Unity.");
   }
}
