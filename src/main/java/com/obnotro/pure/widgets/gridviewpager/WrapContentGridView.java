/*
 * GridView that reports the full height of all its rows, so GridViewPager can size itself to its
 * tallest page.
 */
package com.obnotro.pure.widgets.gridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapContentGridView extends GridView
{
	public WrapContentGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public WrapContentGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public WrapContentGridView(Context context)
	{
		super(context);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// AT_MOST with a huge bound lets the grid measure every row; shifting by 2 keeps the size
		// inside MeasureSpec's 30-bit size field.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
