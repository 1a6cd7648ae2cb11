/*
 * Scrolls the emoticon tab bar horizontally just enough to show the tab at position in full, or
 * leaves it still when that tab is already visible.
 */
package unnamed;

import cn.hadcn.keyboard.emoticon.view.EmoticonsTabBarView;

public class ScrollToTabRunnable implements Runnable {
	public ScrollToTabRunnable(EmoticonsTabBarView emoticonsTabBarView, int i) {
		tabBarView = emoticonsTabBarView;
		position = i;
	}

	@Override
	public void run() {
		int scrollX = EmoticonsTabBarView.lllIlllIIIIlllI(tabBarView).getScrollX();
		int i = position;
		int left = EmoticonsTabBarView.lllllIllIIIIIll(tabBarView).getChildAt(i).getLeft();
		// A tab clipped on the left is handled first: its left edge becomes the scroll origin, and
		// the right-side check is skipped.
		if (left < scrollX) {
			EmoticonsTabBarView.lllIlllIIIIlllI(tabBarView).scrollTo(left, 0);
			return;
		}
		int width = EmoticonsTabBarView.lllllIllIIIIIll(tabBarView).getChildAt(i).getWidth();
		int width2 = EmoticonsTabBarView.lllIlllIIIIlllI(tabBarView).getWidth();
		// Example: left 300, width 80, viewport 200 and scrollX 100 give 380 > 300, so scrollX
		// becomes 180.
		int i2 = left + width;
		int i3 = width2 + scrollX;
		if (i2 > i3) {
			// The target is scrollX plus the overflow, which aligns the tab's right edge with the
			// viewport's right edge.
			EmoticonsTabBarView.lllIlllIIIIlllI(tabBarView).scrollTo(scrollX + (i2 - i3), 0);
		}
	}

	public final EmoticonsTabBarView tabBarView;

	public final int position;
}
