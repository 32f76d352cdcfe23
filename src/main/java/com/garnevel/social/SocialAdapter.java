/*
 * Binds social posts to cards. Each card gets the author's avatar with rounded options, the
 * nickname, text and time, a picture grid sized by picture count, and a line with the comment
 * count. Every bind creates a fresh grid adapter and fresh click listeners that capture the bound
 * post. Card presses go through SocialViewHolder to the listener set with setItemListener.
 */
package com.garnevel.social;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.garnevel.pojo.SocialListBean;
import com.garnevel.util.DisplayUtil;

import java.util.List;

public class SocialAdapter extends RecyclerView.Adapter
{
    /**
     * Package-visible because the view holder and PicClickListener use it for layout managers and
     * the image pager.
     */
    Context context;
    SocialItemListener itemListener;
    private List items;

    public SocialAdapter(Context context, List items)
    {
        this.context = context;
        this.items = items;
    }

    /**
     * Passing null is allowed; card presses are ignored while no listener is set.
     */
    public void setItemListener(SocialItemListener listener)
    {
        itemListener = listener;
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        SocialViewHolder socialViewHolder = (SocialViewHolder)viewHolder;
        // Stored so a card press reports the index bound last.
        socialViewHolder.position = position;
        SocialListBean socialListBean = (SocialListBean)items.get(position);
        // A null avatar clears the image, so a recycled holder shows no previous post's image.
        if(socialListBean.getAuthorAvatar() != null)
        {
            // The loader comes from BaseActivity and is null until some BaseActivity.onCreate has
            // run.
            BaseActivity.getImageLoader().displayImage(socialListBean.getAuthorAvatar(), socialViewHolder.avatar, ImageLoaders.getRoundedDisplayOptions());
        } else
        {
            socialViewHolder.avatar.setImageDrawable(null);
        }
        socialViewHolder.nickName.setText(socialListBean.getAuthorNick());
        socialViewHolder.contentText.setText(socialListBean.getText());
        socialViewHolder.timeText.setText(socialListBean.getTime());
        List pics = socialListBean.getListPic();
        if(pics != null)
        {
            // A new grid adapter and listener on each bind keep the grid tied to the post now
            // shown in this recycled card.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(context, pics);
            socialViewHolder.picList.setAdapter(imageGridAdapter);
            imageGridAdapter.setItemListener(new PicClickListener(this, pics));
            android.view.ViewGroup.LayoutParams layoutParams = socialViewHolder.picList.getLayoutParams();
            // height of one row in the three-column picture grid
            int cellSize = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(context, 38F)) / 3;
            // 1 to 3 pictures give one row, 4 to 6 give two, and 7 or more give three, so more
            // than nine are still capped at three rows. For example, with a screen width of 1080
            // and dip2px(38) returning 114, cellSize is (1080 - 114) / 3 = 322, and five pictures
            // give a height of 644.
            if(pics.size() == 0)
                layoutParams.height = 0;
            else
            if(pics.size() < 4)
                layoutParams.height = cellSize;
            else
            if(pics.size() < 7)
                layoutParams.height = cellSize * 2;
            else
                layoutParams.height = cellSize * 3;
            // The height has to be written back through setLayoutParams to take effect.
            socialViewHolder.picList.setLayoutParams(layoutParams);
            // Set explicitly because a recycled card may have been hidden for a post without a
            // picture list; an empty list stays visible with height 0.
            socialViewHolder.picList.setVisibility(View.VISIBLE);
        } else
        {
            socialViewHolder.picList.setVisibility(View.GONE);
        }
        List commentList = socialListBean.getListDiscuss();
        // A null or empty comment list hides the line.
        if(commentList != null && commentList.size() > 0)
        {
            socialViewHolder.viewAllText.setVisibility(View.VISIBLE);
            // The count sits between two fixed strings, so 3 comments put "3" between them.
            socialViewHolder.viewAllText.setText("\u67e5\u770b\u5168\u90e8" + commentList.size() + "\u6761\u8bc4\u8bba");
        } else
        {
            socialViewHolder.viewAllText.setVisibility(View.GONE);
        }
        // Replacing these listeners on each bind makes clicks refer to the post now bound, not the
        // one this card showed before.
        socialViewHolder.commentIcon.setOnClickListener(new PostCommentClickListener(this, socialListBean));
        socialViewHolder.viewAllText.setOnClickListener(new ViewCommentsClickListener(this, socialListBean));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.social_list_item, viewGroup, false);
        return new SocialViewHolder(this, view);
    }
}
