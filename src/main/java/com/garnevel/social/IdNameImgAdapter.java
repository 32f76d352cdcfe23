/*
 * Binds items that have a name and an optional image to rows. Each bind stores the row index in
 * the holder, loads or clears the image and sets the name. Taps and long presses go through
 * IdNameImgViewHolder to the listener set with setItemListener.
 */
package com.garnevel.social;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.pojo.IdNameImgBean;

import java.util.List;

public class IdNameImgAdapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Package-visible so the view holder can read it when a row is pressed; it may be null.
     */
    IdNameItemListener listener;
    private List items;

    public IdNameImgAdapter(Context context, List items)
    {
        this.context = context;
        this.items = items;
    }

    public void setItemListener(IdNameItemListener listener)
    {
        this.listener = listener;
    }

    /**
     * A null list passed to the constructor fails here.
     */
    public int getItemCount()
    {
        return items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        IdNameImgViewHolder holder = (IdNameImgViewHolder)viewHolder;
        // The holder keeps this index until it is bound again, and the click handlers report it.
        holder.position = position;
        // The cast assumes every element is an IdNameImgBean.
        IdNameImgBean idNameImgBean = (IdNameImgBean)items.get(position);
        // A null image clears the row's image, so a recycled row shows no old one. Default display
        // options are used here, not the rounded ones.
        if(idNameImgBean.getImg() != null)
        {
            BaseActivity.getImageLoader().displayImage(idNameImgBean.getImg(), holder.avatar);
        } else
        {
            holder.avatar.setImageDrawable(null);
        }
        holder.nameText.setText(idNameImgBean.getName());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Passing the parent without attaching gives the row its layout params; RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.id_name_img_item, viewGroup, false);
        return new IdNameImgViewHolder(this, view);
    }

}
