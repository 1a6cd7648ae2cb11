/*
 * Stand-in for BubbleScroller's SectionScrollAdapter (cdflynn.android.library.scroller), under the name that
 * the app's renamed files give it: the sections that a BubbleScroller shows. BubbleScroller is not served by
 * any registry here; this is a stand-in, written from its implementer (CountrySectionIndexer).
 */
package unnamed;

public interface SectionProvider {

    int getSectionCount();

    /** How many rows of the list the section holds. */
    int getSectionRowCount(int section);

    String getSectionName(int section);
}
