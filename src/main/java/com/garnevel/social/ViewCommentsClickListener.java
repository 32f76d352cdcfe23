/*
 * Click handler for a post's comment count line. It only shows a toast made of fixed text followed
 * by the id of the post captured when the listener was created.
 */
package com.garnevel.social;

import android.view.View;

import com.garnevel.pojo.SocialListBean;
import com.garnevel.util.AppUtils;

class ViewCommentsClickListener
    implements android.view.View.OnClickListener
{

    final SocialAdapter adapter;
    final SocialListBean bean;

    ViewCommentsClickListener(SocialAdapter adapter, SocialListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View view)
    {
        AppUtils.toastOnMainThread("\u67e5\u770b\u8bc4\u8bba\u5217\u8868" + bean.getId());
    }
}
