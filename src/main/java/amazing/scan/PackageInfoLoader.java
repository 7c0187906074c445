/*
 * Reads package metadata from an APK archive through PackageManager and copies it onto b with its
 * setters, unless b already carries a package name. b() decides whether to read and with which
 * flags, then fillInfo sets digest, version, label, package name and certificate.
 */
package amazing.scan;

import amazing.apk.ApkInfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoLoader extends com.trustlook.sdk.cloudscan.e {

    private Context context;

    public PackageInfoLoader(Context context, ApkInfo apkHashInfo) {
        super(apkHashInfo);
        this.context = context;
    }

    @Override
    protected ApkInfo b() {
        if (b.getPackageName() == null) {
            PackageManager pm = context.getPackageManager();
            int flags = PackageManager.GET_SIGNATURES;
            // large archives are read without signatures
            if (b.getSize() > 300.0F) {
                b.getPath();
                b.getSize();
                flags = 0;
            }
            long now = System.currentTimeMillis();
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(b.getPath(), flags);
            // An archive PackageManager cannot parse makes this return null instead of b.
            if (pkgInfo == null) {
                return null;
            }
            long now2 = System.currentTimeMillis();
            b.getPath();
            b.getSize();
            // Setting both source dirs to the archive path lets getApplicationLabel resolve the
            // label from the archive's own resources.
            pkgInfo.applicationInfo.sourceDir = b.getPath();
            pkgInfo.applicationInfo.publicSourceDir = b.getPath();
            String appName = pm.getApplicationLabel(pkgInfo.applicationInfo).toString();
            fillInfo(pkgInfo, appName);
        }

        return b;
    }

    protected void fillInfo(PackageInfo pkgInfo, String appName) {
        b.setDigest(com.trustlook.sdk.cloudscan.e.c(pkgInfo));
        b.setVersionCode(pkgInfo.versionCode);
        b.setVersionName(pkgInfo.versionName);
        b.setAppName(appName);
        b.setPackageName(pkgInfo.packageName);

        String cert = "";
        // Without GET_SIGNATURES the signatures array is null, so archives over the size limit get
        // an empty certificate; otherwise only the first signature is used.
        if (pkgInfo.signatures != null) {
            byte[] sig = pkgInfo.signatures[0].toByteArray();
            cert = com.trustlook.sdk.cloudscan.e.d(sig);
        }
        b.setCertificate(cert);
    }

}
