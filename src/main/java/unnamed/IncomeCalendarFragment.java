/*
 * Shows a host's statistics over a calendar in one of two modes, chosen by the integer "type"
 * argument: 0 asks HostIncomeViewModel for income and 1 asks it for charm data. initView reads the
 * mode, sets the titles, attaches adapters to the day, week and gift RecyclerViews, registers the
 * calendar and arrow listeners, and sets currentTime to today. onResume then requests data for
 * currentTime. initListener observes the view model's LiveData, and updateLists applies each
 * response to all three adapters. The static accessors read and write fields, or call loadIncome
 * and updateLists, for code that holds a fragment reference.
 */
package unnamed;
import com.obnotro.pure.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.obnotro.pure.model.response.HostIncomeResponse;
import com.obnotro.pure.ui.adapter.IncomeAdapter;
import com.obnotro.pure.ui.adapter.IncomeGiftAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 *  * <p>描述    主播收益
 */
public final class IncomeCalendarFragment extends BaseMvvmFragment<HostIncomeViewModel> {
    public static final Companion Companion = new Companion(null);
    public HashMap cacheMap;
    public TextView monthLabel;
    /**
     * Date string in yyyy-MM-dd form, fixed to GMT+5:30 by formatDate; initView sets it to today
     * and onResume passes it to loadIncome, so setCurrentTime changes what the next resume
     * requests.
     */
    public String currentTime;
    public CalendarView calendarView;
    public CalendarLayout calendarLayout;
    public TextView primaryLabel;
    public TextView secondaryLabel;
    public IncomeAdapter dayAdapter;
    public IncomeAdapter weekAdapter;
    public IncomeGiftAdapter giftAdapter;
    public View emptyView;
    public LinearLayout giftContainer;
    public TextView titleView3;
    /**
     * Read only once, in initView, to show or hide giftContainer; it defaults to false, and
     * changing it later through setShowGiftList does not by itself change the container's
     * visibility.
     */
    public boolean showGiftList;
    /**
     * 0 means income and 1 means charm; any other value keeps the layout's default titles and
     * makes loadIncome send no request.
     */
    public int mType;
    /**
     * Starts as an empty array and is replaced by the month_string_array resource in initView, so
     * getMonthStrings returns zero entries before that.
     */
    public String[] monthStrings = new String[0];

    public static final boolean getShowGiftList(IncomeCalendarFragment fragment) {
        return fragment.showGiftList;
    }

    public static final View getEmptyView(IncomeCalendarFragment fragment) {
        return fragment.emptyView;
    }

    public static final LinearLayout getGiftContainer(IncomeCalendarFragment fragment) {
        return fragment.giftContainer;
    }

    public static final void requestIncome(IncomeCalendarFragment fragment, String time) {
        fragment.loadIncome(time);
    }

    public static final String[] getMonthStrings(IncomeCalendarFragment fragment) {
        return fragment.monthStrings;
    }

    public static final String getCurrentTime(IncomeCalendarFragment fragment) {
        return fragment.currentTime;
    }

    public static final void setCurrentTime(IncomeCalendarFragment fragment, String currentTime) {
        fragment.currentTime = currentTime;
    }

    public static final void applyIncome(IncomeCalendarFragment fragment, HostIncomeResponse response) {
        fragment.updateLists(response);
    }

    public static final void setShowGiftList(IncomeCalendarFragment fragment, boolean show) {
        fragment.showGiftList = show;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // getArguments() must be non-null, which newInstance guarantees; a bundle without "type"
        // yields 0 from getInt, so such a fragment runs in income mode.
        mType = bundle.getInt("type");
        //月份名称
        String[] stringArray = getResources().getStringArray(R.array.month_string_array);
        monthStrings = stringArray;
        //选择相关的View组件
        calendarView = (CalendarView) findViewById(R.id.calendarView);
        // 日历的布局
        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);

        emptyView = findViewById(R.id.clEmptyView);
        giftContainer = (LinearLayout) findViewById(R.id.giftContainer);
        titleView3 = (TextView) findViewById(R.id.titleView3);

        monthLabel = (TextView) findViewById(R.id.tvMonth);
        primaryLabel = (TextView) findViewById(R.id.tvFirstTitle);
        secondaryLabel = (TextView) findViewById(R.id.weekTitle);

        //设置对应的标题
        if (mType == 0) {
            if (primaryLabel != null) {
                //收益统计
                primaryLabel.setText(getString(R.string.room_earnings_statistics));
            }
            if (secondaryLabel != null) {
                secondaryLabel.setText(getString(R.string.mine_call_time));
            }
        } else if (mType == 1) {
            if (primaryLabel != null) {
                //魅力排行榜
                primaryLabel.setText(getString(R.string.charm_rank));
            }
            if (secondaryLabel != null) {
                secondaryLabel.setText(getString(R.string.fragment_added_contacts));
            }
        }

