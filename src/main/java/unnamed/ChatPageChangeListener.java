/*
 * Forwards every ViewPager page-change callback, with its arguments unchanged, to the listener
 * that ChatActivity.getPageChangeListener returns for the held activity.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class ChatPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ChatActivity activity;

    public ChatPageChangeListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i2) {
        // The target is looked up again on each call rather than stored here, so whichever
        // listener the activity returns at that moment gets the event.
        ChatActivity.getPageChangeListener(this.activity).onPageScrollStateChanged(i2);
    }

    @Override
    public void onPageScrolled(int i2, float f2, int i3) {
        ChatActivity.getPageChangeListener(this.activity).onPageScrolled(i2, f2, i3);
    }

    @Override
    public void onPageSelected(int i2) {
        ChatActivity.getPageChangeListener(this.activity).onPageSelected(i2);
    }
}
