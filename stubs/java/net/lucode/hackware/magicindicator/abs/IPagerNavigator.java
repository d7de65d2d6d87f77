package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator's navigator: the view inside the indicator that follows the pages.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
