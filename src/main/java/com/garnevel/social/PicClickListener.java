/*
 * Tap handler for a post's picture grid. It collects each picture's large image URL in list order
 * and opens the image pager at the tapped index, so tapping index 2 of five pictures opens on the
 * third.
 */
package com.garnevel.social;

import com.garnevel.pojo.ImageBean;
import com.garnevel.util.AppUtils;

import java.util.List;

class PicClickListener
    implements ImageClickListener
{

    final SocialAdapter adapter;
    final List pics;

    PicClickListener(SocialAdapter adapter, List pics)
    {
        this.adapter = adapter;
        this.pics = pics;
    }

    @Override
    public boolean onItemLongClick(int position)
    {
        // Long presses on a picture are not handled.
        return false;
    }

    @Override
    public void onItemClick(int position)
    {
        String largeImages[] = new String[pics.size()];
        for(int j = 0; j < pics.size(); j++)
            largeImages[j] = ((ImageBean)pics.get(j)).getLargeImg();

        AppUtils.openImagePager(adapter.context, largeImages, position);
    }
}
