/*
 * Receives the AllMito list parsed from a code-2000 reply.
 */
package com.torravik.api;

import java.util.ArrayList;

public interface AllMitoListener {
    void onLoaded(ArrayList list);
}
