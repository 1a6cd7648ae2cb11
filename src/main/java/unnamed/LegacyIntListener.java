/*
 * Deprecated single-method callback that takes one int value.
 */
package unnamed;

@Deprecated
public interface LegacyIntListener {
  void onValueChanged(int value);
}
