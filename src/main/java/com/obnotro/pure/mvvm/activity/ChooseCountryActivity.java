/*
 * Lists countries built from the locales the runtime knows, one entry per distinct country code
 * with its English name. The list is shown in a RecyclerView with a BubbleScroller side index, and
 * a CountrySectionIndexer that receives the same list feeds the scroller. initData fills the list
 * first, then finds the views and creates the indexer, adapter and layout manager, and wires the
 * scroller, the recycler and the selection listener. The static accessors give the listener
 * classes, which are constructed with this activity, access to its fields; they throw if a field
 * is read before initData assigns it.
 */
package com.obnotro.pure.mvvm.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cdflynn.android.library.scroller.BubbleScroller;

import com.obnotro.pure.R;
import com.obnotro.pure.model.CountryBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.ChooseCountryScrollListener;
import unnamed.ContactAdapter;
import unnamed.CountrySectionIndexer;
import unnamed.Intrinsics;
import unnamed.LocaleUtils;
import unnamed.OnCountrySelectedListener;
import unnamed.ScrollerCallback;
import unnamed.ChooseCountryScrollerListener;
import unnamed.StatusBarConfig;

public final class ChooseCountryActivity extends BaseActivity {

    public RecyclerView recycler;
    /**
     * Only the static isListEnabled and setListEnabled accessors read or write this flag; it
     * starts as true.
     */
    public boolean listEnabled = true;
    public BubbleScroller scroller;

    public LinearLayoutManager mLayoutManager;
    public ContactAdapter contactAdapter;
    public CountrySectionIndexer contactScrollerAdapter;
    /**
     * This list is final and is emptied in place by loadCountries, so the same instance is what
     * the indexer and the adapter receive.
     */
    public final List<CountryBean> countries = new ArrayList();
    /**
     * Holds every country code seen so far while loading, so that each code produces at most one
     * entry.
     */
    public final Set<String> countryCodes = new HashSet();

    /**
     * Created with the activity itself during construction, before any view exists; it can reach
     * the fields only through the static accessors.
     */
    public final ScrollerCallback scrollerListener = new ChooseCountryScrollerListener(this);

    /**
     * Each checked accessor below throws UninitializedPropertyAccessException while its field is
     * still null, that is, before initData has assigned it.
     */
    public static final RecyclerView getRecycler(ChooseCountryActivity activity) {
        RecyclerView recycler = activity.recycler;
        if (recycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        return recycler;
    }

    public static final boolean isListEnabled(ChooseCountryActivity activity) {
        return activity.listEnabled;
    }

    public static final void setListEnabled(ChooseCountryActivity activity, boolean listEnabled) {
        activity.listEnabled = listEnabled;
    }

    public static final LinearLayoutManager getLayoutManager(ChooseCountryActivity activity) {
        LinearLayoutManager layoutManager = activity.mLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }

        return layoutManager;
    }

    public static final BubbleScroller getScroller(ChooseCountryActivity activity) {
        BubbleScroller scroller = activity.scroller;
        if (scroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }

        return scroller;
    }

    /**
     * No check is needed here because the list is assigned when the object is constructed and is
     * never null.
     */
    public static final List getCountries(ChooseCountryActivity activity) {
        return activity.countries;
    }

    public static final CountrySectionIndexer getSectionAdapter(ChooseCountryActivity activity) {
        CountrySectionIndexer sectionAdapter = activity.contactScrollerAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactScrollerAdapter");
            throw null;
        }

        return sectionAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_country;
    }

    @Override
    public void initData(Bundle bundle) {
        // Countries are loaded before anything else, so the list is already filled when it is
        // handed to the indexer and the adapter.
        loadCountries();

        View view = this.findViewById(R.id.bubble_scroller);
        // This check throws if the layout has no view with this id, instead of letting the cast
        // pass a null on.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.bubble_scroller)");
        this.scroller = (BubbleScroller) view;
        view = this.findViewById(R.id.recycler);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.recycler)");
        this.recycler = (RecyclerView) view;
        setTitle(getString(R.string.choose_country));
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        StatusBarConfig.with(this).transparentStatusBar(true).fullScreen(true).statusBarColor(R.color.white).init();
        List<CountryBean> countryList = this.countries;
        // The indexer and the adapter both receive the same list reference.
        this.contactScrollerAdapter = new CountrySectionIndexer(countryList);
        countryList = this.countries;
        CountrySectionIndexer sectionAdapter = this.contactScrollerAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactScrollerAdapter");
            throw null;
        }

        this.contactAdapter = new ContactAdapter(this, countryList, sectionAdapter);
        this.mLayoutManager = new LinearLayoutManager(this);
        BubbleScroller bubbleScroller = this.scroller;
        if (bubbleScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }

        sectionAdapter = this.contactScrollerAdapter;
        if (sectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactScrollerAdapter");
            throw null;
        }

        bubbleScroller.setSectionScrollAdapter(sectionAdapter);
        bubbleScroller = this.scroller;
        if (bubbleScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }

        bubbleScroller.setScrollerListener(this.scrollerListener);
        bubbleScroller = this.scroller;
        if (bubbleScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }

        // The bubble side follows the current locale's text direction.
        bubbleScroller.setRtl(LocaleUtils.isRtl());
        RecyclerView recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        LinearLayoutManager layoutManager = this.mLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        ContactAdapter adapter = this.contactAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        bubbleScroller = this.scroller;
        if (bubbleScroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }

        bubbleScroller.lIlIIIlIllIIIll(0);
        recyclerView = this.recycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        // The scroll listener is attached only after the layout manager and adapter are set, and
        // the selection listener is added last.
        recyclerView.addOnScrollListener(new ChooseCountryScrollListener(this));
        this.setupContactAdapter(bundle);
    }

    public final void loadCountries() {
        // Both collections are cleared, so calling this again rebuilds the list without
        // duplicates.
        this.countryCodes.clear();
        this.countries.clear();

        // one entry per country code; locales without a country or display name are skipped
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale != null) {
                String countryCode = locale.getCountry();
                // Names are always in English, whatever the device language; a locale with no
                // country gives an empty code and an empty name.
                String countryName = locale.getDisplayCountry(Locale.ENGLISH);

                Set<String> codes = this.countryCodes;
                Intrinsics.checkNotNullExpressionValue(countryCode, "countryCode");
                // The code is recorded before the name and empty-code checks, so it counts as seen
                // even when its entry is skipped. For example, "en" adds "" and is dropped,
                // "en_US" adds "US" as United States, and a later "es_US" fails the add and is
                // skipped.
                boolean added = codes.add(countryCode);
                if (!Intrinsics.areEqual("", countryName) && added && !Intrinsics.areEqual(countryCode, "")) {
                    CountryBean data = new CountryBean();
                    data.setCountryName(countryName);
                    data.setCountryCode(countryCode);
                    this.countries.add(data);
                }
            }
        }

    }

    public final void setupContactAdapter(Bundle bundle) {
        ContactAdapter adapter = this.contactAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactAdapter");
            throw null;
        }
        // Selections go to a listener that holds this activity, and it is attached once the
        // adapter exists.
        adapter.setListener(new OnCountrySelectedListener(this));
    }

}