        // Daily adapter每日收益
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dayRecycleView);
        //初始化Adapter
        dayAdapter = new IncomeAdapter();
        // findViewById may return null when the layout lacks the id, so each use of a view is
        // guarded; the adapter is created and kept either way, and updateLists depends on that.
        if (recyclerView != null) {
            recyclerView.setAdapter(dayAdapter);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // periodic收益(周)
        RecyclerView recyclerViewWeek = (RecyclerView) findViewById(R.id.weekRecycleView);
        //初始化Adapter
        weekAdapter = new IncomeAdapter();
        if (recyclerViewWeek != null) {
            recyclerViewWeek.setAdapter(weekAdapter);
        }
        if (recyclerViewWeek != null) {
            recyclerViewWeek.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        //礼物列表
        RecyclerView giftRcv = (RecyclerView) findViewById(R.id.giftRecycleView);
        giftAdapter = new IncomeGiftAdapter();
        if (giftRcv != null) {
            giftRcv.setAdapter(giftAdapter);
        }
        if (giftRcv != null) {
            giftRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        //日历控件设置相关
        if (calendarView != null) {
            //无效的日期
            calendarView.setOnCalendarInterceptListener(new CalendarInterceptListener2());
        }

        if (calendarView != null) {
            //选择日期
            calendarView.setOnCalendarSelectListener(new CalendarSelectListener2(this));
        }

        if (calendarView != null) {
            //当月有改变的时候
            calendarView.setOnMonthChangeListener(new MonthChangeListener(this));
        }

        //左右切换
        ImageView leftIv = (ImageView) findViewById(R.id.leftIv);
        if (leftIv != null) {
            ViewUtilsKt.setSafeOnClickListener(leftIv, new GiftSendListener(this, leftIv));
        }

        LinearLayout linearLayout = giftContainer;
        if (linearLayout != null) {
            // Visibility is decided from showGiftList at this point only; with the default false
            // the gift list stays hidden.
            linearLayout.setVisibility(showGiftList ? View.VISIBLE : View.GONE);
        }
        // Today's date is formatted in GMT+5:30, not the device zone, and onResume requests this
        // date unless setCurrentTime replaces it.
        currentTime = Companion.formatDate(new Date());
    }

    @Override
    public void initListener() {
        //监听数据
        MutableLiveData<Resource2<HostIncomeResponse>> data = getViewModel().getLiveData();
        IncomeLiveDataObserver incomeLiveDataObserver = new IncomeLiveDataObserver(this);
        IncomeErrorHandler incomeErrorHandler = new IncomeErrorHandler(this);
        //监听
        fetchData(data, incomeLiveDataObserver, incomeErrorHandler, false);
    }

    /**
     * Dispatches on mType to the income or charm request with startTime unchanged; for any other
     * type nothing is requested.
     */
    public final void loadIncome(String startTime)
    {
        if (mType == 0) {
            getViewModel().requestHostIncome(startTime);
        } else if (mType == 1) {
            getViewModel().requestHostCharm(startTime);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inciome;
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.cacheMap;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cacheMap after the base class has torn down the view.
        clearViews();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests data again for whatever date currentTime holds, so coming back to
        // the screen reloads the lists.
        loadIncome(this.currentTime);
    }


    @Override
    public Class<HostIncomeViewModel> getViewModelClass() {
        return HostIncomeViewModel.class;
    }

    @Override
    public void initData2(Bundle bundle) {
    }

    public static final class Companion {

        /**
         * Stores the mode under the key "type", which initView reads back with getInt.
         */
        public final IncomeCalendarFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            IncomeCalendarFragment IncomeCalendarFragment = new IncomeCalendarFragment();
            IncomeCalendarFragment.setArguments(bundle);
            return IncomeCalendarFragment;
        }

        public final String formatDate(Date date) {
            // Locale.ENGLISH keeps the digits Western, and the fixed GMT+5:30 zone makes the
            // result independent of the device; an instant at 20:00 UTC formats as the next day,
            // because 20:00 plus 5:30 is 01:30.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+5:30"));
            String format = simpleDateFormat.format(date);
            Intrinsics.IllIlIIlIIll(format, "sdf.format(date)");
            return format;
        }

        public Companion() {
        }

        /**
         * Ignores the marker and runs the no-argument constructor; the Companion field at the top
         * calls it with null.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Checks both arguments for null, then applies the response through updateLists; currentTime
     * is used only in that check.
     */
    public final void updateIncome(HostIncomeResponse income, String currentTime) {
        Intrinsics.IlIIIIllllIlIll(income, "response");
        Intrinsics.IlIIIIllllIlIll(currentTime, "currentTime");
        updateLists(income);
    }

    public final void updateLists(HostIncomeResponse income) {
        // A null or empty gift list empties the gift adapter's data and notifies it, so gifts from
        // an earlier response do not stay on screen; otherwise setNewData replaces them.
        if (income.big_gift_list == null || income.big_gift_list.isEmpty()) {
            IncomeGiftAdapter incomeGiftAdapter = giftAdapter;
            if (incomeGiftAdapter == null) {
                // giftAdapter is assigned only in initView, so a response handled before then
                // reaches this branch, which reports the field name through Intrinsics.llIlIIlIlI
                // and ends in a throw.
                Intrinsics.llIlIIlIlI("mAdapterGift");
                throw null;
            }
            incomeGiftAdapter.getData().clear();
            IncomeGiftAdapter incomeGiftAdapter2 = giftAdapter;
            if (incomeGiftAdapter2 == null) {
                Intrinsics.llIlIIlIlI("mAdapterGift");
                throw null;
            }
            incomeGiftAdapter2.notifyDataSetChanged();
        } else {
            IncomeGiftAdapter incomeGiftAdapter3 = giftAdapter;
            if (incomeGiftAdapter3 == null) {
                Intrinsics.llIlIIlIlI("mAdapterGift");
                throw null;
            }
            incomeGiftAdapter3.setNewData(income.big_gift_list);
        }
        // Day data is set first and week data second, and the method returns only after setting
        // both; each missing adapter reaches its own throw branch.
        IncomeAdapter incomeAdapter = dayAdapter;
        if (incomeAdapter != null) {
            incomeAdapter.setNewData(income.getDay());
            IncomeAdapter incomeAdapter2 = weekAdapter;
            if (incomeAdapter2 != null) {
                incomeAdapter2.setNewData(income.getWeek());
                return;
            } else {
                Intrinsics.llIlIIlIlI("mAdapterWeek");
                throw null;
            }
        }
        Intrinsics.llIlIIlIlI("mAdapterDay");
        throw null;
    }

}
