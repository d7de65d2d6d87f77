package cn.evvitra.ad.utils.download;

/**
 * Stand-in for the ad SDK's app download request (an outside ad service that no registry serves):
 * the APK's URL and name and its tracking URLs.
 */
public class DownloadParams {
    private String downloadUrl;
    private String apkName;
    private String downloadStartTracking;
    private String downloadEndTracking;
    private String installTracking;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setDownloadStartTracking(String downloadStartTracking) {
        this.downloadStartTracking = downloadStartTracking;
    }

    public void setDownloadEndTracking(String downloadEndTracking) {
        this.downloadEndTracking = downloadEndTracking;
    }

    public void setInstallTracking(String installTracking) {
        this.installTracking = installTracking;
    }
}
