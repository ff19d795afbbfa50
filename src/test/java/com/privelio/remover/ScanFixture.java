package com.privelio.remover;

import android.os.Environment;

import com.privelio.remover.scan.DuplicateScanner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

/**
 * Test files under Robolectric's external storage, and a scan run on the calling thread the way
 * the scanning screen runs it.
 */
public final class ScanFixture {
    private ScanFixture() {
    }

    /**
     * Creates missing parent folders, so names like "DCIM/b.jpg" land in a subfolder. An existing
     * file is overwritten.
     */
    public static File write(String name, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    /**
     * The same size and seed always give the same bytes, so two calls make files with duplicate
     * content.
     */
    public static byte[] randomBytes(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    /** A fresh walk and duplicate search; returns the image items the results screen lists. */
    public static ArrayList<Object> scan() {
        DuplicateScanner scanner = DuplicateScanner.getInstance();
        // Clearing the flag forces a new walk, because a finished scan is otherwise reused.
        scanner.setScanComplete(false);
        scanner.runCollect(scanner::startScan, null);
        return scanner.getItemsOfType("Images");
    }
}
