/*
 * Panel states: settled Open and Close, plus the transitions Opening and Closing.
 */
package unnamed;

public enum PanelState {
  Open,
  Close,
  Opening,
  Closing;

  PanelState() {
  }
}
