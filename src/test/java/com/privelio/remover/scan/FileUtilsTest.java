/*
 * Tests FileUtils helpers after a real scan in which a.jpg and DCIM/b.jpg, written with identical
 * bytes, form the only duplicate group. It covers deleting a duplicate and updating the scanner's
 * DuplicateIndex, choosing an index map by file extension, telling storage-tree URIs apart, and
 * formatting byte counts. setUp rescans before every test, so the index always starts from that
 * one pair.
 */
package com.privelio.remover.scan;

import static com.privelio.remover.scan.FileUtils.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.privelio.remover.DuplicateIndex;
import com.privelio.remover.ScanFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private static final String EXTERNAL = "com.android.externalstorage.documents";
    private final byte[] jpg = ScanFixture.randomBytes(2000, 7);
    private File a, b;

    @Before
    public void setUp() throws Exception {
        a = ScanFixture.write("a.jpg", jpg);
        b = ScanFixture.write("DCIM/b.jpg", jpg);
        ScanFixture.scan();
    }

    @Test
    public void deleteDuplicateDeletesOnlyIndexedFileAndDropsItsEntry() throws Exception {
        // stray is written after the scan, so it has the same content but is not in the index.
        File stray = ScanFixture.write("stray.jpg", jpg);
        DuplicateIndex index = DuplicateScanner.getInstance().getResults();
        deleteDuplicate(RuntimeEnvironment.getApplication(), b, "Images");
        deleteDuplicate(RuntimeEnvironment.getApplication(), stray, "Images");
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertTrue(stray.exists());
        // Only b is removed, from disk and from its group, which leaves a group of one. stray
        // survives because it was never indexed.
        assertEquals(Collections.singletonList(Collections.singletonList(a)), new ArrayList<>(index.getJpgGroups().values()));
    }

    @Test
    public void getDuplicateGroupsPicksTheExtensionsNonEmptyMap() {
        DuplicateIndex index = DuplicateScanner.getInstance().getResults();
        // The jpg map is non-empty, so that same map is returned. The png map exists but is empty
        // and yields null, as do a missing mp3 map and an unknown extension.
        assertSame(index.getJpgGroups(), getDuplicateGroups("Images", new File("x.jpg")));
        assertTrue(index.getPngGroups().isEmpty());
        assertNull(getDuplicateGroups("Images", new File("x.png")));
        assertNull(index.getMp3Groups());
        assertNull(getDuplicateGroups("Images", new File("x.mp3")));
        assertNull(getDuplicateGroups("Images", new File("x.abc")));
    }

    @Test
    public void treeUriRules() {
        // A tree URI counts as a writable card only if it comes from the external storage provider
        // and names a volume root other than primary. A subfolder such as DCIM fails, and so does
        // another provider.
        Uri card = tree(EXTERNAL, "1234-5678:"), primary = tree(EXTERNAL, "primary:");
        assertTrue(isWritableSdCardUri(card));
        assertFalse(isPrimaryStorageUri(card));
        assertTrue(isPrimaryStorageUri(primary));
        assertFalse(isWritableSdCardUri(primary));
        assertFalse(isWritableSdCardUri(tree(EXTERNAL, "1234-5678:DCIM")));
        assertFalse(isWritableSdCardUri(tree("com.example.documents", "1234-5678:")));
        assertFalse(isPrimaryStorageUri(tree("com.example.documents", "primary:")));
    }

    @Test
    public void formatSizeUsesEachUnit() {
        // The cases cover each unit: 1536 KB is 1.5 MB, and 9 × 2^38 bytes is 9/4 TB, which is
        // 2.25 TB. Whole values print without decimals.
        assertEquals("512 Byte(s)", formatSize(512));
        assertEquals("1 KB", formatSize(1024));
        assertEquals("1.5 MB", formatSize(1536 * 1024));
        assertEquals("1 GB", formatSize(1L << 30));
        assertEquals("2.25 TB", formatSize(9L << 38));
    }

    private static Uri tree(String authority, String docId) {
        return DocumentsContract.buildTreeDocumentUri(authority, docId);
    }
}
