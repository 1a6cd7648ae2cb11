/*
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), under the name that the
 * app's renamed files give it (ObservableAdapter.getEmptyView returns the indicator that CommonNavigator draws
 * under its titles). MagicIndicator is not served by any registry here; this is a stand-in, written from the
 * callers.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface EmptyView {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the navigator's coordinates, once the titles are laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
