/*
 * Drives the results screen after a real scan of two duplicate pairs: jpg files of 2000 bytes and
 * png files of 5000 bytes. The adapter therefore lists [1, jpg, jpg, 2, png, png], and positions
 * 1, 2, 4 and 5 are files. Rows are created and bound by hand through the adapter, so clicks and
 * checkboxes act on real row views, and dialogs are confirmed by pressing their positive button
 * and idling the looper. The tests cover the delete-size total, bulk deletion and its result
 * screen, card files left undeleted without a granted tree, the per-file info screen, and the
 * SD-card tree picker stored in Prefs.
 */
package com.privelio.remover.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.DuplicateApplication;
import com.privelio.remover.FileInfo;
import com.privelio.remover.ScanFixture;
import com.privelio.remover.scan.DuplicateScanner;
import com.privelio.remover.scan.FileUtils;
import com.privelio.remover.scan.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 6-8 from the results screen after a real scan: items are [1, jpg, jpg, 2, png, png]. */
@RunWith(RobolectricTestRunner.class)
public class ResultsJobTest {
    /**
     * Distinct sizes keep each total recognizable: both pairs selected give 7000 bytes, and the
     * png alone gives 5000.
     */
    private static final int JPG = 2000, PNG = 5000;
    private DuplicateResultActivity results;
    private Intent infoIntent;

    @Before
    public void setUp() throws Exception {
        byte[] jpg = ScanFixture.randomBytes(JPG, 1), png = ScanFixture.randomBytes(PNG, 2);
        ScanFixture.write("a.jpg", jpg);
        ScanFixture.write("DCIM/b.jpg", jpg);
        ScanFixture.write("c.png", png);
        ScanFixture.write("DCIM/d.png", png);
        // Two group numbers plus four files make six items, which confirms the scan found both
        // pairs before the screen opens.
        assertEquals(6, ScanFixture.scan().size());
        results = Robolectric.buildActivity(DuplicateResultActivity.class, new Intent()).setup().get();
    }

    @Test
    public void selectingRowsUpdatesDeleteSize() {
        // The starting total is JPG + PNG. Unchecking row 2 leaves 5000, and checking row 1 adds
        // 2000 back.
        assertEquals(FileUtils.formatSize(JPG + PNG), sizeText());
        check(2, false);
        assertEquals(FileUtils.formatSize(PNG), sizeText());
        check(1, true);
        assertEquals(FileUtils.formatSize(JPG + PNG), sizeText());
    }

    @Test
    public void deleteRemovesSelectedFilesAndShowsResult() {
        // Rows 1 and 4 are the unselected first copies and rows 2 and 5 the selected ones, so the
        // default selection deletes one file per group.
        List<File> keep = Arrays.asList(item(1).getFile(), item(4).getFile());
        List<File> gone = Arrays.asList(item(2).getFile(), item(5).getFile());
        // optionCard opens the delete confirmation, and confirm presses its positive button.
        results.binding.optionCard.performClick();
        confirm();
        assertTrue(keep.get(0).exists() && keep.get(1).exists());
        assertFalse(gone.get(0).exists() || gone.get(1).exists());
        // After deletion, the scanner's list must hold only the kept files. The screen then
        // finishes and opens the result screen titled with the type.
        assertEquals(keep, files(DuplicateScanner.getInstance().getItemsOfType("Images")));
        assertTrue(results.isFinishing());
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(DeleteResultActivity.class.getName(), next.getComponent().getClassName());
        DeleteResultActivity done = Robolectric.buildActivity(DeleteResultActivity.class, next).setup().get();
        assertEquals("Images", done.getSupportActionBar().getTitle());
        // The info text reports 2 files and 2000 + 5000 bytes freed.
        assertEquals("2 files deleted, " + FileUtils.formatSize(JPG + PNG) + " freed",
                done.binding.resultText.getText().toString());
    }

    /** Claims all of external storage as an SD card, for which no document tree was granted. */
    public static class CardApp extends DuplicateApplication {
        @Override
        public File[] getExternalFilesDirs(String type) {
            File[] dirs = super.getExternalFilesDirs(type);
            // Other types are returned unchanged, so only lookups for "external" see the extra
            // directory.
            if (!"external".equals(type)) return dirs;
            File[] withCard = Arrays.copyOf(dirs, dirs.length + 1);
            withCard[dirs.length] = new File(Environment.getExternalStorageDirectory(), "Android/data/card/files");
            return withCard;
        }
    }

    @Test
    @Config(application = CardApp.class)
    public void undeletedCardFilesStayListedAndUncounted() {
        results.binding.optionCard.performClick();
        confirm();
        // With no tree granted, nothing is removed: both files remain, all six items stay listed,
        // and the result reports zero files and zero bytes.
        assertTrue(item(2).getFile().exists() && item(5).getFile().exists());
        assertEquals(6, DuplicateScanner.getInstance().getItemsOfType("Images").size());
        assertEquals("0 files deleted, 0 Byte(s) freed",
                shadowOf(results).getNextStartedActivity().getStringExtra("info"));
    }

