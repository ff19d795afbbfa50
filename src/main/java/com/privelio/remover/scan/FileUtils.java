/*
 * Static helpers for storage, sharing, store links, stream comparison, size text and deleting
 * scanned duplicates. SD card support works in steps: getStorageRoots finds volume roots from the
 * app's external files dirs, getSdCardRoot matches a file to one of them, and getDocumentFile
 * walks the document tree saved under the "sdCardUri" preference. getDocumentFile gives null until
 * a tree has been granted through openDocumentTree or the dialog from showSdCardDialog.
 * deleteDuplicate uses getDuplicateGroups to find the file's group in DuplicateScanner's results,
 * deletes the file through the tree or through File.delete, and then removes it from that group.
 * skipBuffer is static state shared by every skipFully call.
 */
package com.privelio.remover.scan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.duplicate.photo.remover.duplicatephotofinder.R;
import com.privelio.remover.DuplicateApplication;
import com.privelio.remover.DuplicateIndex;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileUtils {
    /**
     * Scratch space for skipFully, allocated on first use and reused after that; the bytes read
     * into it are thrown away.
     */
    private static byte[] skipBuffer;

    /**
     * Returns true only when the first two entries of the app's external files dirs are both
     * present; the second entry stands for a secondary volume. Returns false before the
     * application instance exists.
     */
    public static boolean hasExternalSdCard() {
        if (DuplicateApplication.getInstance() == null) {
            return false;
        }
        File[] files = ContextCompat.getExternalFilesDirs(DuplicateApplication.getInstance(),null);
        if (files.length > 1 && files[0] != null && files[1] != null) {
            return true;
        }
        return false;
    }

    /**
     * Checks for a launch intent, so an installed package with no launcher activity counts as not
     * installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }


    /**
     * Sends the intent only to the Play Store package; if no activity resolves it, a toast is
     * shown instead of throwing.
     */
    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse(context.getString(R.string.duplicate_rate_us)));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastHelper.show(R.string.google_play_not_found);
        }
    }

    /**
     * True when the file's canonical path starts with one of the roots from getStorageRoots.
     */
    public static boolean isOnSdCard(File file, Context context) {
        return getSdCardRoot(file, context) != null;
    }


    /**
     * Accepts a tree only when all three tests pass: external storage authority, a tree id that
     * ends at the volume root (the volume id followed by a bare colon, not a subfolder after it),
     * and a volume that is not primary.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isWritableSdCardUri(Uri tree) {
        return isExternalStorageUri(tree)
                && isTreeRootUri(tree)
                && !isPrimaryStorageUri(tree);
    }

    /**
     * A plain substring test on the tree document id, so any id that contains "primary" counts as
     * the primary volume.
     */
    public static boolean isPrimaryStorageUri(Uri tree) {
        return isExternalStorageUri(tree)
                && DocumentsContract.getTreeDocumentId(tree).contains("primary");
    }

    private static boolean isTreeRootUri(Uri rootTreeUri) {
        // A root tree id stops at the colon; a folder tree has a path after it, so it fails this
        // test.
        return DocumentsContract.getTreeDocumentId(rootTreeUri).endsWith(":");
    }

    /**
     * Only trees from the Android external storage provider pass; trees from other document
     * providers are rejected.
     */
    public static boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    /**
     * Turns each secondary external files dir into the root of its volume. The same "external"
     * type is passed to both calls, so the primary dir is the one skipped by the equals test.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String[] getStorageRoots(Context context) {
        List<String> roots = new ArrayList<>();
        for (File file : context.getExternalFilesDirs("external")) {
            if (file != null && !file.equals(context.getExternalFilesDir("external"))) {
                // Cuts the path at "/Android/data": "/storage/X/Android/data/pkg/files/external"
                // gives "/storage/X". A dir without that segment is logged and skipped.
                int index = file.getAbsolutePath().lastIndexOf("/Android/data");
                if (index < 0) {
                    Log.w("log", "Unexpected external file dir: " + file.getAbsolutePath());
                } else {
                    String root = file.getAbsolutePath().substring(0, index);
                    try {
                        // Canonicalizing lets the later prefix test in getSdCardRoot match
                        // canonical file paths even when the volume path goes through a symlink.
                        root = new File(root).getCanonicalPath();
                    } catch (IOException e) {
                        // Keep non-canonical path.
                    }

                    roots.add(root);
                }
            }
        }

        // The list is never empty, so callers always have at least one root to test.
        if (roots.isEmpty()) {
            // Fall back to a default SD card path.
            roots.add("/storage/sdcard1");
        }

        return roots.toArray(new String[0]);
    }

    /**
     * Returns the first root that is a plain string prefix of the file's canonical path, or null.
     * An IOException while resolving the path ends the search and gives null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getSdCardRoot(File file, Context context) {
        for (String root: getStorageRoots(context)) {
            try {
                String filePath = file.getCanonicalPath();
                if (filePath.startsWith(root)) {
                    return root;
                }
            } catch (IOException e) {
                break;
            }
        }

        return null;
    }

    /**
     * Picks the group map by the file name's extension. Each value is one set of files with the
     * same content. Returns null when the extension is unknown, or when its map is null or
     * empty, so callers only need one null check. The type argument is ignored.
     */
    public static HashMap<Long,ArrayList<File>> getDuplicateGroups(String type, File realFile){

        String path = realFile.getName();

        DuplicateIndex index = DuplicateScanner.getInstance().getResults();

        if(path.endsWith(".apk")){
            if(index.getApkGroups()!=null) {
                if (index.getApkGroups().keySet().size() > 0) {
                    return index.getApkGroups();
                }
                else return null;
            }else return null;
        }
      else if(path.endsWith(".zip")){
            if(index.getZipGroups() !=null) {
                if (index.getZipGroups().keySet().size() > 0) {
                    return index.getZipGroups();
                }
                else return null;
            }else return null;
        }
      else  if(path.endsWith(".vcf")){
            if(index.getVcfGroups()!=null) {
                if (index.getVcfGroups().keySet().size() > 0) {
                    return index.getVcfGroups();
                }
                else return null;
            }else return null;
        }
      else if(path.endsWith(".mp3")){
            if(index.getMp3Groups()!=null) {
                if (index.getMp3Groups().keySet().size() > 0) {
                    return index.getMp3Groups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".aac")){
            if(index.getAacGroups()!=null) {
                if (index.getAacGroups().keySet().size() > 0) {
                    return index.getAacGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".amr")){
            if(index.getAmrGroups() !=null) {
                if (index.getAmrGroups() .keySet().size() > 0) {
                    return index.getAmrGroups();
                }
                else return null;
            }else return null;
        }
          else   if(path.endsWith(".m4a")){
            if(index.getM4aGroups()!=null) {
                if (index.getM4aGroups().keySet().size() > 0) {
                    return index.getM4aGroups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".ogg")){
            if(index.getOggGroups()!=null) {
                if (index.getOggGroups().keySet().size() > 0) {
                    return index.getOggGroups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".wav")){
            if(index.getWavGroups()!=null) {
                if (index.getWavGroups().keySet().size() > 0) {
                    return index.getWavGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".flac")){
            if(index.getFlacGroups()!=null) {
                if (index.getFlacGroups().keySet().size() > 0) {
                    return index.getFlacGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".3gp")){
            if(index.get3gpGroups()!=null) {
                if (index.get3gpGroups().keySet().size() > 0) {
                    return index.get3gpGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".mp4")){
            if(index.getMp4Groups()!=null) {
                if (index.getMp4Groups().keySet().size() > 0) {
                    return index.getMp4Groups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".mkv")){
            if(index.getMkvGroups()!=null) {
                if (index.getMkvGroups().keySet().size() > 0) {
                    return index.getMkvGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".webm")){
            if(index.getWebmGroups()!=null) {
                if (index.getWebmGroups().keySet().size() > 0) {
                    return index.getWebmGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".jpg")){
            if(index.getJpgGroups()!=null) {
                if (index.getJpgGroups().keySet().size() > 0) {
                    return index.getJpgGroups();
                }
                else return null;
            }else return null;
        }
          else  if(path.endsWith(".jpeg")){
            if(index.getJpegGroups()!=null) {
                if (index.getJpegGroups().keySet().size() > 0) {
                    return index.getJpegGroups();
                }
                else return null;
            }else return null;
        }
            else  if(path.endsWith(".png")){
            if(index.getPngGroups()!=null) {
                if (index.getPngGroups().keySet().size() > 0) {
                    return index.getPngGroups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".bmp")){
            if(index.getBmpGroups()!=null) {
                if (index.getBmpGroups().keySet().size() > 0) {
                    return index.getBmpGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".gif")){
            if(index.getGifGroups()!=null) {
                if (index.getGifGroups().keySet().size() > 0) {
                    return index.getGifGroups();
                }
                else return null;
            }else return null;
        }

            else if(path.endsWith(".doc")){
            if(index.getDocGroups()!=null) {
                if (index.getDocGroups().keySet().size() > 0) {
                    return index.getDocGroups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".docx")){
            if(index.getDocxGroups()!=null) {
                if (index.getDocxGroups().keySet().size() > 0) {
                    return index.getDocxGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".html")){
            if(index.getHtmlGroups()!=null) {
                if (index.getHtmlGroups().keySet().size() > 0) {
                    return index.getHtmlGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".pdf")){
            if(index.getPdfGroups()!=null) {
                if (index.getPdfGroups().keySet().size() > 0) {
                    return index.getPdfGroups();
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".txt")){
            if(index.getTxtGroups()!=null) {
                if (index.getTxtGroups().keySet().size() > 0) {
                    return index.getTxtGroups();
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".xml")){
            if(index.getXmlGroups() !=null) {
                if (index.getXmlGroups().keySet().size() > 0) {
                    return index.getXmlGroups() ;
                }
                else return null;
            }else return null;
        }
           else if(path.endsWith(".xlsx")){
            if(index.getXlsxGroups() !=null) {
                if (index.getXlsxGroups().keySet().size() > 0) {
                    return index.getXlsxGroups() ;
                }
                else return null;
            }else return null;
        }
            else if(path.endsWith(".js")){
            if(index.getJsGroups()!=null) {
                if (index.getJsGroups().keySet().size() > 0) {
                    return index.getJsGroups();
                }
                else return null;
            }else return null;
        }
          else  if(path.endsWith(".css")){
            if(index.getCssGroups()!=null) {
                if (index.getCssGroups().keySet().size() > 0) {
                    return index.getCssGroups();
                }
                else return null;
            }else return null;
        }
          else  if(path.endsWith(".dat")){
            if(index.getDatGroups()!=null) {
                if (index.getDatGroups().keySet().size() > 0) {
                    return index.getDatGroups();
                }
                else return null;
            }else return null;
        }
            else  if(path.endsWith(".cache")) {
            if (index.getCacheGroups() != null) {
                if (index.getCacheGroups().keySet().size() > 0) {
                    return index.getCacheGroups();
                } else return null;
            } else return null;
        }
        else if(path.endsWith(".nomedia")) {
            if (index.getNomediaGroups() != null) {
                if (index.getNomediaGroups().keySet().size() > 0) {
                    return index.getNomediaGroups();
                } else return null;
            } else return null;
        }
        else if(path.endsWith(".emptyshow")) {
            if (index.getEmptyShowGroups() != null) {
                if (index.getEmptyShowGroups().keySet().size() > 0) {
                    return index.getEmptyShowGroups();
                } else return null;
            } else return null;
        }else{
            return null;
        }
    }
    /**
     * Maps a file on the SD card to a DocumentFile under the granted tree, creating any missing
     * folders and the file itself on the way. Returns null when the file is not under a known
     * root, when no tree is saved, or when the path cannot be resolved. type matters only when the
     * MIME type cannot be found from the file's extension.
     */
    public static DocumentFile getDocumentFile(String type, File file, boolean isDirectory, Context context) {

        // An empty string here means the user has not granted a tree yet.
        String baseFolder = Prefs.getInstance().getString("sdCardUri", "");

        String sdCardRoot = getSdCardRoot(file,context);
        if (sdCardRoot == null) {
            return null;
        }

        String relativePath = null;
        boolean root = false;
        try {
            String fullName = file.getCanonicalPath();
            if (!sdCardRoot.equals(fullName)) {
                // The +1 skips the separator: root "/storage/X" and file "/storage/X/DCIM/a.jpg"
                // give "DCIM/a.jpg".
                relativePath = fullName.substring(sdCardRoot.length() + 1);
            } else {
                root = true;
            }
        } catch (IOException e) {
            return null;
        } catch (Exception e) {
            root = true;
        }
        Uri treeUri;
        if (baseFolder==null || baseFolder.equals("")){
            treeUri=null;
        }else{
            treeUri=Uri.parse(baseFolder);
        }

        if (treeUri == null) {

            return null;
        }

        DocumentFile document = DocumentFile.fromTreeUri(context, treeUri);
        // The file is the volume root, so the tree document is already the answer.
        if (root) {
            return document;
        }
        String[] parts = relativePath.split("\\/");
        // Goes down one path segment per pass. A missing segment that is not the last one, or that
        // is the last one when isDirectory is set, is created as a folder. For "DCIM/new.jpg",
        // DCIM is found or created, and then new.jpg is created with the MIME type taken from its
        // extension.
        for (int i = 0; i < parts.length; i++) {
            DocumentFile nextDocument = document.findFile(parts[i]);
            if (nextDocument == null) {
                if ((i < parts.length - 1) || isDirectory) {
                    nextDocument = document.createDirectory(parts[i]);
                } else {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType != null && !TextUtils.isEmpty(mimeType)) {
                        nextDocument = document.createFile(mimeType, parts[i]);
                    } else {
                        // If the MIME type is unknown and type is not the images string,
                        // nextDocument stays null, so the method returns null for the missing
                        // file.
                        if (type.equals(DuplicateApplication.getInstance().getString(R.string.images))) {
                            nextDocument = document.createFile("image", parts[i]);
                        }
                    }
                }
            }
            document = nextDocument;
        }

        return document;

    }


    /**
     * The result comes back to the caller's activity under request code 100; if launching fails,
     * for example when no app handles the intent, the error is only logged.
     */
    public static void openDocumentTree(Activity context) {
        try {
            context.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 100);
        } catch (Exception e) {
            DebugLog.logWithAppTag(Log.getStackTraceString(e));
        }
    }



    /**
     * Builds the SD card dialog; the grant button is handled by SdCardGrantListener, which is
     * given the activity.
     */
    public static void showSdCardDialog(Activity activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(R.layout.dialog_sdcard);
            builder.setPositiveButton(R.string.grant_permission, new SdCardGrantListener(activity));
            builder.create().show();

    }
    /**
     * Gets the URI from getUriForFile, so on Android N and later it is a FileProvider content URI.
     * Read permission is granted both through the intent flag and to the app's own package. Any
     * failure on the way shows the no-app toast.
     */
    public static void shareFile(Context context, File file) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            Uri uri = FileUtils.getUriForFile(file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType(MimeUtils.getMimeType(file));
            context.startActivity(Intent.createChooser(shareIntent, "Share"));

        } catch (Exception ignored) {
            ignored.printStackTrace();
            ToastHelper.show(R.string.no_app_found);
        }
    }

    /**
     * Shares the invite text as plain text through a chooser; no resolve check is made.
     */
    public static void shareApp(Context context) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_friend_text));
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.menu_share)));

    }

    /**
     * Launches the app when it has a launch intent, otherwise opens its store page.
     */
    public static void openAppOrStore(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            launchApp(context, packageName);
        } else {
            openPlayStore(context, packageName);
        }
    }

    /**
     * Deletes realFile and removes it from its group in the duplicate index, so the index stays in
     * step with the disk. A file that could not be deleted stays in its group.
     */
    public static void deleteDuplicate(Context context,File realFile, String type){
        // A null map, from an unknown extension or an empty group map, means nothing is deleted.
        HashMap<Long,ArrayList<File>> map = getDuplicateGroups(type,realFile);
        if(map!=null){
            ArrayList<File> files=null;
            // The loop does not break, so if several groups hold the file, the last one found is
            // used.
            for(ArrayList<File> group:map.values()){
                if(group.contains(realFile)) files=group;
            }
            if(files!=null && files.size()>0){
                // The index only advances when nothing was removed at the current position.
                for(int i=0;i<files.size();){
                    // Entries are compared by path string, not by canonical path.
                    if(files.get(i).getPath().equals(realFile.getPath())) {
                        File deletePath = files.get(i);
                        // On Lollipop and later, SD card files are deleted through the granted
                        // document tree; other files use File.delete.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isOnSdCard(deletePath, DuplicateApplication.getInstance())) {
                            try {
                                // getDocumentFile returns null without a granted tree; the catch
                                // then absorbs the NullPointerException and the file stays.
                                getDocumentFile(type, deletePath, false, context).delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                           try{
                               deletePath.delete();
                           }catch (Exception e){
                               e.printStackTrace();
                           }
                        }
                        // Only a file that is gone leaves the list.
                        if(!deletePath.exists() && i<files.size()){
                            files.remove(i);
                            continue;
                        }
                    }
                    // Reached when the entry does not match, or when it matches but still exists;
                    // either way the entry stays in the list.
                    i++;
                }
            }
        }
    }

    /**
     * Any exception while launching, including one from a missing launch intent, falls back to the
     * store page.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent i = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(i);
        } catch (Exception e) {
            openPlayStore(context, packageName);
        }
    }

    /**
     * Builds a market URI from the package id and, like rateApp, shows a toast when no Play Store
     * activity resolves it.
     */
    public static void openPlayStore(Context context, String packageName) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastHelper.show(R.string.google_play_not_found);
        }
    }

    // Reads up to length bytes into buffer, returns the number actually read.
    public static int readFully(InputStream input, byte[] buffer, int offset, int length) throws IOException {
        // A length of zero skips the loop and returns 0.
        if (length < 0) {
            throw new IllegalArgumentException("Length must not be negative: " + length);
        }
        int remaining = length;
        while (remaining > 0) {
            // Writes after the bytes already read: with length 10 and 4 bytes read, remaining is
            // 6, so the next read starts at offset+4.
            int count = input.read(buffer, offset + length - remaining, remaining);
            if (-1 == count) {
                // End of stream stops early, so the returned count can be less than length; the
                // caller must check it.
                break;
            }
            remaining -= count;
        }
        return length - remaining;
    }

    // Skips by reading into a shared buffer, returns the number of bytes skipped.
    public static long skipFully(InputStream input, long toSkip) throws IOException {
        // Zero skips the loop and returns 0 without touching the stream.
        if (toSkip < 0L) {
            throw new IllegalArgumentException("Skip count must be non-negative, actual: " + toSkip);
        }
        // Allocated lazily, so a stream that is never skipped costs no buffer.
        if (skipBuffer == null) {
            skipBuffer = new byte[2048];
        }
        long remaining = toSkip;
        while (remaining > 0L) {
            // Reads at most 2048 bytes per pass, so the cast to int cannot overflow. Skipping 5000
            // bytes takes reads of 2048, 2048 and 904.
            long count = input.read(skipBuffer, 0, (int) Math.min(remaining, 2048L));
            if (count < 0L) {
                // At end of stream the loop stops, and the return value shows how many bytes were
                // really skipped.
                break;
            }
            remaining -= count;
        }
        return toSkip - remaining;
    }

    /**
     * A null argument is ignored and any IOException is swallowed; other exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }



    /**
     * The cheap checks come before any bytes are read: a difference in existence gives false, both
     * missing gives true, a directory throws, different lengths give false, and the same canonical
     * file gives true. Only then are both files read and compared byte by byte. The streams are
     * closed in the finally block, even when the comparison throws.
     */
    public static boolean isSameContent(File input1, File input2) throws IOException {
        final boolean input1Exists = input1.exists();
        if (input1Exists != input2.exists()) {
            return false;
        }

        if (!input1Exists) {
            // two not existing files are equal
            return true;
        }

        if (input1.isDirectory() || input2.isDirectory()) {
            throw new IOException("Can't compare directories, only files");
        }

        if (input1.length() != input2.length()) {
            // lengths differ, cannot be equal
            return false;
        }

        if (input1.getCanonicalFile().equals(input2.getCanonicalFile())) {
            // same file
            return true;
        }

        InputStream input1Stream = null;
        InputStream input2Stream = null;
        try {
            input1Stream = new FileInputStream(input1);
            input2Stream = new FileInputStream(input2);
            return isSameStream(input1Stream, input2Stream);
        }
        finally {
            closeQuietly(input1Stream);
            closeQuietly(input2Stream);
        }
    }

    public static boolean isSameStream(InputStream input1, InputStream input2) throws IOException {
        // Wrapping makes the reads below, one byte at a time, come from a buffer instead of one
        // underlying read per byte.
        if (!(input1 instanceof BufferedInputStream)) {
            input1 = new BufferedInputStream(input1);
        }
        if (!(input2 instanceof BufferedInputStream)) {
            input2 = new BufferedInputStream(input2);
        }

        int ch = input1.read();
        while (-1 != ch) {
            final int ch2 = input2.read();
            if (ch != ch2) {
                return false;
            }
            ch = input1.read();
        }

        // After the first stream ends, the second one must end too, so "ab" against "abc" is
        // false.
        final int ch2 = input2.read();
        return ch2 == -1;

    }






    /**
     * Picks the largest unit the size reaches, using binary steps of 1024, with at most two
     * decimals: 1536 gives "1.5 KB", 1048576 gives "1 MB". DecimalFormat uses the default locale,
     * so grouping and decimal signs follow that locale.
     */
    public static String formatSize(long size) {
        DecimalFormat formatter = new DecimalFormat();
        formatter.setMaximumFractionDigits(2);
        if (size < 1024) {
            try{
                return formatter.format(size) + " Byte(s)";
            }catch (Exception e){
                return size + " Byte(s)";
            }
        } else if (size < 1024 * 1024) {
            double kbsize = (double) size / 1024;
            return formatter.format(kbsize) + " KB";
        } else if (size < 1024 * 1024 * 1024) {
            double mbsize = (double) size / (1024 * 1024);
            return formatter.format(mbsize) + " MB";
        } else if (size < 1024 * 1024 * 1024 * 1024L) {
            double gbsize = (double) size / (1024 * 1024 * 1024);
            return formatter.format(gbsize) + " GB";
        } else {
            double tbsize = (double) size / (1024 * 1024 * 1024 * 1024L);
            return formatter.format(tbsize) + " TB";
        }
    }

    /**
     * On Android N and later it returns a FileProvider content URI with this authority;
     * FileProvider requires a provider with a matching authority whose configured paths cover the
     * file. Below N it returns a plain file URI.
     */
    public static Uri getUriForFile(File realFile){
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(DuplicateApplication.getInstance(),"com.duplicate.photo.remover.duplicatephotofinder.fileProvider", realFile);
        } else {
            uri = Uri.fromFile(realFile);
        }
        return uri;
    }


}
