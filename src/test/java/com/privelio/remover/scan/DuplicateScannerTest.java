/*
 * Tests DuplicateScanner with real files written under Robolectric's external storage and scanned
 * through ScanFixture. The scanner returns a flat list in which an Integer group number is
 * followed by that group's FileInfo items; groups() rebuilds the sets from it and checks that the
 * numbering runs without gaps. The tests cover which files count as duplicates, that a finished
 * scan is returned again until setScanComplete(false), and that a stopped scan neither calls back
 * nor is kept. The scanner is a singleton, so each test resets its completion state, through
 * ScanFixture.scan or directly, before relying on it.
 */
package com.privelio.remover.scan;

import static org.junit.Assert.assertEquals;

import com.privelio.remover.DuplicateApplication;
import com.privelio.remover.FileInfo;
import com.privelio.remover.ScanFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DuplicateScannerTest {

    /** Groups of file names in list order; checks the group numbers run 1, 2, 3 ... */
    private static List<Set<String>> groups(List<Object> items) {
        // The list must begin with a group number; a FileInfo before any Integer would call
        // out.get(-1) and throw.
        List<Set<String>> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Integer) {
                // The n-th Integer must equal n. For example, [1, a, b, 2, c, d] gives two sets,
                // and it would fail if the second number were 3.
                assertEquals(out.size() + 1, item);
                out.add(new HashSet<>());
            } else {
                out.get(out.size() - 1).add(((FileInfo) item).getFile().getName());
            }
        }
        return out;
    }

    @SafeVarargs
    private static <T> Set<T> set(T... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    /**
     * The array is cloned so the original stays usable for the files that must match it. The value
     * is cast to byte, so 256 wraps to 0.
     */
    private static byte[] changed(byte[] bytes, int index, int value) {
        byte[] copy = bytes.clone();
        copy[index] = (byte) value;
        return copy;
    }

    @Test
    public void groupsOnlyEqualContentNumberedAcrossExtensions() throws Exception {
        byte[] small = ScanFixture.randomBytes(3000, 1);
        ScanFixture.write("s1.png", small);
        ScanFixture.write("s2.png", small);
        // Another set of the same size and extension is a group of its own.
        byte[] other = ScanFixture.randomBytes(3000, 3);
        ScanFixture.write("t1.png", other);
        ScanFixture.write("t2.png", other);
        // s3 is the same size as s1 and s2 but has one byte changed in the middle, so it must join
        // no group.
        ScanFixture.write("s3.png", changed(small, 1500, small[1500] + 1));
        // Forcing byte 0 to 0xFF sets up the firstByte.jpg case below.
        byte[] large = changed(ScanFixture.randomBytes(10_000, 2), 0, 0xFF);
        ScanFixture.write("l1.jpg", large);
        ScanFixture.write("l2.jpg", large);
        // This file differs only in its last byte, so a comparison that stopped short of the end
        // would wrongly group it.
        ScanFixture.write("lastByte.jpg", changed(large, 9_999, large[9_999] + 1));
        // 0xFF and 0xFE both decode to U+FFFD, so only a byte comparison tells them apart.
        ScanFixture.write("firstByte.jpg", changed(large, 0, 0xFE));

        List<Set<String>> groups = groups(ScanFixture.scan());
        // There are three groups, and the jpg pair is numbered first. The two png pairs may come
        // in either order, so they are compared as a set of sets.
        assertEquals(3, groups.size());
        assertEquals(set("l1.jpg", "l2.jpg"), groups.get(0));
        assertEquals(set(set("s1.png", "s2.png"), set("t1.png", "t2.png")), new HashSet<>(groups.subList(1, 3)));
    }

    @Test
    public void finishedScanIsReusedUntilReset() throws Exception {
        byte[] x = ScanFixture.randomBytes(100, 1);
        ScanFixture.write("x1.jpg", x);
        ScanFixture.write("x2.jpg", x);
        // This scan completes with only x1 and x2 on disk; y1 and y2 are written after it.
        ScanFixture.scan();
        byte[] y = ScanFixture.randomBytes(200, 2);
        ScanFixture.write("y1.gif", y);
        ScanFixture.write("y2.gif", y);

        DuplicateScanner scanner = DuplicateScanner.getInstance();
        AtomicInteger calls = new AtomicInteger();
        // Across runCollect and startScan the callback runs exactly once, and the results still
        // hold only the x pair. This shows the finished scan was reused rather than walked again.
        scanner.runCollect(calls::incrementAndGet, null);
        scanner.startScan();
        assertEquals(1, calls.get());
        assertEquals(Arrays.asList(set("x1.jpg", "x2.jpg")), groups(scanner.getItemsOfType("Images")));

        // ScanFixture.scan clears the completion flag, so this walk also sees the y pair.
        assertEquals(2, groups(ScanFixture.scan()).size());
    }

    /** Stops the scanner when it asks for the storage roots, i.e. after walking primary storage. */
    public static class StoppingApp extends DuplicateApplication {
        /**
         * The field is static so the test can switch it before the scanner calls
         * getExternalFilesDirs.
         */
        static boolean stop;

        @Override
        public File[] getExternalFilesDirs(String type) {
            if (stop) DuplicateScanner.getInstance().setStopped(true);
            return super.getExternalFilesDirs(type);
        }
    }

    @Test
    @Config(application = StoppingApp.class)
    public void stoppedWalkSkipsCallbackAndIsNotReused() throws Exception {
        byte[] x = ScanFixture.randomBytes(100, 1);
        ScanFixture.write("x1.jpg", x);
        ScanFixture.write("x2.jpg", x);
        DuplicateScanner scanner = DuplicateScanner.getInstance();
        scanner.setScanComplete(false);
        AtomicInteger calls = new AtomicInteger();

        StoppingApp.stop = true;
        // The stopped run must not invoke the callback.
        scanner.runCollect(calls::incrementAndGet, null);
        assertEquals(0, calls.get());

        StoppingApp.stop = false;
        ScanFixture.write("y1.jpg", ScanFixture.randomBytes(200, 2));
        // The same seed gives identical bytes, so y1 and y2 form a duplicate pair.
        ScanFixture.write("y2.jpg", ScanFixture.randomBytes(200, 2));
        // The stopped run was not kept as complete, so this call walks again and finds both pairs.
        scanner.runCollect(calls::incrementAndGet, null);
        scanner.startScan();
        assertEquals(1, calls.get());
        assertEquals(set(set("x1.jpg", "x2.jpg"), set("y1.jpg", "y2.jpg")),
                new HashSet<>(groups(scanner.getItemsOfType("Images"))));
    }
}
