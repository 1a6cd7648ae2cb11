/*
 * Turns raw touch events into drag and fling callbacks on a MoveListener. onTouchEvent feeds
 * multi-pointer events to a ScaleGestureDetector and then every event to processTouchEvent. That
 * method tracks one active pointer and starts a drag once movement passes the touch slop. It
 * reports each drag step as a delta and, on release, reports a fling when speed reaches the system
 * minimum. The active pointer id and index, the last position and the VelocityTracker persist
 * between calls, so events must arrive in gesture order, starting with a down.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class MoveGestureDetector {

    public final float mMinimumVelocity;
    public final float mTouchSlop;

    public VelocityTracker mVelocityTracker;
    public float mLastTouchX;
    public float mLastTouchY;
    /**
     * -1 means no active pointer; the index lookup then uses pointer id 0 instead.
     */
    public int mActivePointerId = -1;
    public int activePointerIndex = 0;

    public boolean dragging;

    public static MoveListener getListener(MoveGestureDetector detector) {
        return detector.mListener;
    }

    public boolean isScaleInProgress() {
        return mDetector.isInProgress();
    }

    public boolean isDragging() {
        return dragging;
    }

    public final ScaleGestureDetector mDetector;

    public MoveListener mListener;


    public MoveGestureDetector(Context context, MoveListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        mMinimumVelocity = config.getScaledMinimumFlingVelocity();
        mTouchSlop = config.getScaledTouchSlop();


        mListener = listener;
        mDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    /**
     * Reads the active pointer's x; if reading by the cached index throws, it falls back to the
     * first pointer's x.
     */
    public final float getActiveX(MotionEvent e) {
        try {
            return e.getX(activePointerIndex);
        } catch (Exception ex) {
            return e.getX();
        }
    }

    public final float getActiveY(MotionEvent e) {
        try {
            return e.getY(activePointerIndex);
        } catch (Exception ex) {
            return e.getY();
        }
    }


    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (ev.getPointerCount() > 1) {
                mDetector.onTouchEvent(ev);
            }
            return processTouchEvent(ev);
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException from either detector is swallowed and the event still
            // counts as handled.
            return true;
        }
    }

    public final boolean processTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = ev.getPointerId(0);
                mVelocityTracker = VelocityTracker.obtain();
                if (null != mVelocityTracker) {
                    mVelocityTracker.addMovement(ev);
                }

                mLastTouchX = getActiveX(ev);
                mLastTouchY = getActiveY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - mLastTouchX;
                final float dy = y - mLastTouchY;

                // The slop check runs only until dragging starts; for example, slop 8 with dx 6
                // and dy 6 gives about 8.49, which starts a drag.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;
                }

                if (dragging) {
                    mListener.onMove(dx, dy);

                    // The last position advances only while dragging, so small moves add up until
                    // their total distance from the down point passes the slop.
                    mLastTouchX = x;
                    mLastTouchY = y;
                    if (null != mVelocityTracker) {
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                mActivePointerId = -1;
                if (dragging && null != mVelocityTracker) {
                    mLastTouchX = getActiveX(ev);
                    mLastTouchY = getActiveY(ev);
                    // Compute velocity in pixels per second
                    mVelocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second, the same unit as the scaled
                    // minimum fling velocity.
                    mVelocityTracker.computeCurrentVelocity(1000);

                    final float vX = mVelocityTracker.getXVelocity(), vY = mVelocityTracker
                            .getYVelocity();

                    // If the velocity is at least minVelocity, perform a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                        // Passes the release point and velocities with their signs flipped,
                        // opposite to the finger's motion.
                        mListener.onMove(mLastTouchX, mLastTouchY, -vX, -vY);
                    }
                }
                // Recycle Velocity Tracker
                if (null != mVelocityTracker) {
                    // Recycled and nulled on both up and cancel, so the next down obtains a fresh
                    // tracker.
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = -1;
                // Recycle Velocity Tracker
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventHelper.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }


        // Recomputed after every event because pointer indices can shift as other pointers go down
        // and up.
        activePointerIndex = ev.findPointerIndex(mActivePointerId != -1 ? mActivePointerId : 0);

        return true;
    }


}
