/*
 * Tracks whether something has been released. setReleased sets a flag, and checkNotReleased throws
 * IllegalStateException while that flag is true. newInstance returns the private flag-based
 * implementation.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

	@NonNull
	public static ReleaseGuard newInstance() {
		return new ReleaseGuardImpl();
	}

	public abstract void checkNotReleased();

	public abstract void setReleased(boolean released);

	private static class ReleaseGuardImpl extends ReleaseGuard {

		/**
		 * Volatile, so a release recorded on one thread is seen by checks made on another.
		 */
		public volatile boolean released;

		public ReleaseGuardImpl() {
		}

		@Override
		public void checkNotReleased() {
			if (this.released) {
				throw new IllegalStateException("Already released");
			}
		}

		@Override
		public void setReleased(boolean status) {
			this.released = status;
		}
	}

}
