/*
 * Tests the three ad-network managers and the AdManager front end under Robolectric, where real
 * loads end in a queued no-fill. Successful loads are simulated by calling the listener classes'
 * onAdLoaded or adReceived directly, which marks a manager ready without any network traffic. Each
 * manager is a process singleton from getInstance, so the @Before method drains the looper and
 * clears the loading and ready flags before every test. AdManager callbacks are recorded in
 * results, where true means an ad was shown and false means none was.
 */
package com.privelio.remover.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AppLovinAdManager appLovin = AppLovinAdManager.getInstance();
    private final FacebookAdManager facebook = FacebookAdManager.getInstance();
    private final AdMobAdManager adMob = AdMobAdManager.getInstance();
    private final List<Boolean> results = new ArrayList<>();
    private final Callback callback = results::add;

    @Before
    public void resetManagers() {
        // The managers are process singletons: start each test with no ad loading or ready.
        idle();
        appLovin.adLoading = appLovin.adReady = false;
        facebook.loading = facebook.ready = false;
        adMob.loading = adMob.ready = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsOneRequestAtATimeAndNoneWhileReady() {
        appLovin.loadAd();
        assertTrue(appLovin.adLoading);
        // No ad network: the request ends in "no fill", and a new one may start.
        idle();
        assertFalse(appLovin.adLoading || appLovin.adReady);

        adMob.loadAd();
        new AdMobListener(adMob).onAdLoaded();
        assertTrue(adMob.isReady());
        // A second load while an ad is ready must not start a request.
        adMob.loadAd();
        assertFalse(adMob.loading);
    }

    @Test
    public void facebookFallsBackToAdMobAndExpiresAfterThreeHours() {
        facebook.loadAd();
        // Facebook's "no fill" asks AdMob for an ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(facebook.isReady() || facebook.loading);
        assertTrue(adMob.loading);

        // Marks Facebook loaded directly; the load that follows must be ignored because an ad is
        // ready.
        new FacebookAdListener(facebook).onAdLoaded(null);
        facebook.loadAd();
        assertTrue(facebook.isReady());
        assertFalse(facebook.loading);

        // Moving loadedTime back by three hours plus one millisecond (10,800,001 ms) puts the ad
        // just past its age limit. The next load therefore drops it and requests again.
        facebook.loadedTime -= 3 * 60 * 60 * 1000 + 1;
        facebook.loadAd();
        assertFalse(facebook.isReady());
        assertTrue(facebook.loading);
        // The expired ad is replaced, so this load is answered too.
        idle();
        assertFalse(facebook.loading);
    }

    @Test
    public void preloadedAdGoesStraightOnOrAfterItIsHidden() {
        // With nothing loaded, the callback gets false at once.
        AdManager.getInstance().showPreloadedAd(callback);
        assertEquals(List.of(false), results);

        new AppLovinLoadListener(appLovin).adReceived(null);
        AdManager.getInstance().showPreloadedAd(callback);
        // A ready ad is shown, so the callback has not run yet. It runs with true only after the
        // looper processes the ad being hidden, and AppLovin is then no longer ready.
        assertEquals(1, results.size());
        idle();
        assertEquals(List.of(false, true), results);
        assertFalse(appLovin.isAdReady());
    }

    @Test
    public void fullscreenAdPrefersFacebookThenAdMob() {
        AdManager.getInstance().showFullscreenAd(callback);
        assertEquals(List.of(false), results);

        new AdMobListener(adMob).onAdLoaded();
        new FacebookAdListener(facebook).onAdLoaded(null);
        // Both managers are ready, and Facebook's ad is the one used, which leaves AdMob's ready
        // for the third call.
        AdManager.getInstance().showFullscreenAd(callback);
        idle();
        assertEquals(List.of(false, true), results);
        assertFalse(facebook.isReady());
        assertTrue(adMob.isReady());

        AdManager.getInstance().showFullscreenAd(callback);
        assertEquals(2, results.size());
        idle();
        assertEquals(List.of(false, true, true), results);
        assertFalse(adMob.isReady());
    }
}
