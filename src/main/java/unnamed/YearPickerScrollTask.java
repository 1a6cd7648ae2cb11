/*
 * Runnable that scrolls a YearPickerView so the item at position sits offset pixels from the top,
 * then requests a layout; both values are fixed when the task is built.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.date.YearPickerView;

public class YearPickerScrollTask implements Runnable {
    public final int offset;
    public final int position;
    public final YearPickerView yearPickerView;

    public YearPickerScrollTask(YearPickerView yearPickerView, int position, int offset) {
        this.yearPickerView = yearPickerView;
        this.position = position;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.yearPickerView.setSelectionFromTop(this.position, this.offset);
        this.yearPickerView.requestLayout();
    }
}
