/*
 * Binds a list of Goods objects to rows inflated from item_goods, keeping a GoodsViewHolder in
 * each row's tag so that recycled rows skip the view lookups. Every bind sets the name, using a
 * fallback text when the name is empty. It also sets the current price and the struck-through old
 * price through BaseActivity.decimalFormat. Finally it loads the thumbnail with rounded display
 * options into an image sized from the screen width.
 */
package com.torravik.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.garnevel.image.ImageLoaders;
import com.torravik.R;
import com.torravik.bean.Goods;
import com.torravik.custom.view.ViewSizer;

import java.util.ArrayList;

public class GoodsListAdapter extends BaseAdapter
{
    public Activity activity;
    /**
     * Raw list whose elements getView casts to Goods; getCount reads its size, so it must not be
     * null.
     */
    public ArrayList goods;

    public GoodsListAdapter(ArrayList goods, Activity activity)
    {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public int getCount()
    {
        return this.goods.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns null for every position; getView reads rows from the goods list directly.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        GoodsViewHolder holder;
        if (convertView == null)
        {
            holder = new GoodsViewHolder(this);
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.item_goods, parent, false);
            holder.image = ((ImageView)convertView.findViewById(R.id.image));
            holder.name = ((TextView)convertView.findViewById(R.id.name));
            holder.oldPrice = ((TextView)convertView.findViewById(R.id.oldPrice));
            holder.price = ((TextView)convertView.findViewById(R.id.price));
            convertView.setTag(holder);
        }
        else
        {
            holder = (GoodsViewHolder)convertView.getTag();
        }
        Goods item = (Goods)this.goods.get(position);
        if (TextUtils.isEmpty(item.getName()))
            holder.name.setText("点击查看");
        else
            holder.name.setText(item.getName());
        // Display metrics are read on every bind. The image takes the full screen width and 0.6 of
        // it as height, so a 1080-pixel-wide screen gives a 1080 by 648 image.
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double width = metrics.widthPixels;
        ViewSizer.setSize(holder.image, (int)width, (int)(width * 0.6D));
        holder.price.setText("¥" + BaseActivity.decimalFormat.format(item.getPrice()));
        holder.oldPrice.setText("原价: " + BaseActivity.decimalFormat.format(item.getOld_price()) + "元");
        // Strike-through for the original price
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        BaseActivity.getImageLoader().displayImage(item.getThumb(), holder.image, ImageLoaders.getRoundedDisplayOptions());
        return convertView;
    }
}
