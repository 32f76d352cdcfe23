/*
 * AdListLoader calls this with ADInfo items after a code-2000 reply.
 */
package com.torravik.api;

import java.util.ArrayList;

public interface AdListListener {
    void onLoaded(ArrayList list);
}
