/*
 * Stand-in for haibin CalendarView's CalendarView (com.haibin.calendarview), which no registry here serves: a
 * row of week-day names over a pager of month pages. The month view and week bar classes come from the layout
 * (app:month_view, app:week_view, app:week_bar_view); a tap selects a day unless the intercept listener blocks
 * it, and the select and month-change listeners are told. The select listener keeps the library's obfuscated
 * name (IlIIlIlIllIlI), as the app calls it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;

import java.lang.reflect.Constructor;
import java.util.Calendar;

import unnamed.CalendarDate;

public class CalendarView extends LinearLayout {

    public interface OnCalendarInterceptListener {
        /** Whether the day can not be selected. */
        boolean onCalendarIntercept(CalendarDate calendar);

        void onCalendarInterceptClick(CalendarDate calendar, boolean isClick);
    }

    /** The library's OnCalendarSelectListener. */
    public interface IlIIlIlIllIlI {
        /** A day outside the calendar's range was picked. */
        void IlIIlIlIllIlI(CalendarDate calendar);

        /** A day was selected; isClick tells a tap from a selection made in code. */
        void IlIIlIlIllIlI(CalendarDate calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The range is fixed here; the library reads it from the min_year and max_year layout
     * attributes.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    /** Weeks start on Sunday. */
    private static final int WEEK_START = 1;

    int mCurrentMonthTextColor;
    int mOtherMonthTextColor;
    int mCurrentDayTextColor;
    int mSelectedTextColor;
    int mSchemeTextColor;
    int mSelectedThemeColor;
    int mSchemeThemeColor;
    int mCalendarItemHeight;
    CalendarDate mSelected;

    private final String mMonthViewClass;
    private final WeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private OnCalendarInterceptListener mInterceptListener;
    private IlIIlIlIllIlI mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthViewClass = a.getString(R.styleable.CalendarView_month_view);
        // app:week_view is never read, as there is no week pager here, where the library shows one
        // week when its layout folds.
        String weekBarClass = a.getString(R.styleable.CalendarView_week_bar_view);
        mCurrentMonthTextColor = a.getColor(R.styleable.CalendarView_current_month_text_color, 0xFF333333);
        mOtherMonthTextColor = a.getColor(R.styleable.CalendarView_other_month_text_color, 0xFFBBBBBB);
        mCurrentDayTextColor = a.getColor(R.styleable.CalendarView_current_day_text_color, 0xFFE91E63);
        mSelectedTextColor = a.getColor(R.styleable.CalendarView_selected_text_color, 0xFFFFFFFF);
        mSchemeTextColor = a.getColor(R.styleable.CalendarView_scheme_text_color, 0xFF333333);
        mSelectedThemeColor = a.getColor(R.styleable.CalendarView_selected_theme_color, 0xFF1976D2);
        mSchemeThemeColor = a.getColor(R.styleable.CalendarView_scheme_theme_color, 0xFF4CAF50);
        mCalendarItemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_height,
                (int) (46 * context.getResources().getDisplayMetrics().density));
        a.recycle();

        mWeekBar = weekBarClass == null ? WeekBar.createDefault(context) : (WeekBar) newView(weekBarClass, context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.llllllllIIIIIl(WEEK_START);

        Calendar now = Calendar.getInstance();
        mSelected = new CalendarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), true);
        mWeekBar.lllIlllIIIIlllI(mSelected, WEEK_START, false);

        mMonthPager = new ViewPager(context);
        mMonthPager.setId(View.generateViewId());
        mMonthPager.setAdapter(new MonthAdapter());
        mMonthPager.setCurrentItem(position(mSelected.getYear(), mSelected.getMonth()), false);
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mMonthChangeListener != null) {
                    mMonthChangeListener.onMonthChange(MIN_YEAR + position / 12, position % 12 + 1);
                }
            }
        });
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, 6 * mCalendarItemHeight));
    }

    private static View newView(String className, Context context) {
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(Context.class);
            return (View) constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CalendarView can not create " + className, e);
        }
    }

    private static int position(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnCalendarSelectListener(IlIIlIlIllIlI listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** A tap on a day of a month page. */
    void onDayClicked(CalendarDate day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (mSelectListener != null) {
                mSelectListener.IlIIlIlIllIlI(day);
            }
            return;
        }
        mSelected = new CalendarDate(day.getYear(), day.getMonth(), day.getDay(), true);
        int page = position(day.getYear(), day.getMonth());
        if (page != mMonthPager.getCurrentItem()) {
            mMonthPager.setCurrentItem(page, true);
        }
        for (int i = 0; i < mMonthPager.getChildCount(); i++) {
            mMonthPager.getChildAt(i).invalidate();
        }
        mWeekBar.lllIlllIIIIlllI(mSelected, WEEK_START, true);
        if (mSelectListener != null) {
            mSelectListener.IlIIlIlIllIlI(mSelected, true);
        }
    }

    /** The days of a month page: whole weeks, with the days of the months around it filling the first and last. */
    private static void fillMonth(BaseView view, int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = (c.get(Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cells = (lead + days + 6) / 7 * 7;
        c.add(Calendar.DAY_OF_MONTH, -lead);
        view.mItems.clear();
        for (int i = 0; i < cells; i++) {
            int y = c.get(Calendar.YEAR);
            int m = c.get(Calendar.MONTH) + 1;
            view.mItems.add(new CalendarDate(y, m, c.get(Calendar.DAY_OF_MONTH), y == year && m == month));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = (MonthView) newView(mMonthViewClass, getContext());
            view.setup(CalendarView.this);
            fillMonth(view, MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
