/*
 * Names the action kinds that saved purchase-state maps record against each SKU.
 */
package unnamed;

public enum ActionType {
  SUBSCRIBE,
  START_TRIAL,
  HEARTBEAT,
  EXPIRE,
  CANCEL,
  RESTORE,
  DUPLICATED,
  UNKNOWN;
}
