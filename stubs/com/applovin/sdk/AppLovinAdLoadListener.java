// Stand-in for the AppLovin SDK's AppLovinAdLoadListener: load success or failure.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
