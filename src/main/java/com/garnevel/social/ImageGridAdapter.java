/*
 * Adapts a raw list of ImageBean pictures to RecyclerView cells and loads each thumbnail through
 * the image loader shared from BaseActivity. ImageGridViewHolder reads the package-private
 * listener and the position stored at bind time to report presses.
 */
package com.garnevel.social;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.pojo.ImageBean;

import java.util.List;

/**
 * Binds a post's ImageBean pictures as thumbnails, one per cell of a three-column grid.
 */
public class ImageGridAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Null until setItemListener is called; until then, presses are ignored.
     */
    ImageClickListener listener;
    private List items;

    public ImageGridAdapter(Context context, List items)
    {
        this.context = context;
        this.items = items;
    }

    public void setItemListener(ImageClickListener listener)
    {
        this.listener = listener;
    }

    public int getItemCount()
    {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        ImageGridViewHolder holder = (ImageGridViewHolder)viewHolder;
        holder.position = position;
        // Only the thumbnail address is loaded into the cell; this adapter never reads
        // getLargeImg.
        BaseActivity.getImageLoader().displayImage(((ImageBean)items.get(position)).getImg(), holder.image);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.social_grid_img_item, viewGroup, false);
        return new ImageGridViewHolder(this, view);
    }
}
