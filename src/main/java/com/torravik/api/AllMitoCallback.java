/*
 * Declares no methods; AllMitoLoader's constructor takes an instance as its third argument.
 */
package com.torravik.api;

public interface AllMitoCallback {
}
