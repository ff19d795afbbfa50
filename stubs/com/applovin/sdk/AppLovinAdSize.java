// Stand-in for the AppLovin SDK's AppLovinAdSize: only the interstitial size the app asks for.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
