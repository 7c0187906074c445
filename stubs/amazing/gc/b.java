// Stand-in for the TrustLook cloud-scan SDK's per-app result (obfuscated name; working: filled by the local scan).
package amazing.gc;

/** One scanned app; the getters carry the names that the app calls. */
public final class b {
    private final String appName;
    private final String packageName;
    private final String apkPath;
    private final String md5;
    private final long sizeInBytes;
    private final int versionCode;
    private final String versionName;
    private final String certSha1;
    private final boolean systemApp;
    private final int score;
    private final String virusName;

    public b(String appName, String packageName, String apkPath, String md5, long sizeInBytes, int versionCode,
             String versionName, String certSha1, boolean systemApp, int score, String virusName) {
        this.appName = appName;
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.md5 = md5;
        this.sizeInBytes = sizeInBytes;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.certSha1 = certSha1;
        this.systemApp = systemApp;
        this.score = score;
        this.virusName = virusName;
    }

    /** APK path. */
    public String b() {
        return apkPath;
    }

    /** App name. */
    public String c() {
        return appName;
    }

    /** Category in two languages; none from a local scan. */
    public String[] d() {
        return null;
    }

    /** SHA-1 of the signing certificate, hex. */
    public String e() {
        return certSha1;
    }

    /** Deep scan state; the local scan makes none. */
    public int f() {
        return 0;
    }

    /** Deep scan finished state; the local scan makes none. */
    public int g() {
        return 0;
    }

    /** MD5 of the APK, hex; null where the APK could not be read. */
    public String h() {
        return md5;
    }

    /** Package name. */
    public String i() {
        return packageName;
    }

    /** Risk score: 0 for an APK not on the known-bad list. */
    public int j() {
        return score;
    }

    /** APK size in bytes. */
    public long k() {
        return sizeInBytes;
    }

    /** Where the verdict came from. */
    public String l() {
        return "local";
    }

    /** Summary in two languages; none from a local scan. */
    public String[] m() {
        return null;
    }

    /** Upload state; nothing is uploaded. */
    public int n() {
        return 0;
    }

    /** Version code. */
    public int o() {
        return versionCode;
    }

    /** Version name. */
    public String p() {
        return versionName;
    }

    /** Virus name from the known-bad list, else null. */
    public String q() {
        return virusName;
    }

    /** Judged from the local list rather than the cloud. */
    public boolean r() {
        return true;
    }

    /** System app. */
    public boolean s() {
        return systemApp;
    }
}
