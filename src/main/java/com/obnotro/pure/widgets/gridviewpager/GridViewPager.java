/*
 * Splits a flat item list into pages of rows × columns cells and shows each page as a
 * WrapContentGridView inside this ViewPager. setGridViewPagerDataAdapter copies the list and the
 * grid size from the data adapter, then builds the pages through init when the list is non-empty;
 * otherwise notifyDataSetChanged builds them on demand. init reuses existing page grids and drops
 * any extras. It gives each page an adapter over its slice of items and a click listener tagged
 * with the page index. onMeasure sizes the pager to its tallest page.
 */
package com.obnotro.pure.widgets.gridviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftListAdapter;
import unnamed.GridPagerAdapter;
import unnamed.ItemAdapterBase;
import unnamed.PagerItemClickListener;

public class GridViewPager extends ViewPager
{
	public List				items;
	public ItemAdapterBase		dataAdapter;
	/**
	 * pageCount is set only by init; rows and columns are copied from the data adapter's offset
	 * and limit.
	 */
	public int					currentPage			= 0, pageCount = 0, rows, columns;
	public boolean				dataSetLoaded		= false;
	public List<GridView>	pageViews			= new ArrayList<>();
	public GridPagerAdapter	adapter;
	
	public GridViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public GridViewPager(Context context)
	{
		super(context);
	}
	
	public static ItemAdapterBase getDataAdapter(GridViewPager pager)
	{
		return pager.dataAdapter;
	}

	public ItemAdapterBase getGridViewPagerDataAdapter()
	{
		return dataAdapter;
	}
	
	public int getPageCount()
	{
		return pageCount;
	}
	
	public void init()
	{
		int pageSize = rows * columns;
		// Ceiling division; rows × columns must be non-zero or this throws ArithmeticException.
		// Example: 10 items with 2 rows and 4 columns give pageSize 8, then 10/8 = 1 plus 1 for
		// the remainder, so 2 pages.
		pageCount = (int) (items.size() / pageSize) + ((items.size() % pageSize) == 0 ? 0 : 1);
		if(pageViews.size() > pageCount)
		{
			// Removes from the end downward so the remaining indexes stay valid while the list
			// shrinks.
			for(int i = pageViews.size() - 1; i >= pageCount; i--)
				pageViews.remove(i);
		}
		for(int pageIndex = 0; pageIndex < pageCount; pageIndex++)
		{
			WrapContentGridView pageGrid;
			if(pageIndex >= pageViews.size())
			{
				pageGrid = new WrapContentGridView(getContext());
				pageGrid.setGravity(Gravity.CENTER);
				pageGrid.setClickable(true);
				pageGrid.setFocusable(true);
				pageViews.add(pageGrid);
			}
			else
				pageGrid = (WrapContentGridView) pageViews.get(pageIndex);
			pageGrid.setNumColumns(columns);
			// Clamps the slice end on the last page: in the example above, page 1 covers items 8
			// to 10, not 8 to 16.
			int endIndex = (pageIndex + 1) * pageSize;
			if(endIndex > items.size())
				endIndex = items.size();
			pageGrid.setAdapter(dataAdapter.createAdapter(items.subList(pageIndex * pageSize, endIndex), pageIndex));
			pageGrid.setOnItemClickListener(new PagerItemClickListener(this, pageIndex));
		}
		// Adding the page gridview in the pager
		adapter = new GridPagerAdapter(getContext(), pageViews);
		setAdapter(adapter);
	}
	
	public GiftListAdapter getPageAdapter(int page)
	{
		return (GiftListAdapter) pageViews.get(page).getAdapter();
	}
	
	public void notifyPageDataSetChanged(int page)
	{
		getPageAdapter(page).notifyDataSetChanged();
	}
	
	/**
	 * When setGridViewPagerDataAdapter returned early on an empty list, dataSetLoaded stays false,
	 * so pages are built here, and rebuilt on every later call.
	 */
	public void notifyDataSetChanged()
	{
		if(!dataSetLoaded)
			init();
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int height = 0;
		for(int i = 0; pageViews != null && i < pageViews.size(); i++)
		{
			GridView view = pageViews.get(i);
			// An unspecified height lets each page report the full height of its content.
			view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int h = view.getMeasuredHeight();
			if(h > height)
				height = h;
		}
		// An EXACTLY spec set to the tallest page plus vertical padding makes the pager wrap its
		// pages instead of taking the parent's height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setGridViewPagerDataAdapter(ItemAdapterBase adp)
	{
		dataAdapter = adp;
		items = dataAdapter.items;
		rows = dataAdapter.offset;
		columns = dataAdapter.limit;
		// With a null or empty list, no pages are built and dataSetLoaded stays false.
		if(items == null || items.size() == 0)
			return;
		dataSetLoaded = true;
		init();
	}
}
