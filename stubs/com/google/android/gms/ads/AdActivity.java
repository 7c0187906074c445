// Stand-in for Google Mobile Ads' fullscreen AdActivity (plain: the app only tests for its type).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
