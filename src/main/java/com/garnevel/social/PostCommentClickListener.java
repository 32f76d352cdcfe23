/*
 * Click handler for a post's comment icon. It only shows a toast made of fixed text followed by
 * the id of the post captured when the listener was created.
 */
package com.garnevel.social;

import android.view.View;

import com.garnevel.pojo.SocialListBean;
import com.garnevel.util.AppUtils;

class PostCommentClickListener
    implements android.view.View.OnClickListener
{

    final SocialAdapter adapter;
    final SocialListBean bean;

    PostCommentClickListener(SocialAdapter adapter, SocialListBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View view)
    {
        AppUtils.toastOnMainThread("\u8bc4\u8bba\u5e16\u5b50" + bean.getId());
    }
}
