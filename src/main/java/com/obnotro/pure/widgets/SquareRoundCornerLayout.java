/*
 * Measures its rounded-corner RelativeLayout base as a square whose side is the width the parent
 * allows. Any height the parent requests is replaced by the width before the children are
 * measured.
 */
package com.obnotro.pure.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

public class SquareRoundCornerLayout extends RoundKornerRelativeLayout {

  public SquareRoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SquareRoundCornerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareRoundCornerLayout(Context context) {
    super(context);
  }


  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Takes the view's own size straight from the parent's specs with a minimum of zero, so that
    // the width is known before the children are measured.
    super.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
        getDefaultSize(0, heightMeasureSpec));
    int childWidthSize = getMeasuredWidth();
    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize,
        View.MeasureSpec.EXACTLY);
    // Passing the exact width spec for both dimensions makes the base measure its children in a
    // square, so 300px wide gives 300×300.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);

  }

}
