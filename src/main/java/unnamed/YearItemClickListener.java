/*
 * Item click handler for a YearRecyclerView. It looks up the clicked MonthItem and forwards its
 * year and month only when that month falls within a range read from the view.
 */
package unnamed;

import com.haibin.calendarview.YearRecyclerView;

public class YearItemClickListener implements BaseItemAdapter.OnItemClickListener {
    public final YearRecyclerView yearRecyclerView;

    public YearItemClickListener(YearRecyclerView yearRecyclerView2) {
        this.yearRecyclerView = yearRecyclerView2;
    }

    @Override
    public void onItemClick(int position, long id) {
        // Both accessors must return non-null, or the click is ignored. lllllIllIIIIIll supplies
        // the four bounds read below, and lllIlllIIIIlllI receives the accepted year and month.
        if (YearRecyclerView.lllIlllIIIIlllI(this.yearRecyclerView) != null && YearRecyclerView.lllllIllIIIIIll(this.yearRecyclerView) != null) {
            MonthItem item = YearRecyclerView.IlIlllIIIlI(this.yearRecyclerView).getItem(position);
            if (item != null) {
                // The four values are passed, in this order, as the range arguments of
                // CalendarRangeUtil.isMonthInRange. A month outside that range, or a position with
                // no item, does nothing.
                if (CalendarRangeUtil.isMonthInRange(item.getYear(), item.getMonth(), YearRecyclerView.lllllIllIIIIIll(this.yearRecyclerView).lIlIllIIIlI(), YearRecyclerView.lllllIllIIIIIll(this.yearRecyclerView).lllIIlllllIlII(), YearRecyclerView.lllllIllIIIIIll(this.yearRecyclerView).IIIIIlIIIIllllI(), YearRecyclerView.lllllIllIIIIIll(this.yearRecyclerView).IIlIlIIIIlIIIII())) {
                    YearRecyclerView.lllIlllIIIIlllI(this.yearRecyclerView).IlIIIIIIIIIIIlI(item.getYear(), item.getMonth());
                }
            }
        }
    }
}
