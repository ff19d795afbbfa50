/*
 * Serializable pair of a File and a selection flag. Each object starts selected, and file stays
 * null until setFile is called.
 */
package com.privelio.remover;

import java.io.File;
import java.io.Serializable;

public class FileInfo implements Serializable {
    private File file;
    private boolean selected = true;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
