// Stand-in for the AppLovin SDK's AppLovinAd interface: a marker for a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
