/*
 * Room entity for a scanned app or APK file, stored in table appInfoEntity. The package name plus
 * the APK path form both the composite primary key and a unique index. Fields are public and
 * mapped directly; those without @ColumnInfo, such as label, get columns named after the field.
 * Ordering is by score with the highest first, while equality and hashing use only the package
 * name.
 */
package amazing.scan.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * APP临时扫描的信息
 */
@Entity(tableName = "appInfoEntity", primaryKeys = {"package_name", "apk_path"}, indices = @Index(value = {
        "package_name", "apk_path" }, unique = true))
public class AppInfo implements Comparable<AppInfo>{

    /**
     * app的包名
     */
    @NonNull
    @ColumnInfo(name = "package_name")
    public String packageName;

    /**
     * APK文件路径
     */
    @NonNull
    @ColumnInfo(name = "apk_path")
    public String apkPath;

    /**
     * apk的MD5
     */
    @ColumnInfo(name = "md5")
    public String md5;

    /**
     * 扫描时间
     */
    @ColumnInfo(name = "last_scan_time")
    public long lastScanTime;

    @ColumnInfo(name = "deep_scan")
    public int deepScan;

    /**
     * 是否是APK文件
     */
    @ColumnInfo(name = "is_apk")
    public boolean isApk;

    /**
     * app名称
     */
    @ColumnInfo(name = "app_name")
    public String appName;

    /**
     * app版本号
     */
    @ColumnInfo(name = "version_code")
    public int versionCode;

    /**
     * 版本名称
     */
    @ColumnInfo(name = "version_name")
    public String versionName;

    /**
     * 证书的SHA1值
     */
    @ColumnInfo(name = "cert_sha1")
    public String certSha1;

    /**
     * 文件大小
     */
    @ColumnInfo(name = "size_in_bytes")
    public long sizeInBytes;

    @ColumnInfo(name = "deep_scan_finished")
    public int deepScanFinished;

    /**
     * 分数
     */
    @ColumnInfo(name = "score")
    public int score;

    /**
     * 病毒描述文字
     */
    @ColumnInfo(name = "category_cn")
    public String categoryCn;
    @ColumnInfo(name = "category_en")
    public String categoryEn;
    @ColumnInfo(name = "summary_cn")
    public String summaryCn;
    @ColumnInfo(name = "summary_en")
    public String summaryEn;

    /**
     * 威胁名称
     */
    @ColumnInfo(name = "virus_name")
    public String virusName;

    @ColumnInfo(name = "is_from_static")
    public boolean isFromStatic;

    /**
     * 当前APP是否是系统应用
     */
    @ColumnInfo(name = "is_system_app")
    public boolean isSystemApp;

    /**
     * 已经上传
     */
    @ColumnInfo(name = "upload")
    public int upload;

    /**
     * 当前的来源
     */
    @ColumnInfo(name = "source")
    public String source;

    // Fields that the cache DAO (EntryDaoImpl) binds and reads
    public String label;
    public String sourceDir;
    public String installerPackage;
    public String signature;
    public String sha1;
    public String sha256;
    public boolean isSystem;
    public int minSdkVersion;
    public int targetSdkVersion;
    public String category;
    public String description;
    public int flags;
    public long firstInstallTime;
    public String detail;
    public int status;
    public boolean isIgnored;
    public long lastUpdateTime;
    public boolean isUpdated;

    @Override
    public int compareTo(AppInfo o) {
        if(this == o) return 0;
        // Sorts by score in descending order. With this at 80 and the other at 30 the result is
        // -50, so this sorts first. Equal scores compare as 0 even for different apps.
        return o.score - score;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        AppInfo appInfo = (AppInfo) o;

        // Only the package name counts, so rows for the same package with different APK paths are
        // equal even though their primary keys differ.
        return packageName.equals(appInfo.packageName);
    }

    @Override public int hashCode() {
        // A null package name hashes to 0. Hashing uses the same field as equals, so the two stay
        // consistent.
        return packageName != null ? packageName.hashCode() : 0;
    }
}
