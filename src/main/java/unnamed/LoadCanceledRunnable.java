/*
 * Reports a canceled load, with the owner's source and the stored token, to the owner's listener
 * on whichever thread runs it.
 */
package unnamed;

public class LoadCanceledRunnable implements Runnable {

	public final MediaSourceOwner owner;
	public final long token;

	public LoadCanceledRunnable(MediaSourceOwner owner, long token) {
		this.owner = owner;
		this.token = token;
	}

	@Override
	public void run() {
		MediaSourceOwner.getListener(owner).onLoadCanceled(MediaSourceOwner.getSource(owner), token);
	}
}
