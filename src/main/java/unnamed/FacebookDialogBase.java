/*
 * WebDialogCallback subclass whose protected constructor passes null to the superclass.
 */
package unnamed;

public class FacebookDialogBase extends WebDialogCallback {
	
	protected FacebookDialogBase() {
		super(null);
	}
}
