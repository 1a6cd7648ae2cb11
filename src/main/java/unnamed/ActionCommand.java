/*
 * Contract exposing an integer action id, an action string and a name.
 */
package unnamed;

public interface ActionCommand {
    int getActionId();
    String getAction();
    String name();
}
