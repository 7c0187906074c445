// Plain stand-in for the cloud virus-scan SDK's APK info holder (library copy amazing.scan.PackageInfoLoader only).
package amazing.apk;

public class ApkInfo {

    private String packageName;
    private String path;
    private long size;
    private String digest;
    private int versionCode;
    private String versionName;
    private String appName;
    private String certificate;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
