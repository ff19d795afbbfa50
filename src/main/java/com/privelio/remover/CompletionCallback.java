/*
 * Callback with one method, onComplete, which takes no arguments and signals that some work has
 * ended.
 */
package com.privelio.remover;

public interface CompletionCallback {
    void onComplete();
}
