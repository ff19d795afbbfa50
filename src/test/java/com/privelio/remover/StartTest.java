/*
 * Robolectric tests of app start: the launcher intent must resolve to SplashActivity, which starts
 * MainActivity once, after its timer or after a tap, and then finishes. Each test moves the main
 * looper's clock by hand with idleFor, so timings are checked in virtual milliseconds instead of
 * being waited on. The application is cast to DuplicateApplication so its activityCount and
 * startTime fields can be read: the splash must leave the count at zero, and setting up Main must
 * raise it.
 */
package com.privelio.remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.privelio.remover.widget.MainActivity;
import com.privelio.remover.widget.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final DuplicateApplication app = (DuplicateApplication) RuntimeEnvironment.getApplication();

    /**
     * Checks that the application singleton is the Robolectric application and that the manifest's
     * launcher intent names SplashActivity. It then creates, starts and resumes the splash with
     * that intent, as a home-screen launch would.
     */
    private SplashActivity launch() {
        assertSame(app, DuplicateApplication.getInstance());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void splashOpensMainAfterFiveSeconds() {
        SplashActivity splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // 4900 ms is just under the five-second timer, so no activity may have started yet; the
        // further 200 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadow.getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The splash is not counted; Main brings the app to the front.
        assertEquals(0, app.activityCount);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        assertEquals(1, app.activityCount);
        // A positive startTime shows that the value was set by the time Main's setup finished.
        assertTrue(app.startTime > 0);
    }

    @Test
    public void splashLeftBeforeTheTimerKeepsNothingPending() {
        // The splash is built without the launcher intent, because only the cleanup of its timer
        // is under test.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        controller.get().onBackPressed();
        // Tearing the activity down before the five-second mark must drop its delayed start.
        // getNextScheduledTaskTime gives zero only when nothing is left queued on the main looper.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void tapAfterEntranceOpensMainOnce() {
        SplashActivity splash = launch();
        ShadowActivity shadow = shadowOf(splash);
        // Before the entrance animation ends a tap does nothing.
        splash.binding.containerView.performClick();
        assertNull(shadow.getNextStartedActivity());

        // 1500 ms is taken as long enough for the entrance animation, so this tap starts Main at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        splash.binding.containerView.performClick();
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Running past the five-second mark must not start a second Main after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadow.getNextStartedActivity());
    }
}
