package com.privelio.remover.scan;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * MIME type of a file from its extension, or the wildcard type when the extension is unknown.
 */
public class MimeUtils {
    public static String getMimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }
}
