/*
 * Binds reply entries to rows. Each row gets an avatar, a picture shown only when present, a
 * nickname, text and time, with both images loaded through the shared loader using rounded
 * options. Row presses go through TipReplyViewHolder to the listener set with setItemListener.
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
import com.garnevel.pojo.SocialTipReplyBean;

import java.util.List;

public class TipReplyAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Package-visible so the view holder can read it at press time; it may be null.
     */
    TipReplyItemListener listener;
    private List items;

    public TipReplyAdapter(Context context, List items)
    {
        this.context = context;
        this.items = items;
    }

    public void setItemListener(TipReplyItemListener listener)
    {
        this.listener = listener;
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        TipReplyViewHolder tipReplyViewHolder = (TipReplyViewHolder)viewHolder;
        // The holder reports this index on presses until it is bound again.
        tipReplyViewHolder.position = position;
        SocialTipReplyBean socialTipReplyBean = (SocialTipReplyBean)items.get(position);
        // Uses the static loader from BaseActivity, which some BaseActivity.onCreate must have
        // initialized first.
        BaseActivity.getImageLoader().displayImage(socialTipReplyBean.getAvatar(), tipReplyViewHolder.avatar, ImageLoaders.getRoundedDisplayOptions());
        // Visibility is set in both branches so that a recycled row that showed a picture hides it
        // for a reply without one; GONE also frees its space.
        if(socialTipReplyBean.getPic() != null)
        {
            tipReplyViewHolder.picImage.setVisibility(View.VISIBLE);
            BaseActivity.getImageLoader().displayImage(socialTipReplyBean.getPic(), tipReplyViewHolder.picImage, ImageLoaders.getRoundedDisplayOptions());
        } else
        {
            tipReplyViewHolder.picImage.setVisibility(View.GONE);
        }
        tipReplyViewHolder.nickText.setText(socialTipReplyBean.getNick());
        tipReplyViewHolder.contentText.setText(socialTipReplyBean.getTxt());
        tipReplyViewHolder.timeText.setText(socialTipReplyBean.getTime());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // The row gets its layout params from the parent, and RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.social_tip_reply_item, viewGroup, false);
        return new TipReplyViewHolder(this, view);
    }
}
