/*
 * Receives the MitoGoods parsed from the reply, possibly as an empty list.
 */
package com.torravik.api;

import java.util.ArrayList;

public interface MerchantGoodsListener {
    void onLoaded(ArrayList list);
}
