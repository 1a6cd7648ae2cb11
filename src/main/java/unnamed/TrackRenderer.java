/*
 * Base class for a media track renderer whose final lifecycle methods move an integer state
 * through prepare, enable, start, stop, disable and release. Each method checks the current state
 * first, then calls doPrepare or an overridable hook. The usual order is prepare, enable, start,
 * then stop, disable, release. Subclasses supply preparing, rendering, seeking and track queries;
 * the hooks, getMediaClock and handleMessage do nothing by default.
 */
package unnamed;

import com.google.android.exoplayer.ExoPlaybackException;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
   // -1 released, 0 unprepared, 1 prepared, 2 enabled, 3 started
   public int state;

   public final int getState() {
      return this.state;
   }

   /**
    * The new state is set before the hook runs, so onEnabled already sees 2, and it stays 2 even
    * if the hook throws; start, stop and disable follow the same pattern.
    */
   public final void enable(int trackIndex, long positionUs, boolean joining) throws ExoPlaybackException {
      Preconditions.checkState(this.state == 1);
      this.state = 2;
      this.onEnabled(trackIndex, positionUs, joining);
   }

   /**
    * Valid only from state 0. A true result from doPrepare moves the state to 1, while false
    * leaves it at 0 so prepare can be tried again; the new state is returned.
    */
   public final int prepare(long positionUs) throws ExoPlaybackException {
      Preconditions.checkState(this.state == 0);
      this.state = this.doPrepare(positionUs) ? 1 : 0;
      return this.state;
   }

   public final void start() throws ExoPlaybackException {
      Preconditions.checkState(this.state == 2);
      this.state = 3;
      this.onStarted();
   }

   public final void stop() throws ExoPlaybackException {
      Preconditions.checkState(this.state == 3);
      this.state = 2;
      this.onStopped();
   }

   public final void disable() throws ExoPlaybackException {
      Preconditions.checkState(this.state == 2);
      this.state = 1;
      this.onDisabled();
   }

   public final void release() throws ExoPlaybackException {
      // Release is accepted only from state 0 or 1, so an enabled or started renderer must be
      // stopped and disabled first, and a second release is refused.
      Preconditions.checkState(this.state != 2 && this.state != 3 && this.state != -1);
      this.state = -1;
      this.onReleased();
   }

   public void onEnabled(int trackIndex, long positionUs, boolean joining) throws ExoPlaybackException {
   }

   public void onStarted() throws ExoPlaybackException {
   }

   public void onStopped() throws ExoPlaybackException {
   }

   public void onDisabled() throws ExoPlaybackException {
   }

   public void onReleased() throws ExoPlaybackException {
   }

   public TimeSource getMediaClock() {
      return null;
   }

   public abstract void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

   public abstract boolean doPrepare(long positionUs) throws ExoPlaybackException;

   public abstract boolean isReady();

   public abstract boolean isEnded();

   public abstract int getTrackCount();

   public abstract ChunkFormat getFormat(int track);

   public abstract void maybeThrowStreamError() throws ExoPlaybackException;

   public abstract void seekTo(long positionUs) throws ExoPlaybackException;

   public abstract long getDurationUs();

   public abstract long getBufferedPositionUs();

   @Override
   public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
   }
}
