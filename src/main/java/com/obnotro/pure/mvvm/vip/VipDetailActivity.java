/*
 * Shows a VIP detail screen: a paged banner of five entries, a dot indicator, a description line,
 * and a detail area whose image and text depend on the selected entry and the user's VIP level.
 * initView binds the views and sets up the status bar, initAdapter configures the pager and
 * attaches listeners, observeData subscribes to the view model's live data, and onResume asks the
 * view model for user info each time the screen resumes. The icons and desc lists are indexed in
 * parallel by position modulo the icon count, and updateVipDetail uses the same modulo to choose
 * one of five detail layouts. View fields stay null until initView assigns them, and the getters
 * fail rather than return null, so initView has to run before anything reads them.
 */
package com.obnotro.pure.mvvm.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.widgets.AnimatedImageView;

import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import unnamed.BaseVmActivity;
import unnamed.AppState;
import unnamed.ListUtils;
import unnamed.Intrinsics;
import unnamed.ScalePageTransformer2;
import unnamed.ScreenUtils;
import unnamed.StatusBarConfig;
import unnamed.VipBannerAdapter;
import unnamed.VipInfoObserver;
import unnamed.ResourceErrorReference;
import unnamed.VipPageChangeListener;
import unnamed.VipReceiveClickListener;
import unnamed.VipTouchListener;
import unnamed.VipViewModel;
import unnamed.ViewIds2;
import unnamed.ViewUtilsKt;

/**
 * The type argument ties the base activity to VipViewModel, and each getViewModel() call in this
 * class is cast to that type.
 */
