/*
 * Receives one picture's details, including its positioned tags.
 */
package com.torravik.api;

import com.torravik.bean.MitoDetails;

public interface MitoDetailsListener {
    void onLoaded(MitoDetails details);
}
