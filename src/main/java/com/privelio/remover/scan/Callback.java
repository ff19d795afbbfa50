package com.privelio.remover.scan;

/**
 * Receives the result of a duplicate check.
 */
public interface Callback {
    void onResult(boolean dup);
}
