/*
 * Callback whose only method, refresh, takes no arguments and returns nothing.
 */
package com.privelio.remover;

public interface ResultListener {
    void refresh();
}
