/*
 * Clips drawing to a rectangle with four separately rounded corners. The radii come from the
 * CornerRadii holder and the size from setSize. setSize rebuilds the cached path, and clipDraw
 * saves the canvas, clips to that path, runs the caller's drawing and restores the canvas. Before
 * the first setSize the path is empty. Radii are read only when updatePath runs, so updatePath
 * must be called again after they change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;

public final class RoundedClipHelper {
	public final CornerRadii cornersHolder;
	public final Path path = new Path();
	public RectF rectF = new RectF(0.0F, 0.0F, 0.0F, 0.0F);

	public final float getTopLeftRadius() {
		return this.cornersHolder.getTopLeftRadius();
	}

	public final float getTopRightRadius() {
		return this.cornersHolder.getTopRightRadius();
	}

	public final float getBottomLeftRadius() {
		return this.cornersHolder.getBottomLeftRadius();
	}

	public final float getBottomRightRadius() {
		return this.cornersHolder.getBottomRightRadius();
	}

	/**
	 * The radii are passed in clockwise order from top-left: top-left, top-right, bottom-right,
	 * bottom-left.
	 */
	public final void updatePath() {
	   this.path.reset();
	   PathUtils.addRoundRect(
		   this.path,
		   this.rectF,
		   this.getTopLeftRadius(),
		   this.getTopRightRadius(),
		   this.getBottomRightRadius(),
		   this.getBottomLeftRadius()
	   );
	   this.path.close();
	}

	public final void clipDraw(Canvas canvas, Function1<? super Canvas, Unit> drawFunction) {
		Intrinsics.checkParameterIsNotNull(canvas, "canvas");
		Intrinsics.checkParameterIsNotNull(drawFunction, "drawFunction");
		// The saved count lets restoreToCount undo only this clip, even if drawFunction leaves its
		// own saves unbalanced.
		int state = canvas.save();
		canvas.clipPath(this.path);
		drawFunction.invoke(canvas);
		canvas.restoreToCount(state);
	}

	/**
	 * Width and height are in pixels; a new rectangle from the origin is built and the path is
	 * rebuilt from it straight away.
	 */
	public final void setSize(int w, int h) {
		this.rectF = new RectF(0.0F, 0.0F, (float)w, (float)h);
		this.updatePath();
	}

	public RoundedClipHelper(CornerRadii cornersHolder) {
		super();
		Intrinsics.checkParameterIsNotNull(cornersHolder, "cornersHolder");
		this.cornersHolder = cornersHolder;
	}
}
