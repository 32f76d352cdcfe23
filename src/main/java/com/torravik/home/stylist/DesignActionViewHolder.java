/*
 * Holds one action row's thumbnail, title and date views. DesignActionAdapter stores it as the
 * row's tag so recycled rows skip findViewById.
 */
package com.torravik.home.stylist;

import android.widget.ImageView;
import android.widget.TextView;

public class DesignActionViewHolder {
    final DesignActionActivity activity;
    public ImageView thumbView;
    public TextView titleView;
    public TextView dateView;
    public DesignActionViewHolder(DesignActionActivity activity) {
        this.activity = activity;
    }
}
