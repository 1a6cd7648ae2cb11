/*
 * Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which no registry here
 * serves: what a MagicIndicator hands the pager's events to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
