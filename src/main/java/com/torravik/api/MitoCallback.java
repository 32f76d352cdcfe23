/*
 * Declares no methods; MerchantGoodsLoader's constructor takes one as its third argument.
 */
package com.torravik.api;

public interface MitoCallback {
}
