// Stand-in for AppLovin MAX's AppLovinSdkConfiguration (plain: carries nothing).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
