/*
 * Empty trace hooks that take a line number and do nothing.
 */
package unnamed;

public class DebugHooks {
  public DebugHooks() {
  }

  public static void onTraceStart(int line) {
  }

  public static void onTraceEnd(int line) {
  }
}
