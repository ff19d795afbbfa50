// Stand-in for the AdMob SDK's AdListener: the ad events the app overrides, all empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was opened. */
    public void c() {
    }

    /** The ad was loaded. */
    public void d() {
    }

    /** The ad was clicked. */
    public void e() {
    }
}
