/*
 * Opens the detail for the first tag of the loaded picture by calling openDetail with the tag list
 * and index 0.
 */
package com.torravik.home.mapdepot;

import android.view.View;

class TagClick0Listener
  implements View.OnClickListener
{
  final TagImageLoadListener parent;

  TagClick0Listener(TagImageLoadListener parent)
  {
    this.parent = parent;
  }

  public void onClick(View view)
  {
    this.parent.parent.adapter.activity.openDetail(this.parent.tags, 0);
  }
}
