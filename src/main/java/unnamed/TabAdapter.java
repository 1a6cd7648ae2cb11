/*
 * Builds the ranking fragment's tab strip, with one colour-changing title per entry in the
 * fragment's title list. The line indicator uses the same yellow as the selected title.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public final class TabAdapter extends ObservableAdapter {
   public final RankingFragment this$0;

   @Override
   public int getCount() {
      return RankingFragment.getTitles(this.this$0).size();
   }

   @Override
   public PageChangeListener getView(Context context, int index) {
      ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
      pagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
      pagerTitleView.setSelectedColor(Color.parseColor("#F3E849"));
      pagerTitleView.setText((CharSequence) RankingFragment.getTitles(this.this$0).get(index));
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 17sp and follow the user's font scale.
      pagerTitleView.setTextSize(2, 17.0F);
      final int position = index;
      // The index is captured as position and handed to the listener, so each tab reports its own
      // index when clicked.
      ViewUtilsKt.setSafeOnClickListener(pagerTitleView, new PagerTabClickListener(this, position));
      return pagerTitleView;
   }

   @Override
   public EmptyView getEmptyView(Context context) {
      LinePagerIndicator indicator = new LinePagerIndicator(context);
      // Every size is given in dp and converted to pixels, so the 3dp-high, 32dp-wide rounded line
      // keeps its look across screen densities.
      indicator.setRoundRadius(ScreenUtils.dpToPx(1.5F));
      indicator.setXOffset(ScreenUtils.dpToPx(-5.0F));
      indicator.setColors(Color.parseColor("#F3E849"));
      indicator.setLineHeight(ScreenUtils.dpToPx(3.0F));
      indicator.setMode( LinePagerIndicator.MODE_WRAP_CONTENT);
      indicator.setLineWidth(ScreenUtils.dpToPx(32.0F));
      return indicator;
   }

   public TabAdapter(RankingFragment fragment) {
      super();
      this.this$0 = fragment;
   }
}
