/*
 * Finds files with the same content on device storage in two phases. runCollect walks the primary
 * external storage and any extra storage roots, sorting each file by its name ending into the
 * fileGroups lists; setStopped(true) cuts the walk short and leaves scanComplete false. startScan
 * then runs one ScanTask on a thread pool, which for each extension groups the collected files by
 * length, compares files of equal length by content, and stores the groups in a new
 * DuplicateIndex. getItemsOfType flattens the image groups into a numbered list for display.
 * runCollect must therefore come before startScan, and the two share the singleton's fileGroups
 * and results fields.
 */
package com.privelio.remover.scan;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.CompletionCallback;
import com.privelio.remover.DuplicateApplication;
import com.privelio.remover.DuplicateIndex;
import com.privelio.remover.FileInfo;
import com.privelio.remover.ScanOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DuplicateScanner {
    /**
     * Replaced by each startScan; it is null before the first scan, and getItemsOfType then
     * returns an empty list.
     */
    private DuplicateIndex results;
    private ThreadPoolExecutor executor;
    /**
     * Set after a complete walk; while it is true, runCollect skips the walk and only runs the
     * callback, until setScanComplete(false) is called.
     */
    private boolean scanComplete = false;
    /**
     * Collected files keyed by the extension resource strings; each runCollect rebuilds it, so
     * startScan sees only the latest walk.
     */
    private HashMap<String, ArrayList<File>> fileGroups;
    /**
     * Checked between files and directories; once it is true, the walk returns early and
     * runCollect does not mark the scan complete.
     */
    private boolean stopped = false;

    private class ScanTask implements Runnable {
        private DuplicateIndex results;
        public String category;

        ScanTask(String category, DuplicateIndex results) {
            this.category = category;
            this.results = results;
        }

        @Override
        public void run() {
            // Only these two category names produce work; any other category just logs that the
            // thread completed.
            if (category.equals("Videos")) {
                // A setter receives null when findDuplicatesByExtension finds no list under that
                // key or when it fails.
                results.set3gpGroups(findDuplicatesByExtension("3gp"));
                results.setMp4Groups(findDuplicatesByExtension("mp4"));
                results.setMkvGroups(findDuplicatesByExtension("mkv"));
                results.setWebmGroups(findDuplicatesByExtension("webm"));
            } else if (category.equals("Images")) {
                results.setJpgGroups(findDuplicatesByExtension("jpg"));
                results.setJpegGroups(findDuplicatesByExtension("jpeg"));
                results.setPngGroups(findDuplicatesByExtension("png"));
                results.setBmpGroups(findDuplicatesByExtension("bmp"));
                results.setGifGroups(findDuplicatesByExtension("gif"));
            }

            DebugLog.logMessage("Thread completed: " + category);
        }
    }

    private static class SingletonHolder {
        /**
         * Holder idiom: the JVM creates the instance once, on first access to this class, so
         * getInstance needs no locking.
         */
        private static DuplicateScanner instance = new DuplicateScanner();
    }

    private DuplicateScanner() {
    }

    /**
     * Flattens the groups into one list: an Integer group number, then a FileInfo per file.
     * Example: two groups of 2 and 3 files give [1, f, f, 2, f, f, f]. Null or empty input gives
     * an empty list.
     */
    private ArrayList<Object> buildResultList(HashMap<Long, ArrayList<File>> results) {
        ArrayList<Object> result_set = new ArrayList<Object>();

        int result_index = 1;
        if (results != null && results.size() > 0) {
            // Transform the results into list
            ArrayList<Long> keys = new ArrayList<Long>(results.keySet());

            for (Iterator<Long> ii = keys.iterator(); ii.hasNext(); ) {
                Long key = ii.next();
                ArrayList<File> files = results.get(key);

                if (files != null && files.size() > 0) {
                    result_set.add(result_index);
                    for (int i = 0; i < files.size(); i++) {
                        FileInfo fi = new FileInfo();
                        fi.setFile(files.get(i));
                        // Only the first file of each group is explicitly deselected; the rest
                        // keep whatever selection a new FileInfo starts with.
                        if (i == 0)
                            fi.setSelected(false);
                        result_set.add(fi);

                    }
                    result_index++;
                }
            }

        }

        return result_set;
    }

    /**
     * Puts files into buckets by byte length, then drops every bucket that holds a single file,
     * because a file whose length is unique cannot have a duplicate. Example: lengths 10, 10 and
     * 20 leave one bucket, 10 -> two files.
     */
    private HashMap<Long, ArrayList<File>> groupFilesBySize(String category, ArrayList<File> categoryFiles) {
        HashMap<Long, ArrayList<File>> filesGroupedBySize = new HashMap<Long, ArrayList<File>>();

        // --------------------------------------------------------
        // Step 1: Compare by size
        for (File file : categoryFiles) {
            Long length = file.length();

            if (filesGroupedBySize.containsKey(length)) {

                ArrayList<File> files = filesGroupedBySize.get(length);
                files.add(file);

            } else {
                ArrayList<File> files = new ArrayList<File>();
                files.add(file);
                filesGroupedBySize.put(length, files);
            }
        }

        // --------------------------------------------------------
        // Step 2: Remove any files that didn't match another file by size
        ArrayList<Long> sizes = new ArrayList<Long>(filesGroupedBySize.keySet());
        // Iterates over a copy of the keys, so removing entries from the map inside the loop does
        // not disturb the iteration.
        for (int i = 0; i < sizes.size(); i++) {
            try {
                if (filesGroupedBySize.get(sizes.get(i)).size() == 1) {
                    // Non-Duplicate file. Remove from the list
                    filesGroupedBySize.remove(sizes.get(i));
                }
                } catch (Exception ex) {
                DebugLog.logWithAppTag(Log.getStackTraceString(ex));
             }
        }

        return filesGroupedBySize;
    }

    /**
     * Appends the file to the fileGroups list for its name ending, and ignores any other ending.
     * Matching is case-sensitive, so a name ending in .JPG is skipped, and a key with no list also
     * drops the file.
     */
    private void collectByExtension(File file) {
        String fn = file.getName();

        if (stopped) {
            return;
        }

        ArrayList<File> files = null;
        if (fn.endsWith(".jpg")) {
            files = fileGroups.get(getResourceString(R.string.jpg));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".jpeg")) {
            files = fileGroups.get(getResourceString(R.string.jpeg));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".png")) {
            files = fileGroups.get(getResourceString(R.string.png));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".bmp")) {
            files = fileGroups.get(getResourceString(R.string.bmp));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".gif")) {
            files = fileGroups.get(getResourceString(R.string.gif));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".js")) {
            files = fileGroups.get(getResourceString(R.string.js));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".cache")) {
            files = fileGroups.get(getResourceString(R.string.cache));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".nomedia")) {
            files = fileGroups.get(getResourceString(R.string.nomedia));
            if (files == null)
                return;
        }
        else if (fn.endsWith(".emptyshow")) {
            files = fileGroups.get(getResourceString(R.string.emptyshow));
            if (files == null)
                return;
        }
        else {
            return;
        }

        files.add(file);

        notifyFileAdded();
    }

    /**
     * Returns true when both files exist, have the same length and match. Files of up to 3000
     * bytes are compared whole; larger files are compared only at three 512-byte samples, so two
     * large files that differ elsewhere still count as equal. Example for length 10000: the
     * samples are bytes 0–511, 5256–5767 and 9488–9999.
     */
    private boolean areFilesEqual(File file1, File file2) throws IOException {
        FileInputStream fis1 = null;
        FileInputStream fis2 = null;

        if (!file1.exists()) {
            return false;
        }

        if (!file2.exists()) {
            return false;
        }

        if (file1.length() != file2.length())
            return false;

        // Files longer than this are sampled, and their skips are then never negative, for example
        // 1244 and 221 bytes at length 3001.
        if (file1.length() <= 3000)
        {
            try {
                return FileUtils.isSameContent(file1, file2);
            }
            catch (IOException ex)
            {
                ex.printStackTrace();
            }
            // An IOException during the whole-file comparison counts as not equal.
            return false;
        }

        try {
            if (file1.exists()) {
                fis1 = new FileInputStream(file1);
                fis2 = new FileInputStream(file2);


                try {
                    byte[] buf = new byte[512];
                    FileUtils.readFully(fis1, buf, 0, 512);

                    FileUtils.skipFully(fis1,file1.length() / 2 - 256);
                    byte[] buf2 = new byte[512];
                    FileUtils.readFully(fis1, buf2, 0, 512);

                    // This skip is relative too: the middle sample ends at length / 2 + 768, so
                    // the rest up to length - 512 is skipped and the last 512 bytes are read.
                    FileUtils.skipFully(fis1,file1.length() - file1.length() / 2 - 1280);
                    byte[] buf3 = new byte[512];
                    FileUtils.readFully(fis1, buf3, 0, 512);

                    byte[] buf4 = new byte[512];
                    FileUtils.readFully(fis2, buf4, 0, 512);

                    FileUtils.skipFully(fis2,file2.length() / 2 - 256);
                    byte[] buf5 = new byte[512];
                    FileUtils.readFully(fis2, buf5, 0, 512);

                    FileUtils.skipFully(fis2,file2.length() - file2.length() / 2 - 1280);
                    byte[] buf6 = new byte[512];
                    FileUtils.readFully(fis2, buf6, 0, 512);

                    // The sampled bytes themselves are compared.
                    if (Arrays.equals(buf, buf4) && Arrays.equals(buf2, buf5) && Arrays.equals(buf3, buf6)) {
                        DebugLog.logMessage("Files are equal");
                        return true;
                    }
                    DebugLog.logMessage("Files are not equal");

                    fis1.close();
                    fis2.close();
                } catch (IOException e) {
                    DebugLog.logWithAppTag(Log.getStackTraceString(e));
                } finally {

                    // Runs on every path out of the inner try, including the early return true, so
                    // both streams are closed.
                    fis1.close();
                    fis2.close();
                }
            }
        } catch (FileNotFoundException e) {
            // If the second stream fails to open, only the first one, if it was opened, is closed
            // here, and the method returns false.
            DebugLog.logWithAppTag(Log.getStackTraceString(e));
            if (fis1 != null)
                fis1.close();
        }

        return false;

    }

    private String getResourceString(int ResourceID) {
        return DuplicateApplication.getInstance().getString(ResourceID);
    }

    /**
     * Looks up the collected list for the key and passes it to findDuplicates; a missing key or
     * any exception gives null rather than an empty map.
     */
    private HashMap<Long, ArrayList<File>> findDuplicatesByExtension(String category) {
        try {
            if (fileGroups.get(category) != null)
                return findDuplicates(category, fileGroups.get(category));
        } catch (Exception e) {}

        return null;
    }

    /**
     * Each content set gets its own group, keyed by the order it was found in, so sets that merely
     * share a length stay apart.
     */
    private HashMap<Long, ArrayList<File>> findDuplicates(String category, ArrayList<File> categoryFiles) {
        HashMap<Long, ArrayList<File>> DuplicateFileList = new HashMap<Long, ArrayList<File>>();


        if (categoryFiles != null) {

            HashMap<Long, ArrayList<File>> filesGroupedBySize = groupFilesBySize(category, categoryFiles);

            // --------------------------------------------------------
            // Step 3: Match real duplicate files
            ArrayList<Long> sizes = new ArrayList<Long>(filesGroupedBySize.keySet());
            for (int i = 0; i < sizes.size(); i++) {
                ArrayList<File> DuplicatePictures = filesGroupedBySize.get(sizes.get(i));
                int filesizect = DuplicatePictures.size();

                // Every ordered pair of distinct indices is tested, so each pair is compared
                // twice, and each matching file is added during its own idx1 turn.
                for (int idx1 = 0; idx1 < filesizect; idx1++) {
                    for (int idx2 = 0; idx2 < filesizect; idx2++) {
                        try {
                            if (idx1 == idx2)
                                continue;

                            if (idx1 >= filesizect || idx2 >= filesizect)
                                continue;

                            if (areFilesEqual(DuplicatePictures.get(idx1), DuplicatePictures.get(idx2))) {
                                // Find if the current file is already added in the list.
                                // Other duplicate files of a same item
                                File file = DuplicatePictures.get(idx1);
                                // A new key equals the current number of groups, so keys run 0, 1,
                                // 2 across all size buckets without clashing; the loop below
                                // replaces it with the key of an existing group that already holds
                                // either file.
                                Long key = (long) DuplicateFileList.size();
                                for (Long k : DuplicateFileList.keySet()) {
                                    if (DuplicateFileList.get(k).contains(file) || DuplicateFileList.get(k).contains(DuplicatePictures.get(idx2)))
                                        key = k;
                                }
                                // Example: for equal files A, B and C, the pair (A,B) creates
                                // group 0 = [A], then B joins through (B,A) and C through (C,A),
                                // ending with [A, B, C].
                                if (DuplicateFileList.containsKey(key)) {
                                    ArrayList<File> files = DuplicateFileList.get(key);
                                    if (!files.contains(file)) {
                                        files.add(file);
                                    }
                                } else {
                                    ArrayList<File> files = new ArrayList<File>();
                                    files.add(file);
                                    DuplicateFileList.put(key, files);
                                }
                            }
                        } catch (Exception ef) {
                            // A comparison that throws skips only that pair.
                            DebugLog.logMessage("Looking for duplicates: " + ef.getLocalizedMessage());
                            continue;
                        }


                    }
                }

            }
        }

        return DuplicateFileList;
    }

    /**
     * Walks the tree depth first, recursing into subdirectories and passing each regular file to
     * collectByExtension; a directory whose listFiles returns null or an empty array adds nothing.
     */
    private void scanFileOrDirectory(File parentOrFileItem) {

        if (stopped) {
            return;
        }

        if (parentOrFileItem == null) {
            return;
        }

        if (parentOrFileItem.isDirectory()) {
            // The item under current parent
            File[] list = parentOrFileItem.listFiles();

            // If the parent has subfolders
            if (list != null && list.length > 0) {
                // The loop for each item
                for (File file : list) {

                    // Checked for each entry, so setStopped(true) also ends the walk partway
                    // through a large directory.
                    if (stopped) {
                        return;
                    }

                    if (file == null)
                        continue;

                    if (file.isDirectory()) {
                        // Recursively lookup for the subfolders and files
                        scanFileOrDirectory(file);
                    } else {
                        collectByExtension(file);
                    }
                }

            }
        } else if (parentOrFileItem.isFile()) {
            collectByExtension(parentOrFileItem);
        }
    }

    public static DuplicateScanner getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Lists storage roots other than the primary one. From API 19, each app-specific external
     * files directory is cut at /Android to get its volume root; from API 21 only removable
     * volumes are kept, and on API 19–20 only mounted ones. If none are found, the output of a
     * shell mount command filtered to vold block devices is used instead.
     */
    private String[] getStorageDirectories() {
        // Final set of paths
        final List<String> rv = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {


            File[] externalDirs = DuplicateApplication.getInstance().getExternalFilesDirs(null);
            if (externalDirs != null && externalDirs.length > 0) {
                for (File file : externalDirs) {
                    if (file == null) {
                        continue;
                    }
                    String response = file.getPath();

                    // Example: /mnt/ext/Android/data/x/files gives /mnt/ext as the first element.
                    String[] splitsArray = response.split("/Android");

                    if (splitsArray != null && splitsArray.length > 0) {

                        String actualPath = splitsArray[0];
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Keeps only removable volumes; collectFiles walks the primary
                            // external storage directly.
                            if (Environment.isExternalStorageRemovable(file)) {
                                rv.add(actualPath);
                            }
                        } else {

                            String state = androidx.core.os.EnvironmentCompat.getStorageState(file);
                            if (Environment.MEDIA_MOUNTED.equals(state)) {
                                rv.add(actualPath);
                            }
                        }
                    }
                }
            }
        }
        DebugLog.logMessage("getExternalStorageDirectories: " + rv.size());

        if (rv.isEmpty()) {
            String cmd = "";
            // SDcard mount points
            Process process = null;
            InputStream is = null;
            try {
                // run mount command
                process = new ProcessBuilder()
                        .command("sh", "-c", "mount | grep /dev/block/vold")
                        .redirectErrorStream(true)
                        .start();
                process.waitFor();
                is = process.getInputStream();
                // read output
                byte[] buffer = new byte[1024];
                // Appends only the bytes each read returned.
                int read;
                while ((read = is.read(buffer)) != -1) {
                    cmd = cmd + new String(buffer, 0, read);

                }
                is.close();
            } catch (Exception e) {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException exc) {
                    DebugLog.logWithAppTag(Log.getStackTraceString(exc));
                }

                DebugLog.logWithAppTag(Log.getStackTraceString(e));
            }
            if (!cmd.trim().isEmpty()) {
                // parse output
                String[] lines = cmd.split("\n");
                if (lines.length > 0) {
                    for (String line : lines) {

                            // Takes the third space-separated field; for example, the line
                            // "/dev/block/vold/x on /mnt/ext type vfat (rw)" gives /mnt/ext.
                            line = line.split(" ")[2];
                            rv.add(line);

                    }
                }
            }
        }

        String[] paths = new String[rv.size()];

        for (int i = 0; i < rv.size(); i++) {
            paths[i] = rv.get(i);
        }

        return paths;
    }

    private void notifyFileAdded() {
    }

   /**
    * Walks the primary external storage, then each extra root from getStorageDirectories. Each
    * root's children are entered one at a time, so the stop flag is checked between them. A root
    * with no listable children is scanned only if it is a plain file. An exception ends the walk
    * early, but completion is still logged.
    */
   private void collectFiles() {
        try {

            scanFileOrDirectory(Environment.getExternalStorageDirectory());

            String[] dirs = getStorageDirectories();

            if (dirs != null && dirs.length > 0) {
                for (String dir : dirs) {
                    if (stopped) {
                        return;
                    }

                    File mount_point = new File(dir);
                    if (mount_point.exists()) {
                        File[] list = mount_point.listFiles();

                        if (list != null && list.length > 0) {
                            // Lookup for images
                            for (File file : list) {
                                if (stopped) {
                                    return;
                                }

                                if (file != null)
                                    scanFileOrDirectory(file);
                            }
                        } else {
                            if (mount_point.isFile()) {
                                scanFileOrDirectory(mount_point);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.logWithAppTag(Log.getStackTraceString(e));
        }

        DebugLog.logMessage("Collect Finished");
    }

    /**
     * Same result as getItemsOfType called with the images category string.
     */
    public ArrayList<Object> getImageItems(int id) {
        return getItemsOfType(DuplicateApplication.getInstance().getString(R.string.images));
    }

    /**
     * Joins the flattened groups from the jpg, jpeg, png, bmp and gif results; any type other than
     * the images string gives an empty list.
     */
    public ArrayList<Object> getItemsOfType(String type) {
        ArrayList<Object> result_set = new ArrayList<Object>();
        ArrayList<Object> temp_set = new ArrayList<Object>();
        if (results != null) {

            if (type.equals(getResourceString(R.string.images))) {
                // Get the hash table of each extension
                if ((temp_set = buildResultList(results.getJpgGroups())) != null && temp_set.size() > 0) {
                    result_set.addAll(temp_set);

                }

                if ((temp_set = buildResultList(results.getJpegGroups())) != null && temp_set.size() > 0) {
                    result_set.addAll(temp_set);

                }

                if ((temp_set = buildResultList(results.getPngGroups())) != null && temp_set.size() > 0) {
                    result_set.addAll(temp_set);

                }

                if ((temp_set = buildResultList(results.getBmpGroups())) != null && temp_set.size() > 0) {
                    result_set.addAll(temp_set);

                }

                if ((temp_set = buildResultList(results.getGifGroups())) != null && temp_set.size() > 0) {
                    result_set.addAll(temp_set);

                }
            }
        }
        // Each buildResultList call starts numbering at 1, so the Integer headers are renumbered
        // across the whole list; for example, two jpg groups and one png group give 1, 2, 1, which
        // become 1, 2, 3.
        int index = 1;
        for (int i = 0; i < result_set.size(); i++) {
            if (result_set.get(i) instanceof Integer) {
                result_set.set(i, index);
                index = index + 1;
            }
        }

        return result_set;
    }

    /**
     * Each call creates a new DuplicateIndex, which the ScanTask fills and getResults returns, so
     * only this scan's groups are kept.
     */
    public void startScan() {
        results = new DuplicateIndex();

        BlockingQueue<Runnable> worker_queue = new LinkedBlockingQueue<Runnable>();

        worker_queue.add(new ScanTask(DuplicateApplication.getInstance().getString(R.string.images), results));
        DebugLog.logMessage("Find Duplicates Start");
        executor = new ThreadPoolExecutor(8, 8, 2, TimeUnit.SECONDS, worker_queue);
        // The task was put straight into the queue instead of being passed to execute, so no
        // worker would start for it; prestarting the core threads makes them poll the queue and
        // run it.
        executor.prestartAllCoreThreads();
        // The pool accepts no new tasks but lets the queued one finish; isTerminated becomes true
        // only after that.
        executor.shutdown();

        // The calling thread loops without sleeping until the pool has terminated, so startScan
        // returns only after every group has been stored.
        while (true) {
            if (executor.isTerminated()) {
                break;
            }
        }
        DebugLog.logMessage("Find Duplicates Finished : " + buildResultList(results.getOtherGroups()).size());
    }

    /**
     * Runs on the caller's thread. When scanComplete is already true, it only calls back.
     * Otherwise it rebuilds fileGroups with an empty list for each of the nine extension keys,
     * which are the only keys collectByExtension fills. It then calls onComplete only if the walk
     * was not stopped; a stopped walk returns without calling back.
     */
    public void runCollect(final CompletionCallback callback, ScanOptions scanOptions) {

        if (scanComplete) {
            callback.onComplete();
            return;
        }

        scanComplete = false;
        stopped = false;

        fileGroups = new HashMap<String, ArrayList<File>>();
        fileGroups.put(getResourceString(R.string.jpg), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.jpeg), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.png), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.bmp), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.gif), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.js), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.cache), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.nomedia), new ArrayList<File>());
        fileGroups.put(getResourceString(R.string.emptyshow), new ArrayList<File>());

        DebugLog.logMessage("Collect Started");

        collectFiles();

        if (!stopped) {
            scanComplete = true;
            callback.onComplete();
        }
    }

    /**
     * Setting false makes the next runCollect walk storage again instead of calling back at once.
     */
    public void setScanComplete(boolean scanComplete) {
        this.scanComplete = scanComplete;
    }

    public DuplicateIndex getResults() {
        return results;
    }

    /**
     * true makes a running walk return at its next check and stops runCollect from marking
     * completion; runCollect sets it back to false when it starts.
     */
    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
