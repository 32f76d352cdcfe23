/*
 * Receives the Goods list parsed from a code-2000 page reply.
 */
package com.torravik.api;

import java.util.ArrayList;

public interface GoodsListListener {
    void onLoaded(ArrayList list);
}
