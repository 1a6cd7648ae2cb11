/*
 * One-argument Kotlin lambda that, given the clicked view, switches the ranking fragment's
 * ViewPager to the tab position fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Lambda;

public final class PagerTabClickListener extends Lambda implements Function1 {
  public final int position;

  public final TabAdapter adapter;

  public PagerTabClickListener(TabAdapter adapter, int position) {
    super(1);
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public Object invoke(Object obj) {
    // The generic entry point casts its argument to View and returns Unit, as Function1 requires.
    invoke((View) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ViewPager viewPager = RankingFragment.getViewPager(adapter.this$0);
    // The pager may be absent, and then the click does nothing.
    if (viewPager != null) {
      viewPager.setCurrentItem(position);
    }
  }
}
