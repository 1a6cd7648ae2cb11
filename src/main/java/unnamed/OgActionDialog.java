/*
 * A one-constant enum that reports a fixed action string and returns the constructor's code
 * 20130618 as its action id.
 */
package unnamed;

public enum OgActionDialog implements ActionCommand {
	OG_ACTION_DIALOG(20130618);

	OgActionDialog(int serverCode) {
		requestCode = serverCode;
	}

	@Override
	public String getAction() {
		return "com.facebook.platform.action.request.OGACTIONPUBLISH_DIALOG";
	}

	@Override
	public int getActionId() {
		return requestCode;
	}

	public int requestCode;
}
