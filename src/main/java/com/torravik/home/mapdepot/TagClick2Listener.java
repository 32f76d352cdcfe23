/*
 * Opens the detail for the third tag of the loaded picture by calling openDetail with the tag list
 * and index 2.
 */
package com.torravik.home.mapdepot;

import android.view.View;

class TagClick2Listener
  implements View.OnClickListener
{
  final TagImageLoadListener parent;

  TagClick2Listener(TagImageLoadListener parent)
  {
    this.parent = parent;
  }

  public void onClick(View view)
  {
    this.parent.parent.adapter.activity.openDetail(this.parent.tags, 2);
  }
}
