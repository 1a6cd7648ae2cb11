/*
 * Reacts to page selection in MainActivity's ViewPager by logging an analytics event and restyling
 * the status bar. The style depends on both the number of tabs and the selected position. Only 4
 * or 5 tabs are handled; any other count, or a position outside the handled range, changes nothing
 * beyond the event. Scroll callbacks are ignored.
 */
package unnamed;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.mvvm.main.MainActivity;

import java.util.List;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
   public final MainActivity this$0;
   /**
    * Only its size is read, to tell the five-tab layout from the four-tab one.
    */
   public final List tabs;

   public MainPageChangeListener(MainActivity activity, List tabs) {
      this.this$0 = activity;
      this.tabs = tabs;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      Analytics analytics = Analytics.getInstance();
      StringBuilder event = new StringBuilder();
      // Builds names such as tab_click_pos_2 for position 2.
      event.append("tab_click_pos_");
      event.append(position);
      analytics.trackEvent(event.toString());
      StatusBarConfig bar;
      // Five tabs: position 1 gets a non-transparent bar, positions 2 and 3 share one transparent
      // dark-font color, and position 4 uses a second color with the same settings.
      if (this.tabs.size() == 5) {
         if (position != 0) {
            if (position != 1) {
               if (position != 2) {
                  if (position != 3) {
                     // Only an exact 4 applies here; larger positions fall through without
                     // touching the status bar.
                     if (position == 4) {
                        bar = StatusBarConfig.with(this.this$0);
                        bar.statusBarColor(2131099997);
                        bar.fitsSystemWindows(true);
                        bar.transparentStatusBar(true);
                        bar.statusBarDarkFont(true);
                        bar.init();
                     }
                  } else {
                     bar = StatusBarConfig.with(this.this$0);
                     bar.statusBarColor(2131099716);
                     bar.fitsSystemWindows(true);
                     bar.transparentStatusBar(true);
                     bar.statusBarDarkFont(true);
                     bar.init();
                     // Besides styling, position 3 marks the activity's tab button as checked;
                     // with four tabs this happens at position 2 instead.
                     MainActivity.access$getTabButton$p(this.this$0).setChecked(true);
                  }
               } else {
                  bar = StatusBarConfig.with(this.this$0);
                  bar.statusBarColor(2131099716);
                  bar.fitsSystemWindows(true);
                  bar.transparentStatusBar(true);
                  bar.statusBarDarkFont(true);
                  bar.init();
               }
            } else {
               // Transparency is turned off and dark font is not requested, so this bar differs
               // from the transparent branches.
               bar = StatusBarConfig.with(this.this$0);
               bar.fitsSystemWindows(true);
               bar.transparentStatusBar(false);
               bar.statusBarColor(2131099959);
               bar.init();
            }
         } else if (TextUtils.equals("inchat", "purechatlite")) {
            bar = StatusBarConfig.with(this.this$0);
            bar.statusBarColor(2131099716);
            bar.fitsSystemWindows(true);
            bar.transparentStatusBar(true);
            bar.statusBarDarkFont(true);
            bar.init();
         } else {
            // Position 0 gets the same non-transparent style as position 1.
            bar = StatusBarConfig.with(this.this$0);
            bar.fitsSystemWindows(true);
            bar.transparentStatusBar(false);
            bar.statusBarColor(2131099959);
            bar.init();
         }
      } else if (this.tabs.size() == 4) {
         if (position != 0) {
            if (position != 1) {
               if (position != 2) {
                  if (position == 3) {
                     bar = StatusBarConfig.with(this.this$0);
                     bar.statusBarColor(2131099997);
                     bar.fitsSystemWindows(true);
                     bar.transparentStatusBar(true);
                     bar.statusBarDarkFont(true);
                     bar.init();
                  }
               } else {
                  bar = StatusBarConfig.with(this.this$0);
                  bar.statusBarColor(2131099716);
                  bar.fitsSystemWindows(true);
                  bar.transparentStatusBar(true);
                  bar.statusBarDarkFont(true);
                  bar.init();
                  MainActivity.access$getTabButton$p(this.this$0).setChecked(true);
               }
            } else {
               bar = StatusBarConfig.with(this.this$0);
               bar.statusBarColor(2131099716);
               bar.fitsSystemWindows(true);
               bar.transparentStatusBar(true);
               bar.statusBarDarkFont(true);
               bar.init();
            }
         } else if (TextUtils.equals("inchat", "purechatlite")) {
            bar = StatusBarConfig.with(this.this$0);
            bar.statusBarColor(2131099716);
            bar.fitsSystemWindows(true);
            bar.transparentStatusBar(true);
            bar.statusBarDarkFont(true);
            bar.init();
         } else {
            // Same position-0 style as in the five-tab case.
            bar = StatusBarConfig.with(this.this$0);
            bar.fitsSystemWindows(true);
            bar.transparentStatusBar(false);
            bar.statusBarColor(2131099959);
            bar.init();
         }
      }

   }
}
