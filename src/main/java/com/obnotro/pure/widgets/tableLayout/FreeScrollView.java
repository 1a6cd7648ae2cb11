/*
 * Frame layout for a single child that takes every touch event for itself and passes each one to a
 * GestureDetector driven by a FreeScrollGestureListener built on this view.
 */
package com.obnotro.pure.widgets.tableLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.FreeScrollGestureListener;

/**
 * 自由滚动ScrollView
 */
public class FreeScrollView extends FrameLayout
{
	public GestureDetector gestureDetector;
	
	public FreeScrollView(Context context)
	{
		super(context);
		init();
	}
	
	public FreeScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public FreeScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}
	
	public final void init()
	{
		gestureDetector = new GestureDetector(getContext(), new FreeScrollGestureListener(this));
	}
	
	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		// Runs only after XML inflation, so views built in code skip this check.
		if(getChildCount() != 1)
		{
			throw new RuntimeException("FreeScrollView must contain only one child!");
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		// Returning true takes the whole gesture from the child, which then receives no touch
		// events.
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		gestureDetector.onTouchEvent(ev);
		return true;
	}
}
