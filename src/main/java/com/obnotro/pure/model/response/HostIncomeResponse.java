/*
 * Income data with day and week Detail lists from JSON. getDay and getWeek each turn every Detail
 * into an IncomeItem once and cache the result in incomeItemsDay or incomeItemsWeek, so later
 * calls return that same list. The cache fields are public, so anything stored there is returned
 * as it is.
 */
package com.obnotro.pure.model.response;

import com.obnotro.pure.model.GiftSystemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostIncomeResponse implements Serializable {

    public String time;
    public List<Detail> day_list_res;
    public List<Detail> week_list_res;
    public ArrayList<IncomeItem> incomeItemsDay;
    public ArrayList<IncomeItem> incomeItemsWeek;
    public ArrayList<GiftSystemBean> big_gift_list;

    /**
     * Returns null without caching when day_list_res is null or empty, so a later call tries
     * again. A Detail with act_title A, total 30, process 1 and target 3 becomes an IncomeItem
     * with title A, gold 30, process 1 and target 3, with type left at 0 and icon null.
     */
    public List<IncomeItem> getDay() {
        // The cache is never cleared here, so changing day_list_res after the first non-empty call
        // does not change the result.
        if (incomeItemsDay != null) return incomeItemsDay;
        if (day_list_res==null||day_list_res.isEmpty()) return null;
        incomeItemsDay = new ArrayList<>(day_list_res.size());
        for (int i = 0; i < day_list_res.size(); i++) {
            Detail detail = day_list_res.get(i);
            IncomeItem item = new IncomeItem();
            item.title = detail.act_title;
            item.gold = detail.total;
            item.process = detail.process;
            item.target = detail.target;
            incomeItemsDay.add(item);
        }
        return incomeItemsDay;
    }

    /**
     * Does the same conversion and caching for week_list_res into incomeItemsWeek.
     */
    public List<IncomeItem> getWeek() {
        if (incomeItemsWeek != null) return incomeItemsWeek;
        if (week_list_res==null||week_list_res.isEmpty()) return null;
        incomeItemsWeek = new ArrayList<>(week_list_res.size());
        for (int i = 0; i < week_list_res.size(); i++) {
            Detail detail = week_list_res.get(i);
            IncomeItem item = new IncomeItem();
            item.title = detail.act_title;
            item.gold = detail.total;
            item.process = detail.process;
            item.target = detail.target;
            incomeItemsWeek.add(item);
        }
        return incomeItemsWeek;
    }

    public static class IncomeItem implements Serializable {
        public int type;
        public String title;
        public int gold;
        public String icon;
        public int process;
        public int target;
    }

    /**
     * An inner, non-static class whose action and act_type fields are not copied into IncomeItem.
     */
    public class Detail implements Serializable {
        public int action;
        public int act_type;
        public String act_title;
        public int total;
        public int process;
        public int target;
    }
}
