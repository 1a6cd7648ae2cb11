/*
 * Builds one table column as a vertical LinearLayout with one TextView per string. Every cell is
 * sized to the widest text plus padding, and to the table's row height. Styling comes from the
 * TableLayout returned by the provider. Row 0 is a header that toggleSelectionAt never toggles.
 */
package com.obnotro.pure.widgets.tableLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ResourceUtils;

public class TableColumn extends LinearLayout
{
	public String[]	content;
	public float		columnWidth;
	public TableLayoutProvider callback;
	
	public TableColumn(Context context, String[] content, TableLayoutProvider provider)
	{
		super(context);
		this.content = content;
		// The callback has to be set before init, since populateViews reads it at once.
		this.callback = provider;
		init();
	}
	
	/**
	 * 计算列宽并更新布局
	 */
	public final void populateViews()
	{
		int padding = callback.getTableLayout().getTableColumnPadding();
		columnWidth = 0.f;
		ArrayList<TextView> contentDisplays = new ArrayList<TextView>();
		for(String c : content)
		{
			// Null or empty cells become empty text and are measured as such.
			if(TextUtils.isEmpty(c))
			{
				c = "";
			}
			TextView t = new TextView(getContext());
			t.setTextSize(TypedValue.COMPLEX_UNIT_PX, callback.getTableLayout().getTableTextSize());
			t.setTextColor(callback.getTableLayout().getTableTextColor());
			columnWidth = Math.max(columnWidth, ResourceUtils.measureTextWidth(t, c));
			t.setGravity(gravityFor(callback.getTableLayout().getTableTextGravity()));
			t.setPadding(padding, 0, padding, 0);
			t.setText(c);
			contentDisplays.add(t);
		}
		// add views to the layout now
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (columnWidth + padding * 2), (int) callback.getTableLayout().getTableRowHeight());
		for(TextView v : contentDisplays)
		{
			addView(v, params);
		}
	}
	
	public final void init()
	{
		Log.i("TableColumn", "init");
		setOrientation(LinearLayout.VERTICAL);
		populateViews();
	}
	
	/**
	 * 选择点击
	 * 
	 * @param y
	 */
	public void toggleSelectionAt(float y)
	{
		int count = getChildCount();
		for(int i = 0; i < count; ++i)
		{
			TextView d = (TextView) getChildAt(i);
			// Picks the first row whose bottom reaches y, so y is in this column's coordinates; a
			// y below the last row toggles nothing.
			if(d.getBottom() >= y)
			{
				// 标题行
				if(i == 0)
					return;
				d.setSelected(!d.isSelected());
				// Colour 0 is transparent, which clears the highlight.
				d.setBackgroundColor(d.isSelected() ? callback.getTableLayout().getBackgroundColorSelected() : 0);
				d.setTextColor(d.isSelected() ? callback.getTableLayout().getTableTextColorSelected() : callback.getTableLayout().getTableTextColor());
				break;
			}
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Replaces the measured size. The (int) cast applies to the row height before multiplying,
		// so 40.7 px and 3 rows give 120.
		setMeasuredDimension((int) (columnWidth + callback.getTableLayout().getTableColumnPadding() * 2), (int) callback.getTableLayout().getTableRowHeight() * getChildCount());
	}
	
	/**
	 * 获取Gravity类型
	 */
	public final int gravityFor(int g)
	{
		int gravity = Gravity.CENTER;
		// 1 gives vertical centring only, 2 right-aligns with vertical centring, and any other
		// value centres both ways.
		switch(g)
		{
			case 1:
				gravity = Gravity.CENTER_VERTICAL;
				break;
			case 2:
				gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
				break;
		}
		return gravity;
	}

	public interface TableLayoutProvider
	{
		public TableLayout getTableLayout();
	}
}
