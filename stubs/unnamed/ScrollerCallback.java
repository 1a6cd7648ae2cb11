/*
 * Stand-in for BubbleScroller's ScrollerListener (cdflynn.android.library.scroller), under the name that the
 * app's renamed files give it: told which section the user tapped or dragged to. BubbleScroller is not served
 * by any registry here; this is a stand-in.
 */
package unnamed;

public interface ScrollerCallback {

    void onSectionClicked(int section);

    void onSectionScrolled(int section);
}