    @Test
    public void deleteWithNothingSelectedKeepsFilesAndScreen() {
        // With both selected rows unchecked, confirming must not delete anything, open the result
        // screen or finish.
        check(2, false);
        check(5, false);
        results.binding.optionCard.performClick();
        confirm();
        assertTrue(item(2).getFile().exists() && item(5).getFile().exists());
        assertNull(shadowOf(results).getNextStartedActivity());
        assertFalse(results.isFinishing());
    }

    @Test
    public void fileInfoShowsAndDeletesFileAndListRefreshes() throws Exception {
        File file = item(2).getFile();
        // Row 2 is a 2000-byte jpg; the info screen shows its name, formatted size and full path.
        FileInfoActivity info = openInfo(2);
        assertEquals(file.getName(), info.binding.fileNameText.getText().toString());
        assertEquals(FileUtils.formatSize(JPG), info.binding.sizeText.getText().toString());
        assertEquals(file.getPath(), info.binding.pathText.getText().toString());
        info.onDeleteFileClick(null);
        confirm();
        awaitFinish(info);
        assertFalse(file.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        // Delivers RESULT_OK back on the same intent. The results screen must then drop the
        // deleted file from its adapter and keep the other copy.
        shadowOf(results).receiveResult(infoIntent, Activity.RESULT_OK, null);
        List<File> listed = files(((DuplicateAdapter) results.binding.resultList.getAdapter()).items);
        assertFalse(listed.contains(file));
        assertTrue(listed.contains(item(1).getFile()));
    }

    @Test
    public void openAndShareSendFileProviderUris() {
        File file = item(5).getFile();
        FileInfoActivity info = openInfo(5);
        // Open and share both go through a chooser. The inner intent must carry a content URI from
        // the app's FileProvider and grant read permission.
        info.onOpenFileClick(null);
        Intent view = chooserTarget(info);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertProviderUri(view.getData(), file);
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        info.onShareClick(null);
        Intent send = chooserTarget(info);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertProviderUri(send.getParcelableExtra(Intent.EXTRA_STREAM), file);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sdCardPickerKeepsOnlyWritableCardRootThenDeletes() throws Exception {
        Prefs prefs = Prefs.getInstance();
        // Starts from a stale URI and a true flag so that the reset after a wrong pick can be
        // seen.
        prefs.putString("sdCardUri", "old");
        prefs.putBoolean("storagePermission", true);
        File file = item(2).getFile();
        FileInfoActivity info = openInfo(2);

        // Picking the primary root is rejected: the toast asks again, the stored URI is cleared to
        // empty, the flag is set to false, and the screen stays open.
        pickTree(info, "primary:");
        assertEquals("Please Select Right SD Card.", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("sdCardUri", null));
        assertFalse(prefs.getBoolean("storagePermission", true));
        assertFalse(info.isFinishing());

        // A card root is stored and flagged, after which the file is deleted and the info screen
        // finishes.
        Uri card = pickTree(info, "1234-5678:");
        assertEquals(card.toString(), prefs.getString("sdCardUri", null));
        assertTrue(prefs.getBoolean("storagePermission", false));
        awaitFinish(info);
        assertFalse(file.exists());
    }

    /**
     * Lets FileUtils start the tree picker, then answers that same request with a tree URI and
     * read and write grants, as the system picker would.
     */
    private Uri pickTree(FileInfoActivity info, String docId) {
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", docId);
        FileUtils.openDocumentTree(info);
        Intent request = shadowOf(info).getNextStartedActivityForResult().intent;
        Intent data = new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(info).receiveResult(request, Activity.RESULT_OK, data);
        return tree;
    }

    /**
     * Clicking a row must start FileInfoActivity for a result with request code 0. The intent is
     * kept in infoIntent so the result can be delivered back later.
     */
    private FileInfoActivity openInfo(int pos) {
        row(pos).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started =
                shadowOf(results).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        infoIntent = started.intent;
        return Robolectric.buildActivity(FileInfoActivity.class, infoIntent).setup().get();
    }

    private static Intent chooserTarget(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertProviderUri(Uri uri, File file) {
        assertEquals("content", uri.getScheme());
        assertEquals("com.duplicate.photo.remover.duplicatephotofinder.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + file.getName()));
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the click runs any work the button posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 s in total, draining the main looper on
     * each pass. It fails if the activity has still not finished by then.
     */
    private static void awaitFinish(Activity activity) throws InterruptedException {
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
    }

    /**
     * Creates and binds a holder for the position's view type, which gives a real row view whose
     * clicks and checkbox reach the adapter.
     */
    private RecyclerView.ViewHolder row(int pos) {
        RecyclerView.Adapter a = results.binding.resultList.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(results.binding.resultList, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h;
    }

    private void check(int pos, boolean checked) {
        ((CheckBox) row(pos).itemView.findViewById(R.id.cb_select)).setChecked(checked);
    }

    /**
     * Reads the adapter's own list, so positions follow its current layout, including after a
     * refresh.
     */
    private FileInfo item(int pos) {
        return (FileInfo) ((DuplicateAdapter) results.binding.resultList.getAdapter()).items.get(pos);
    }

    private String sizeText() {
        return results.binding.deleteSizeText.getText().toString();
    }

    /**
     * Skips the Integer group numbers and keeps the files in list order.
     */
    private static List<File> files(List<Object> items) {
        List<File> files = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof FileInfo) files.add(((FileInfo) o).getFile());
        }
        return files;
    }
}
