/*
 * Drives the scan flow under Robolectric. Each test opens ScanningActivity from the intent that
 * MainActivity fires on the image-scan click, then polls the main looper until the screen's bottom
 * layout turns visible. One test writes files through ScanFixture and checks the groups that
 * DuplicateScanner reports and the hand-off to DuplicateResultActivity. The other two check that
 * destroying the screen freezes its card and that leaving early yields no result.
 */
package com.privelio.remover.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.privelio.remover.FileInfo;
import com.privelio.remover.ScanFixture;
import com.privelio.remover.scan.DuplicateScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {

    private static ActivityController<ScanningActivity> openScanFromMain() {
        // Both storage permissions are granted before the click, so the click can lead straight to
        // the scanning screen, as the assertion below requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onScanImageClick(null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanningActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScanningActivity.class, next).setup();
    }

    /** Runs the main looper until the scan's result is shown or the time is up. */
    private static boolean awaitResult(ScanningActivity screen, long millis) throws InterruptedException {
        // All main-looper tasks posted up to 800 ms ahead run at once, so the screen's delayed
        // work has fired before polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The result arrives in wall-clock time. Each round therefore sleeps 20 ms and idles the
        // looper to run whatever was posted meanwhile, and gives up after millis.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (screen.binding.bottomLayout.getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /**
     * Puts the files of the FileInfo entries at from and from+1 into a set, so a pair matches
     * whatever order it is listed in.
     */
    private static HashSet<File> group(List<Object> items, int from) {
        return new HashSet<>(Arrays.asList(((FileInfo) items.get(from)).getFile(), ((FileInfo) items.get(from + 1)).getFile()));
    }

    @Test
    public void scanFromMainScreenFindsDuplicatesAndOpensResults() throws Exception {
        // a and b share bytes, and c and d come from identical randomBytes calls, which the
        // assertions below need to be equal. lone.jpg and e.jpg must stay ungrouped.
        byte[] photo = ScanFixture.randomBytes(2000, 1);
        File a = ScanFixture.write("DCIM/a.jpg", photo);
        File b = ScanFixture.write("Pictures/x/b.jpg", photo);
        File c = ScanFixture.write("DCIM/c.png", ScanFixture.randomBytes(700, 2));
        File d = ScanFixture.write("d.png", ScanFixture.randomBytes(700, 2));
        ScanFixture.write("DCIM/lone.jpg", ScanFixture.randomBytes(900, 3));
        ScanFixture.write("DCIM/e.jpg", ScanFixture.randomBytes(2000, 4));

        ScanningActivity screen = openScanFromMain().get();
        assertTrue(awaitResult(screen, 10_000));

        // The title shows the group count, 2. The Images list holds each group as its number
        // followed by its two entries: [1, a|b, a|b, 2, c|d, c|d].
        assertEquals("2", screen.binding.titleText.getText().toString());
        List<Object> items = DuplicateScanner.getInstance().getItemsOfType("Images");
        assertEquals(6, items.size());
        assertEquals(1, items.get(0));
        assertEquals(new HashSet<>(Arrays.asList(a, b)), group(items, 1));
        assertEquals(2, items.get(3));
        assertEquals(new HashSet<>(Arrays.asList(c, d)), group(items, 4));

        screen.onShowFileClick(null);
        assertEquals(DuplicateResultActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refocusedScreenStopsAllItsAnimationsAtDestroy() {
        ActivityController<ScanningActivity> controller = openScanFromMain();
        ScanningActivity screen = controller.get();
        // Focus is gained twice, so animations started by both calls must stop. After destroy, 500
        // ms of looper time must leave the card's x unchanged.
        screen.onWindowFocusChanged(true);
        screen.onWindowFocusChanged(true);
        controller.pause().stop().destroy();
        float x = screen.binding.card.getX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(x, screen.binding.card.getX(), 0f);
    }

    @Test
    public void leavingBeforeTheScanStartsRunsNoScan() throws Exception {
        byte[] photo = ScanFixture.randomBytes(2000, 1);
        ScanFixture.write("a.jpg", photo);
        ScanFixture.write("b.jpg", photo);

        ActivityController<ScanningActivity> controller = openScanFromMain();
        // Back is pressed and the screen is destroyed before awaitResult's 800 ms idle, so no
        // bottom layout may appear within a second.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        assertFalse(awaitResult(controller.get(), 1_000));
    }
}
