/*
 * Shows a two-column grid of badge images whose pictures depend on a VIP level passed in the
 * launching intent. The companion's startActivity writes that level under the "vipLevel" extra.
 * initData reads it back, picks a six-entry list of drawable resource ids and hands that list to
 * BadgeWallAdapter. BaseActivity calls getLayoutId and initData, and initData must run after the
 * layout is inflated because it looks up the RecyclerView by id.
 */
package com.obnotro.pure.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.ui.adapter.BadgeWallAdapter;

import java.util.ArrayList;

import unnamed.BadgeClickListener3;
import unnamed.BaseActivity;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ListUtils;
import unnamed.StatusBarConfig;
import unnamed.VoidResult;

public final class BadgeWallActivity extends BaseActivity {

    /**
     * Set in initData from the inflated layout; initData reads it after the assignment and throws
     * an uninitialized-property exception if it is null.
     */
    public RecyclerView mRecyclerView;

    /**
     * Holds the static launcher; the null argument goes to the marker-taking constructor, which
     * ignores it and delegates to the no-argument one.
     */
    public static final BadgeWallCompanion Companion = new BadgeWallCompanion(null);

    @Override
    public int getLayoutId() {
        return 2131492906;
    }

    @Override
    public void initData(Bundle bundle) {
        // Asks for dark status-bar icons, a full-screen layout and a transparent bar with a fixed
        // color; nothing is applied until init runs, so init stays last.
        StatusBarConfig create = StatusBarConfig.with(this);
        create.statusBarDarkFont(true);
        create.fullScreen(true);
        create.transparentStatusBar(true);
        create.statusBarColor(2131099716);
        create.init();
        setTitle(2131820628);
        // Shows the back arrow in the title bar with the helper's default settings.
        BaseActivity.showArrowBackIcon$default(this, 0, 1, null);
        View findViewById = findViewById(2131297227);
        // Fails with a named exception if the layout has no view with this id, before the cast can
        // run on null.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerView)");
        this.mRecyclerView = (RecyclerView) findViewById;
        RecyclerView recyclerView = this.mRecyclerView;
        if (recyclerView != null) {
            // Two columns, so the six badges lay out as three rows of two.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // A missing extra reads as 0, and negative levels are clamped to 0 below. Levels above
            // 6 match no case and leave the list empty, which gives an empty grid.
            int intExtra = getIntent().getIntExtra("vipLevel", 0);
            if (intExtra < 0) {
                intExtra = 0;
            }
            ArrayList arrayList = new ArrayList();
            // from level 1 on, each level swaps one more badge image
            switch (intExtra) {
                case 0:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231418),
                        Integer.valueOf(2131231423),
                        Integer.valueOf(2131231427),
                        Integer.valueOf(2131231434),
                        Integer.valueOf(2131231440),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 1:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231423),
                        Integer.valueOf(2131231427),
                        Integer.valueOf(2131231434),
                        Integer.valueOf(2131231440),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 2:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231424),
                        Integer.valueOf(2131231427),
                        Integer.valueOf(2131231434),
                        Integer.valueOf(2131231440),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 3:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231424),
                        Integer.valueOf(2131231428),
                        Integer.valueOf(2131231434),
                        Integer.valueOf(2131231440),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 4:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231424),
                        Integer.valueOf(2131231428),
                        Integer.valueOf(2131231435),
                        Integer.valueOf(2131231440),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 5:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231424),
                        Integer.valueOf(2131231428),
                        Integer.valueOf(2131231435),
                        Integer.valueOf(2131231441),
                        Integer.valueOf(2131231446)
                    }));
                    break;
                case 6:
                    arrayList.addAll(ListUtils.asList(new Integer[]{
                        Integer.valueOf(2131231419),
                        Integer.valueOf(2131231424),
                        Integer.valueOf(2131231428),
                        Integer.valueOf(2131231435),
                        Integer.valueOf(2131231441),
                        Integer.valueOf(2131231447)
                    }));
                    break;
            }
            // Entries are boxed Integer resource ids; the adapter casts each back to a number when
            // it binds a cell.
            BadgeWallAdapter adapter = new BadgeWallAdapter(arrayList);
            // Cell clicks go to BadgeClickListener3, which is given this activity.
            adapter.setOnItemClickListener(new BadgeClickListener3(this));
            RecyclerView recyclerView2 = this.mRecyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
            throw null;
        }
    }

    public static final class BadgeWallCompanion {
        public BadgeWallCompanion() {
        }

        public BadgeWallCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds an explicit intent for BadgeWallActivity that carries the level under "vipLevel",
         * the key initData reads. The context must be non-null.
         */
        public final void startActivity(Context context, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, BadgeWallActivity.class);
            intent.putExtra("vipLevel", i);
            VoidResult voidResult = VoidResult.INSTANCE;
            context.startActivity(intent);
        }
    }
}
