/*
 * Declares a package-private class that has no fields and only an empty constructor.
 */
package com.privelio.remover.scan;

class EmptyHolder {

    EmptyHolder() {
    }
}
