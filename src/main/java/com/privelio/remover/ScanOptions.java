/*
 * Empty interface with no methods or constants, so implementing it requires nothing.
 */
package com.privelio.remover;

public interface ScanOptions {
}
