/*
 * Adapter that draws each entry of the activity's actions list as a row with a thumbnail, title
 * and date. It reads the list through the activity on every call rather than keeping its own copy.
 * Rows are recycled through a DesignActionViewHolder stored as the view's tag.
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
import com.torravik.bean.DesignAction;

public class DesignActionAdapter extends BaseAdapter {
    final DesignActionActivity activity;

    public DesignActionAdapter(DesignActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count follows the activity's current list, so it changes as soon as the handler
        // swaps in a new one.
        return activity.actions.size();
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
        DesignActionViewHolder holder = null;
        // A null view means there is no row to recycle, so one is inflated and its child views are
        // cached in a holder; otherwise the holder comes back from the tag.
        if (view == null) {
            holder = new DesignActionViewHolder(activity);
            ///解析第i个条目的view
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.list_item_design_action,null);
            holder.thumbView = (ImageView) view.findViewById(R.id.action_thumb);
            holder.titleView = (TextView) view.findViewById(R.id.action_title);
            holder.dateView = (TextView) view.findViewById(R.id.action_date);
            //设置标签
            view.setTag(holder);
        } else {
            holder = (DesignActionViewHolder)view.getTag();
        }

        // Here i is a plain data index, unlike in the click listener, which subtracts one for the
        // header row.
        DesignAction action = (DesignAction) activity.actions.get(i);

        holder.dateView.setText(action.getAdd_time());
        holder.titleView.setText(action.getTitle());
        // The shared loader from BaseActivity fills the ImageView from the thumb URL, including on
        // recycled rows.
        BaseActivity.getImageLoader().displayImage(action.getThumb(), holder.thumbView);
        return view;
    }
}
