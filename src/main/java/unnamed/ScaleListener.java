/*
 * The ScaleGestureDetector calls these methods during a pinch, and onScale forwards each valid
 * factor to the listener held by MoveGestureDetector.
 */
package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Passes a two-finger scale gesture of a MoveGestureDetector on to its MoveListener as
 * (scale factor, focus x, focus y).
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final MoveGestureDetector detector;

    public ScaleListener(MoveGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float scaleFactor = scaleDetector.getScaleFactor();
        // A factor that is not a number (e.g. a zero span) is not passed on.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            // Returning false makes the detector keep accumulating, so the next factor is measured
            // from the last one accepted.
            return false;
        }
        MoveGestureDetector.getListener(detector).onMove(scaleFactor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        // Accepting every begin lets each pinch go on to onScale; onScaleEnd has no work to do.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}
