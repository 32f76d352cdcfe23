/*
 * Caches the six child views of one comment row so DesignCommentAdapter can refill a recycled row
 * from its tag without looking them up again.
 */
package com.torravik.home.stylist;

import android.widget.ImageView;
import android.widget.TextView;

class DesignCommentViewHolder {
    final DesignCommentActivity activity;
    //头像
    public ImageView avatarView;
    public TextView nameView;
    public TextView vocaNumView;
    public TextView serviceNumView;
    public TextView puncNumView;
    public TextView contentView;

    DesignCommentViewHolder(DesignCommentActivity activity) {
        this.activity = activity;
    }
}
