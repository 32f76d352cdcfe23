/*
 * Opens the detail for the fifth tag of the loaded picture by calling openDetail with the tag list
 * and index 4.
 */
package com.torravik.home.mapdepot;

import android.view.View;

class TagClick4Listener
  implements View.OnClickListener
{
  final TagImageLoadListener parent;

  TagClick4Listener(TagImageLoadListener parent)
  {
    this.parent = parent;
  }

  public void onClick(View view)
  {
    this.parent.parent.adapter.activity.openDetail(this.parent.tags, 4);
  }
}
