/*
 * Holds the shared look of a table whose children are TableColumns laid side by side. As their
 * TableLayoutProvider it gives the columns the row height, padding, text size, colours and
 * gravity. handleClick routes a tap to the column under it, which toggles the cell at that height.
 */
package com.obnotro.pure.widgets.tableLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * A table laid out as a row of TableColumns; it gives the columns their text style, row height
 * and padding, and toggles the selection of the cell that is tapped (FreeScrollView reports the
 * taps in content coordinates).
 */
public class TableLayout extends LinearLayout implements TableColumn.TableLayoutProvider {

    public float tableRowHeight;
    public int tableColumnPadding;
    public float tableTextSize;
    public int tableTextColor = Color.BLACK;
    public int tableTextColorSelected = Color.WHITE;
    public int backgroundColorSelected = Color.parseColor("#FFB714");
    /** 0 centres the cells' text, 1 centres it vertically only, 2 aligns it right. */
    public int tableTextGravity;

    public TableLayout(Context context) {
        this(context, null);
    }

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The defaults are converted to pixels once: at density 2 and font scale 1, the row is 72
        // px, the padding 16 px (truncated to int) and the text 28 px.
        tableRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        tableColumnPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tableTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    @Override
    public TableLayout getTableLayout() {
        return this;
    }

    public int getTableColumnPadding() {
        return tableColumnPadding;
    }

    public float getTableRowHeight() {
        return tableRowHeight;
    }

    public float getTableTextSize() {
        return tableTextSize;
    }

    public int getTableTextColor() {
        return tableTextColor;
    }

    public int getTableTextColorSelected() {
        return tableTextColorSelected;
    }

    public int getBackgroundColorSelected() {
        return backgroundColorSelected;
    }

    public int getTableTextGravity() {
        return tableTextGravity;
    }

    /** Toggles the cell under (x, y) in the column that spans x. */
    public void handleClick(float x, float y) {
        // Children are scanned left to right, and the first whose right edge reaches x wins. With
        // columns 100 and 150 px wide, x = 120 goes to the second, x = 100 to the first, and x
        // past the last edge toggles nothing. Every child must be a TableColumn, or the cast
        // fails.
        for (int i = 0; i < getChildCount(); i++) {
            TableColumn column = (TableColumn) getChildAt(i);
            if (column.getRight() >= x) {
                column.toggleSelectionAt(y);
                return;
            }
        }
    }
}
