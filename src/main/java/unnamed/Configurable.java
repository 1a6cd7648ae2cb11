/*
 * Exposes a MessageBuilderLite configuration and whether the implementer is initialized.
 */
package unnamed;

public interface Configurable {
   MessageBuilderLite getConfig();

   boolean isInitialized();
}
