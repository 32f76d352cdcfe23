/*
 * Adapter that shows a fixed list of DesignComment entries. Each row has an avatar, a nickname,
 * three count fields and the comment text. Unlike the action adapter, it keeps the list reference
 * given at construction, so the load callback makes a new adapter for each result. Rows are
 * recycled through a DesignCommentViewHolder stored as the view's tag.
 */
package com.torravik.home.stylist;

import com.torravik.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.torravik.bean.DesignComment;

import java.util.ArrayList;

class DesignCommentAdapter extends BaseAdapter {
    final DesignCommentActivity activity;
    /**
     * Every element is cast to DesignComment in getView; the load callback leaves out null entries
     * before passing the list.
     */
    public ArrayList comments;

    public DesignCommentAdapter(DesignCommentActivity activity,ArrayList comments) {
        this.activity = activity;
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows and an empty screen.
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DesignCommentViewHolder holder = null;
        // Only new rows are inflated and have their six views looked up; recycled rows reuse the
        // holder from the tag.
        if (view == null) {
            holder = new DesignCommentViewHolder(activity);
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.list_item_designer_comment,null);
            holder.avatarView = (ImageView) view.findViewById(R.id.designer_avatar);
            holder.nameView = (TextView) view.findViewById(R.id.designer_name);
            holder.vocaNumView = (TextView) view.findViewById(R.id.voca_num);
            holder.serviceNumView = (TextView) view.findViewById(R.id.service_num);
            holder.puncNumView = (TextView) view.findViewById(R.id.punc_num);
            holder.contentView = (TextView) view.findViewById(R.id.comment_content);
            //设置标签
            view.setTag(holder);
        } else {
            holder = (DesignCommentViewHolder)view.getTag();
        }
        // i indexes comments directly, since this plain ListView has no header row.
        DesignComment designComment = (DesignComment)comments.get(i);
        holder.nameView.setText(designComment.getName());
        holder.vocaNumView.setText(designComment.getVoca_num());
        holder.serviceNumView.setText(designComment.getService_num());
        holder.puncNumView.setText(designComment.getPunc_num());
        holder.contentView.setText(designComment.getContent());
        // The shared image loader from BaseActivity fills the avatar from the photo URL, including
        // on recycled rows.
        BaseActivity.getImageLoader().displayImage(designComment.getPhoto(), holder.avatarView);
        return view;
    }
}
