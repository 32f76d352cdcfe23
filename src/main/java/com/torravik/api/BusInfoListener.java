/*
 * Declares no methods and carries no behaviour of its own.
 */
package com.torravik.api;

public interface BusInfoListener {
}