public final class VipDetailActivity extends BaseVmActivity<VipViewModel> {
    /**
     * Assigned in initView. Code reads it through getVipReceived, which fails instead of handing
     * back null if it runs earlier.
     */
    public Button mVipReceived;
    public final Button getVipReceived() {
        Button button = this.mVipReceived;
        if (button != null) {
            return button;
        }
        // The helper is given the field name for its report, and the throw null that follows means
        // the method can never return normally, even if the helper returns.
        Intrinsics.throwUninitializedPropertyAccessException("mVipReceived");
        throw null;
    }
    public ViewPager mBanner;
    /**
     * This static form takes the activity as a parameter, so any caller holding a
     * VipDetailActivity reference can read the pager. It applies the same uninitialized check as
     * getVipReceived.
     */
    public static final ViewPager getMBanner(VipDetailActivity activity) {
        ViewPager viewPager = activity.mBanner;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBanner");
        throw null;
    }
    public TextView mTvVipDesc;
    /**
     * Same pattern as getMBanner, applied to the description TextView that initAdapter fills.
     */
    public static final TextView getMTvVipDesc(VipDetailActivity activity) {
        TextView textView = activity.mTvVipDesc;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvVipDesc");
        throw null;
    }
    /**
     * Holds five entries. Its size drives the modulo in initAdapter and updateVipDetail and sets
     * the indicator's circle count. With a sixth entry, remainder 5 would match no switch case,
     * and updateVipDetail would leave the detail views unchanged.
     */
    public final List<Integer> icons = ListUtils.asList(new Integer[]{2131231456, 2131231452, 2131231455, 2131231453, 2131231454});
    public static final List getIcons(VipDetailActivity activity) {
        return activity.icons;
    }
    public TextView mTvCurrentLevel;
    /**
     * Static accessor with the same uninitialized check; nothing else in this class reads the
     * current level view.
     */
    public static final TextView getMTvCurrentLevel(VipDetailActivity activity) {
        TextView textView = activity.mTvCurrentLevel;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTvCurrentLevel");
        throw null;
    }
    /**
     * Unlike the other view fields, this field and mTvDetail have no getter, so updateVipDetail
     * checks them for null itself.
     */
    public AnimatedImageView mIvDetail;
    public TextView mTvDetail;
    /**
     * Assigned in initView, but initAdapter attaches the navigator to the view returned by
     * findViewCached, not to this field.
     */
    public MagicIndicator mIndicator;
    /**
     * Each entry goes to getString, so each is a string resource id, paired by position with
     * icons. It must be at least as long as icons, or desc.get throws IndexOutOfBoundsException
     * for the higher remainders.
     */
    public final List<Integer> desc = ListUtils.asList(new Integer[]{2131821432, 2131821427, 2131821431, 2131821429, 2131821428});
    public static final List getDesc(VipDetailActivity activity) {
        return activity.desc;
    }
    /**
     * Built in initAdapter from the icons list and set on the pager. It stays null until then.
     */
    public VipBannerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return 2131492952;
    }

    @Override
    public Class<VipViewModel> getViewModelClass() {
        // Tells the base activity which view model class to supply; every getViewModel() call here
        // is cast to it.
        return VipViewModel.class;
    }

    @Override
    public void initView() {
        StatusBarConfig statusBarConfig = StatusBarConfig.with(this);
        statusBarConfig.fullScreen(false);
        statusBarConfig.statusBarDarkFont(true);
        statusBarConfig.statusBarColor(2131099718);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        // This is written to the window after init(), so it is the last status bar colour this
        // method sets.
        getWindow().setStatusBarColor(getColor(2131099997));
        setTitle(2131821103);
        // Each view is looked up, passed to checkNotNullExpressionValue with its source text, cast
        // and stored. Until these assignments run, the getters above fail.
        View findViewById = findViewById(R.id.vip_received);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.vip_received)");
        this.mVipReceived = (Button) findViewById;
        View findViewById2 = findViewById(R.id.banner);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.banner)");
        this.mBanner = (ViewPager) findViewById2;
        View findViewById3 = findViewById(R.id.desc);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.desc)");
        this.mTvVipDesc = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.current_level);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.current_level)");
        this.mTvCurrentLevel = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.indicator);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.indicator)");
        this.mIndicator = (MagicIndicator) findViewById5;
        View findViewById6 = findViewById(R.id.vip_detail);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.vip_detail)");
        this.mIvDetail = (AnimatedImageView) findViewById6;
        View findViewById7 = findViewById(R.id.vip_detail_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.vip_detail_text)");
        this.mTvDetail = (TextView) findViewById7;
        // getVipReceived succeeds here only because mVipReceived was assigned a few lines above.
        // What a click does is decided in VipReceiveClickListener, which receives this activity.
        ViewUtilsKt.setSafeOnClickListener(getVipReceived(), new VipReceiveClickListener(this));
    }

    @Override
    public void initAdapter(Bundle bundle) {
        // getMBanner fails if initView has not yet assigned mBanner, so this method depends on
        // initView running first. The 80 dp margin is converted to pixels and negated, which makes
        // neighbouring pages overlap the current one.
        getMBanner(this).setPageMargin(-ScreenUtils.dpToPx(80.0f));
        // Keeps up to three pages on each side of the current one attached, rather than the
        // ViewPager default of one.
        getMBanner(this).setOffscreenPageLimit(3);
        getMBanner(this).setPageTransformer(false, new ScalePageTransformer2(0.3f));
        // The adapter gets the same icons list whose size sets the circle count below, so the dots
        // and the banner entries stay in step.
        this.mAdapter = new VipBannerAdapter(this.icons);
        getMBanner(this).setAdapter(this.mAdapter);
        // The touch listener is attached to the view with id constant and receives this activity.
        // Its handling lives in VipTouchListener.
        findViewById(R.id.constant).setOnTouchListener(new VipTouchListener(this));
        // Page changes go to VipPageChangeListener, which receives this activity. The static
        // getters and refreshVipDetail give outside code with only that reference access to the
        // banner, description and detail area.
        getMBanner(this).addOnPageChangeListener(new VipPageChangeListener(this));
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One circle per banner entry, so five with the current list.
        circleNavigator.setCircleCount(this.icons.size());
        circleNavigator.setFollowTouch(true);
        circleNavigator.setCircleColor(Color.parseColor("#ffffff"));
        circleNavigator.setCircleSpacing(ScreenUtils.dpToPx(5.0f));
        // Fetched through the view cache and stored there under ViewIds2.indicator, so later
        // findViewCached calls with that id return the same view.
        MagicIndicator indicator = (MagicIndicator) findViewCached(ViewIds2.indicator);
        Intrinsics.checkNotNullExpressionValue(indicator, "indicator");
        indicator.setNavigator(circleNavigator);
        // The starting page is 5. The description is chosen with the same modulo the rest of the
        // class uses: 5 % 5 = 0, so the first desc entry is shown at start.
        getMBanner(this).setCurrentItem(5);
        getMTvVipDesc(this).setText(getString(this.desc.get(5 % this.icons.size()).intValue()));
    }

    @Override
    public void observeData() {
        // Values from the view model's live data go to VipInfoObserver, and ResourceErrorReference
        // receives this activity for the error path. The meaning of the final false argument lies
        // in the base class's observe.
        observe(((VipViewModel) getViewModel()).getLiveData(), new VipInfoObserver(this), new ResourceErrorReference(this), false);
    }

    @Override
    public void onResume() {
        // Android requires the super call in onResume. Fetching on every resume means the VIP
        // level and user data are requested again whenever the user returns to this screen, and
        // the results arrive through the subscription made in observeData.
        super.onResume();
        ((VipViewModel) getViewModel()).fetchUserInfo();
    }

    /**
     * Static wrapper so that code holding only an activity reference can trigger updateVipDetail
     * for a banner position.
     */
    public static final void refreshVipDetail(VipDetailActivity activity, int index) {
        activity.updateVipDetail(index);
    }

    /**
     * Picks one of five detail layouts from index modulo the icon count. For example, index 7
     * gives 7 % 5 = 2, which is case 2. A negative index leaves a negative remainder (-1 % 5 =
     * -1), matches no case, and changes nothing. Each case returns once the views are set; the
     * throwing branches run only when mTvDetail or mIvDetail is still null.
     */
    public final void updateVipDetail(int index) {
        switch (index % this.icons.size()) {
            // Case 0 hides the text (8 is View.GONE), shows the image (0 is View.VISIBLE) and asks
            // AppState for the large icon of the user's current VIP level.
            case 0:
                TextView textView = this.mTvDetail;
                if (textView != null) {
                    textView.setVisibility(8);
                    ImageView imageView = this.mIvDetail;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        int large = AppState.INSTANCE.getLevelIconLarge(UserInfo.INSTANCE.getVipLevel());
                        // 0 is never a valid Android resource id, so a result of 0 is replaced
                        // with a fixed fallback image before setImageResource.
                        if (large == 0) {
                            large = 2131231421;
                        }
                        if (this.mIvDetail != null) {
                            int intValue = Integer.valueOf(large).intValue();
                            AnimatedImageView imageView2 = this.mIvDetail;
                            if (imageView2 != null) {
                                imageView2.setImageResource(intValue);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                    throw null;
                }

            // Same steps as case 0, but it asks for the small level icon and has its own fallback
            // when the lookup returns 0.
            case 1:
                TextView textView2 = this.mTvDetail;
                if (textView2 != null) {
                    textView2.setVisibility(8);
                    ImageView imageView = this.mIvDetail;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        int small = AppState.INSTANCE.getLevelIconSmall(UserInfo.INSTANCE.getVipLevel());
                        if (small == 0) {
                            small = 2131231418;
                        }
                        if (this.mIvDetail != null) {
                            int intValue2 = Integer.valueOf(small).intValue();
                            AnimatedImageView imageView3 = this.mIvDetail;
                            if (imageView3 != null) {
                                imageView3.setImageResource(intValue2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                    throw null;
                }

            // Cases 2 to 4 show both text and image and each unlock at a level threshold. Below
            // its threshold, each of these cases shows the same shared image and the same string,
            // which have no format arguments.
            case 2:
                TextView textView3 = this.mTvDetail;
                if (textView3 != null) {
                    textView3.setVisibility(0);
                    ImageView imageView = this.mIvDetail;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        // Case 2 unlocks at level 2.
                        if (UserInfo.INSTANCE.getVipLevel() >= 2) {
                            if (this.mIvDetail != null) {
                                int intValue3 = Integer.valueOf(2131231461).intValue();
                                AnimatedImageView imageView4 = this.mIvDetail;
                                if (imageView4 != null) {
                                    imageView4.setImageResource(intValue3);
                                    if (this.mTvDetail != null) {
                                        TextView textView4 = this.mTvDetail;
                                        if (textView4 != null) {
                                            // The format argument is the VIP level minus one,
                                            // turned into a string. For example, level 5 fills in
                                            // "4" and level 2 fills in "1".
                                            textView4.setText(getString(2131821442, new Object[]{String.valueOf(UserInfo.INSTANCE.getVipLevel() - 1)}));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else if (this.mIvDetail != null) {
                            int intValue4 = Integer.valueOf(2131231460).intValue();
                            AnimatedImageView imageView5 = this.mIvDetail;
                            if (imageView5 != null) {
                                imageView5.setImageResource(intValue4);
                                TextView textView5 = this.mTvDetail;
                                if (textView5 != null) {
                                    textView5.setText(getString(2131821437));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                    throw null;
                }

            // Case 3 unlocks at level 3 and shows a fixed string with no arguments.
            case 3:
                TextView textView6 = this.mTvDetail;
                if (textView6 != null) {
                    textView6.setVisibility(0);
                    ImageView imageView = this.mIvDetail;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        if (UserInfo.INSTANCE.getVipLevel() >= 3) {
                            if (this.mIvDetail != null) {
                                int intValue5 = Integer.valueOf(2131231462).intValue();
                                AnimatedImageView imageView6 = this.mIvDetail;
                                if (imageView6 != null) {
                                    imageView6.setImageResource(intValue5);
                                    TextView textView7 = this.mTvDetail;
                                    if (textView7 != null) {
                                        textView7.setText(getString(2131821440));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else if (this.mIvDetail != null) {
                            int intValue6 = Integer.valueOf(2131231460).intValue();
                            AnimatedImageView imageView7 = this.mIvDetail;
                            if (imageView7 != null) {
                                imageView7.setImageResource(intValue6);
                                TextView textView8 = this.mTvDetail;
                                if (textView8 != null) {
                                    textView8.setText(getString(2131821437));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                    throw null;
                }

            // Case 4 unlocks at level 4. So a level 3 user sees cases 2 and 3 unlocked but case 4
            // locked, while level 4 or above unlocks all three.
            case 4:
                TextView textView9 = this.mTvDetail;
                if (textView9 != null) {
                    textView9.setVisibility(0);
                    ImageView imageView = this.mIvDetail;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        if (UserInfo.INSTANCE.getVipLevel() >= 4) {
                            if (this.mIvDetail != null) {
                                int intValue7 = Integer.valueOf(2131231459).intValue();
                                AnimatedImageView imageView8 = this.mIvDetail;
                                if (imageView8 != null) {
                                    imageView8.setImageResource(intValue7);
                                    TextView textView10 = this.mTvDetail;
                                    if (textView10 != null) {
                                        textView10.setText(getString(2131821435));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else if (this.mIvDetail != null) {
                            int intValue8 = Integer.valueOf(2131231460).intValue();
                            AnimatedImageView imageView9 = this.mIvDetail;
                            if (imageView9 != null) {
                                imageView9.setImageResource(intValue8);
                                TextView textView11 = this.mTvDetail;
                                if (textView11 != null) {
                                    textView11.setText(getString(2131821437));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mIvDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTvDetail");
                    throw null;
                }

        }
    }
    /**
     * Maps view ids to the views found for them. It is created lazily and stays null until the
     * first findViewCached call, and int ids become Integer keys through autoboxing.
     */
    public HashMap _$_findViewCache2;

    // Looks up a view by id once and caches it for later calls.
    public View findViewCached(int i) {
        // The map is created on first use, so the lookup below never runs against a null map.
        if (_$_findViewCache2 == null) {
            _$_findViewCache2 = new HashMap<>();
        }
        View view = (View) _$_findViewCache2.get(i);
        // A null from findViewById is also stored, but get then returns null again, so an id with
        // no matching view is searched for again on every call instead of being cached.
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache2.put(i, view);
        }
        // The result may be null, which is why initAdapter passes it through
        // checkNotNullExpressionValue before using it.
        return view;
    }
}
