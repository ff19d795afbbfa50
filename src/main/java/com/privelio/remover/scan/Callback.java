package com.privelio.remover.scan;

/**
 * Told, once an ad step is over, whether a full-screen ad was shown.
 */
public interface Callback {
    void onResult(boolean shown);
}
