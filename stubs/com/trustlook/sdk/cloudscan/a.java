// Stand-in for the TrustLook cloud-scan client (obfuscated name; working: judges each installed user app's APK digest against a local known-bad list).
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import amazing.scan.ScanCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * M = scan the installed user apps, B = cancel. No cloud is reached: each APK's MD5 is looked up in the known-bad list
 * (see {@link #knownBadFile}), which is empty until a test or the user fills it. Callbacks come on the scan thread.
 */
public class a {
    /** onError code: the known-bad list could not be read. */
    public static final int ERROR_LIST_UNREADABLE = 1;

    private final Context context;
    private volatile Object currentScan;

    a(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The known-bad list: one APK per line, {@code <md5 hex>[<TAB><score 0-10>[<TAB><virus name>]]}; a line without a
     * readable score means score 10. No file: nothing is known bad.
     */
    public static File knownBadFile(Context context) {
        return new File(context.getFilesDir(), "cloudscan-known-bad.txt");
    }

    public void M(ScanCallback callback) {
        Object scan = new Object();
        currentScan = scan;
        Thread thread = new Thread(() -> scan(scan, callback), "cloudscan");
        thread.start();
    }

    public void B() {
        currentScan = null;
    }

    private void scan(Object scan, ScanCallback callback) {
        callback.onScanStarted();
        Map<String, String[]> knownBad;
        try {
            knownBad = readKnownBad();
        } catch (IOException e) {
            callback.onError(ERROR_LIST_UNREADABLE, e.toString());
            return;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo == null || (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            apps.add(info);
        }
        List<amazing.gc.b> results = new ArrayList<>();
        for (int n = 0; n < apps.size(); n++) {
            if (currentScan != scan) {
                callback.onCancelled();
                return;
            }
            amazing.gc.b result = judge(pm, apps.get(n), knownBad);
            results.add(result);
            callback.onProgress(n + 1, apps.size(), result);
        }
        if (currentScan != scan) {
            callback.onCancelled();
            return;
        }
        callback.onCompleted(results);
        callback.onScanFinished();
    }

    private amazing.gc.b judge(PackageManager pm, PackageInfo info, Map<String, String[]> knownBad) {
        ApplicationInfo appInfo = info.applicationInfo;
        String apkPath = appInfo.sourceDir;
        File apk = apkPath == null ? null : new File(apkPath);
        String md5 = null;
        if (apk != null && apk.isFile()) {
            try (InputStream in = new FileInputStream(apk)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    digest.update(buffer, 0, read);
                }
                md5 = hex(digest.digest());
            } catch (IOException | NoSuchAlgorithmException e) {
                md5 = null;
            }
        }
        String certSha1 = null;
        Signature[] signatures = info.signatures;
        if (signatures != null && signatures.length > 0) {
            try {
                certSha1 = hex(MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray()));
            } catch (NoSuchAlgorithmException e) {
                certSha1 = null;
            }
        }
        String[] entry = md5 == null ? null : knownBad.get(md5);
        int score = 0;
        String virusName = null;
        if (entry != null) {
            try {
                score = entry.length > 1 ? Integer.parseInt(entry[1].trim()) : 10;
            } catch (NumberFormatException e) {
                score = 10;
            }
            virusName = entry.length > 2 ? entry[2].trim() : null;
        }
        return new amazing.gc.b(String.valueOf(pm.getApplicationLabel(appInfo)), info.packageName, apkPath, md5,
                apk == null ? 0L : apk.length(), info.versionCode, info.versionName, certSha1,
                (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0, score, virusName);
    }

    private Map<String, String[]> readKnownBad() throws IOException {
        Map<String, String[]> knownBad = new HashMap<>();
        File file = knownBadFile(context);
        if (!file.exists()) {
            return knownBad;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                if (!fields[0].trim().isEmpty()) {
                    knownBad.put(fields[0].trim().toLowerCase(), fields);
                }
            }
        }
        return knownBad;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
        }
        return sb.toString();
    }

    /** The client's builder: c(Context), e = region, d / f = connect / read timeouts, c() = build. */
    public static class c {
        private final Context context;

        public c(Context context) {
            this.context = context;
        }

        /** The scan is local: every region scans alike. */
        public c e(amazing.gc.e region) {
            return this;
        }

        /** Connect timeout in ms; the local scan opens no connection. */
        public c d(int timeoutMillis) {
            return this;
        }

        /** Read timeout in ms; the local scan opens no connection. */
        public c f(int timeoutMillis) {
            return this;
        }

        public a c() {
            return new a(context);
        }
    }
}
