package cn.evvitra.ad.game.inter;

/**
 * Stand-in for the ad SDK's game ad callback interface (outside ad service).
 */
public interface EvvitraClickCallback {
    void onTouch();

    void onGameStart();

    void onViewClick();

    void onGameClosed();
}
