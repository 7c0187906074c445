// Stand-in for AppLovin MAX's fullscreen ad activity (plain: the app only tests for its type).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
