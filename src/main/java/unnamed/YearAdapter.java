/*
 * RecyclerView adapter over YearMonth items. It builds each cell as a YearView by reflection from
 * the delegate's class, then binds that view with the item's year and month and the stored year
 * range. setup must run before views are created and setRange before binding, since both values
 * are only read back from fields.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

import java.lang.reflect.Constructor;

/**
 * 年历Adapter
 */
public final class YearAdapter extends BaseItemAdapter<YearMonth> {

    public ViewDelegate mDelegate;
    public int startYear;
    public int endYear;

    public YearAdapter(Context context) {
        super(context);
    }

    /**
     * The bounds are only stored and stay 0 until set; each view picks them up at its next bind.
     */
    public final void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public final void setup(ViewDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view;
        try {
            // getConstructor finds only a public constructor taking a Context; if none exists, or
            // mDelegate is null, the exception is printed and a null view goes on to
            // YearViewHolder.
            Constructor constructor = mDelegate.getYearViewClass().getConstructor(Context.class);
            view = (YearView) constructor.newInstance(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return new YearViewHolder(view, mDelegate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, YearMonth item, int position) {
        YearViewHolder h = (YearViewHolder) holder;
        YearView view = h.yearView;
        // The view's own methods receive the item's year and month first, then the stored range.
        view.IllIlllllIllI(item.getYear(), item.getMonth());
        view.IlIIlIIlIIIIIII(startYear, endYear);
    }

    private static class YearViewHolder extends RecyclerView.ViewHolder {

        public YearView yearView;

        public YearViewHolder(View itemView, ViewDelegate delegate) {
            super(itemView);
            yearView = (YearView) itemView;
            yearView.setup(delegate);
        }

    }

}
