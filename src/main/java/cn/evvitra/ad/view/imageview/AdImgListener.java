/*
 * Callbacks an image ad view raises when its image loads, is clicked or fails.
 */
package cn.evvitra.ad.view.imageview;

/**
 * @desc : 图片广告回调
 */
public interface AdImgListener {
    void onImageLoaded();

    void onImageClicked();

    void onImageFailed();
}
