/*
 * Persists scan results (package name, APK path, size) as a JSON array string under one key of an
 * app-private SharedPreferences file, and reads them back sorted by size. saveInterestList
 * serialises and commits, loadInterestList reads and parses, and removeInterest chains the two, so
 * any change to the stored fields must be made in both the writer and the parser.
 */
package amazing.scan;

import amazing.result.ScanResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestStore {
    private static List<ScanResult> parseInterestList(String s) {
        List<ScanResult> interests = new ArrayList<ScanResult>();
        // Any JSONException, from malformed text or a missing or mistyped field, ends parsing:
        // entries read before it are returned and the sort below is skipped.
        try {
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ScanResult scanResult = new ScanResult("", "");
                scanResult.setPackageName(object.getString(""));
                scanResult.setApkPath(object.getString("apkPath"));
                scanResult.setSize(object.getLong("size"));
                interests.add(scanResult);
            }

            // Orders ascending by size using only the sign of the difference, e.g. sizes 300, 100,
            // 200 come back as 100, 200, 300.
            Collections.sort(interests, new Comparator<ScanResult>() {
                @Override
                public final int compare(ScanResult o1, ScanResult o2) {
                    long diff = o1.getSize() - o2.getSize();
                    if (diff == 0) return 0;
                    if (diff > 0) return 1;
                    return -1;
                }
            });
        } catch (JSONException e) {
        }

        return interests;
    }

    public static String toHexString(byte[] bArray) {
        BigInteger bi = new BigInteger(1, bArray);
        return String.format("%0" + (bArray.length << 1) + "", bi);
    }


    public static List<ScanResult> loadInterestList(Context context) {
        long now = System.currentTimeMillis();
        SharedPreferences pref = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        // When nothing has been saved yet the default "[]" parses to an empty list.
        String s = pref.getString("interest_list", "[]");
        List<ScanResult> interests = parseInterestList(s);

        return interests;
    }

    public static void saveInterestList(Context context, List<ScanResult> results) {
        long now = System.currentTimeMillis();
        int size = results.size();
        JSONArray resultArray = new JSONArray();
        for (ScanResult result : results) {
            result.getPackageName();
            result.getApkPath();
        }
        JSONObject jsonObject;
        for (ScanResult scanResult : results) {
            try {
                jsonObject = new JSONObject();
                // A null entry is still written, as an empty object; on the next load that object
                // has no fields, so parsing stops there.
                if (scanResult == null) {
                    Log.e("", "appInfo is null");
                } else {
                    jsonObject.put("", scanResult.getPackageName());
                    jsonObject.put("apkPath", scanResult.getApkPath());
                    jsonObject.put("size", scanResult.getSize());
                }
                resultArray.put(jsonObject);
            } catch (JSONException e) {
            }
        }

        SharedPreferences pref = context.getSharedPreferences("trustlook_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("interest_list", resultArray.toString());
        String s = resultArray.toString();
        // commit writes synchronously, so the list is stored before this method returns.
        editor.commit();
        long now2 = System.currentTimeMillis();
    }

    // removes the first stored interest whose package name matches
    public static void removeInterest(Context context, String packageName) {
        // Matching ignores case; removing inside the for-each works only because the break ends
        // iteration before the iterator checks for modification, and the list is saved back even
        // when nothing matched.
        List<ScanResult> results = InterestStore.loadInterestList(context);
        for (ScanResult result : results) {
            if (result.getPackageName().equalsIgnoreCase(packageName)) {
                results.remove(result);
                break;
            }
        }

        InterestStore.saveInterestList(context, results);
    }
}
