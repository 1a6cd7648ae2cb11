/*
 * Contract that exposes a current ThreadMode2 value and a refresh action.
 */
package unnamed;

public interface TaskContext {

  ThreadMode2 getState();
  void onRefresh();
}
