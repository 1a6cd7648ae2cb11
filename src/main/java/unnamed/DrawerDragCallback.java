/*
 * Drives dragging of a PopupDrawerLayout through ViewDragHelper: it chooses which views may be
 * captured, clamps their horizontal position, moves the drawer child during a drag, and settles it
 * open or shut on release. updateFraction turns the child's left edge into the layout's fraction
 * and sets the background colour from it. It also switches the layout's status to Open or Close
 * and notifies the layout's listener when the status changes. The callback reads and writes the
 * layout's fields directly, so it shares position, status, fraction and mChild with the layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerDragCallback extends ViewDragHelper.Callback {
    public final PopupDrawerLayout drawerLayout;

    public DrawerDragCallback(PopupDrawerLayout popupDrawerLayout) {
        this.drawerLayout = popupDrawerLayout;
    }

    @Override
    public boolean tryCaptureView(@NonNull View view, int i) {
        // Capture is refused while the helper's settle animation still has steps left;
        // continueSettling(true) also advances that animation by one step.
        return !this.drawerLayout.IllllIllIlIlIII.continueSettling(true);
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View view) {
        // Any positive range lets ViewDragHelper treat views as horizontally draggable; the value
        // is not used as a distance here.
        return 1;
    }

    public final void updateFraction(int i) {
        PopupDrawerLayout popupDrawerLayout = this.drawerLayout;
        if (popupDrawerLayout.position == PopupOverlay.Left) {
            // For a left drawer, fraction is the share of the child that is visible. With a 300px
            // child, left -300 gives 0, left -150 gives 0.5, and left 0 gives 1.
            popupDrawerLayout.fraction = ((float) (i + popupDrawerLayout.mChild.getMeasuredWidth())) * 1.0f / ((float) this.drawerLayout.mChild.getMeasuredWidth());
            // Reaching the fully hidden edge sets Close and calls onClose. This happens only when
            // a listener exists and the status was not already Close.
            if (i == (-popupDrawerLayout.mChild.getMeasuredWidth()) && PopupDrawerLayout.lllIlllIIIIlllI(this.drawerLayout) != null) {
                popupDrawerLayout = this.drawerLayout;
                if (popupDrawerLayout.status != PanelState.Close) {
                    popupDrawerLayout.status = PanelState.Close;
                    PopupDrawerLayout.lllIlllIIIIlllI(popupDrawerLayout).onClose();
                }
            }
        } else if (popupDrawerLayout.position == PopupOverlay.Right) {
            // For a right drawer, fraction is measured from the layout's right edge. In a 1080px
            // layout with a 300px child, left 1080 gives 0 and left 780 gives 1.
            popupDrawerLayout.fraction = ((float) (popupDrawerLayout.getMeasuredWidth() - i)) * 1.0f / ((float) this.drawerLayout.mChild.getMeasuredWidth());
            if (i == this.drawerLayout.getMeasuredWidth() && PopupDrawerLayout.lllIlllIIIIlllI(this.drawerLayout) != null) {
                popupDrawerLayout = this.drawerLayout;
                if (popupDrawerLayout.status != PanelState.Close) {
                    popupDrawerLayout.status = PanelState.Close;
                    PopupDrawerLayout.lllIlllIIIIlllI(popupDrawerLayout).onClose();
                }
            }
        }
        popupDrawerLayout = this.drawerLayout;
        // The background colour is recomputed from the fraction on every move.
        popupDrawerLayout.setBackgroundColor(popupDrawerLayout.IIIIlllIlllIII.IIIIlIIIlIlIll(popupDrawerLayout.fraction));
        if (PopupDrawerLayout.lllIlllIIIIlllI(this.drawerLayout) != null) {
            PopupDrawerLayout.lllIlllIIIIlllI(this.drawerLayout).lllIlllIIIIlllI(this.drawerLayout.fraction);
            popupDrawerLayout = this.drawerLayout;
            // Open is reported only when the fraction is exactly 1.0f and a listener exists, and
            // only once until the status changes again.
            if (popupDrawerLayout.fraction == 1.0f && popupDrawerLayout.status != PanelState.Open) {
                PopupDrawerLayout popupDrawerLayout2 = this.drawerLayout;
                popupDrawerLayout2.status = PanelState.Open;
                PopupDrawerLayout.lllIlllIIIIlllI(popupDrawerLayout2).IlIlIIIIllllII();
            }
        }
    }

    @Override
    public void onViewPositionChanged(@NonNull View view, int i, int i2, int i3, int i4) {
        super.onViewPositionChanged(view, i, i2, i3, i4);
        // When the captured view is IIIlIlIlllIlIll, it is put back at 0,0. Its horizontal
        // movement (dx) is applied to mChild instead, clamped by the layout's lllIlllIIIIlllI, so
        // dragging that view moves the drawer.
        if (view == this.drawerLayout.IIIlIlIlllIlIll) {
            View view2 = this.drawerLayout.IIIlIlIlllIlIll;
            view2.layout(0, 0, view2.getMeasuredWidth(), this.drawerLayout.IIIlIlIlllIlIll.getMeasuredHeight());
            PopupDrawerLayout popupDrawerLayout = this.drawerLayout;
            int left = PopupDrawerLayout.lllIlllIIIIlllI(popupDrawerLayout, popupDrawerLayout.mChild.getLeft() + i3);
            view = this.drawerLayout.mChild;
            view.layout(left, view.getTop(), this.drawerLayout.mChild.getMeasuredWidth() + left, this.drawerLayout.mChild.getBottom());
            updateFraction(left);
            return;
        }
        // Otherwise the new left of the captured view is used directly.
        updateFraction(i);
    }

    @Override
    public void onViewReleased(@NonNull View view, float f, float f2) {
        int measuredWidth;
        int measuredWidth2;
        super.onViewReleased(view, f, f2);
        PopupDrawerLayout popupDrawerLayout = this.drawerLayout;
        if (view == popupDrawerLayout.IIIlIlIlllIlIll) {
            // Releasing IIIlIlIlllIlIll with zero horizontal velocity closes the layout; any other
            // velocity falls through to the settling rules below.
            if (f == 0.0f) {
                popupDrawerLayout.close();
                return;
            }
        }
        // A leftward fling of the child faster than 500 px/s closes the layout, but only while
        // IllIllIlIIlllII is true and IlIIIllIIlIIlI is false.
        if (view == this.drawerLayout.mChild && this.drawerLayout.IllIllIlIIlllII && !this.drawerLayout.IlIIIllIIlIIlI && f < -500.0f) {
            this.drawerLayout.close();
            return;
        } else if (this.drawerLayout.position == PopupOverlay.Left) {
            // Left drawer: a leftward fling faster than 1000 px/s hides it. Otherwise it opens at
            // 0 if at least half of it is showing, and hides if not. Example: a 300px child
            // released at left -120 is at or past -150, so it settles at 0.
            if (f < -1000.0f) {
                measuredWidth = -this.drawerLayout.mChild.getMeasuredWidth();
            } else {
                measuredWidth2 = (-this.drawerLayout.mChild.getMeasuredWidth()) / 2;
                if (this.drawerLayout.mChild.getLeft() >= measuredWidth2) {
                    measuredWidth = 0;
                } else {
                    measuredWidth = -this.drawerLayout.mChild.getMeasuredWidth();
                }
            }
        } else if (f > 1000.0f) {
            measuredWidth = this.drawerLayout.getMeasuredWidth();
        } else {
            measuredWidth2 = this.drawerLayout.getMeasuredWidth() - (this.drawerLayout.mChild.getMeasuredWidth() / 2);
            if (view.getLeft() < measuredWidth2) {
                measuredWidth = this.drawerLayout.getMeasuredWidth() - this.drawerLayout.mChild.getMeasuredWidth();
            } else {
                measuredWidth = this.drawerLayout.getMeasuredWidth();
            }
        }
        popupDrawerLayout = this.drawerLayout;
        // smoothSlideViewTo only starts the slide; the invalidation requests a new frame so the
        // layout can keep the animation moving.
        popupDrawerLayout.IllllIllIlIlIII.smoothSlideViewTo(popupDrawerLayout.mChild, measuredWidth, view.getTop());
        ViewCompat.postInvalidateOnAnimation(this.drawerLayout);
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View view, int i, int i2) {
        // IIIlIlIlllIlIll may move freely on x, because onViewPositionChanged snaps it back; any
        // other view is clamped by the layout's lllIlllIIIIlllI.
        return view == this.drawerLayout.IIIlIlIlllIlIll ? i : PopupDrawerLayout.lllIlllIIIIlllI(this.drawerLayout, i);
    }
}
