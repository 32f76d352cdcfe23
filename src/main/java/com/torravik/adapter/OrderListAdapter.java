package com.torravik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.torravik.bean.OrderBean;

import java.util.ArrayList;

import com.loopj.android.http.AsyncHttpClient;
/**
 * Adapter for the order list. Each row shows one OrderBean, and paid orders also get a refund
 * button. The list is held by reference, so whoever changes it must call notifyDataSetChanged.
 */
public class OrderListAdapter extends BaseAdapter
{
    private ArrayList orders;
    /**
     * Created on the first refund click, then reused by every row's listener.
     */
    AsyncHttpClient httpClient;
    Context context;

    public OrderListAdapter(Context context, ArrayList orders)
    {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount()
    {
        return this.orders.size();
    }

    @Override
    public Object getItem(int position)
    {
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Row views are looked up once per inflated row and kept in the tag, so recycled rows skip
        // findViewById.
        OrderViewHolder holder;
        if (convertView == null)
        {
            holder = new OrderViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(2130968688, parent, false);
            holder.orderNo = (TextView)convertView.findViewById(2131558782);
            holder.time = (TextView)convertView.findViewById(2131558562);
            holder.status = (TextView)convertView.findViewById(2131558784);
            holder.name = (TextView)convertView.findViewById(2131558733);
            holder.cancelButton = (TextView)convertView.findViewById(2131558791);
            holder.size = (TextView)convertView.findViewById(2131558789);
            holder.count = (TextView)convertView.findViewById(2131558734);
            holder.price = (TextView)convertView.findViewById(2131558787);
            holder.color = (TextView)convertView.findViewById(2131558786);
            holder.advance = (TextView)convertView.findViewById(2131558793);
            holder.image = (ImageView)convertView.findViewById(2131558561);
            convertView.setTag(holder);
        }
        else
        {
            holder = (OrderViewHolder)convertView.getTag();
        }
        OrderBean order = (OrderBean)this.orders.get(position);
        BaseActivity.getImageLoader().displayImage(order.getImg(), holder.image);
        holder.orderNo.setText("订单编号：" + order.getOrderNo());
        holder.time.setText(order.getTime());
        holder.name.setText(order.getName());
        holder.size.setText("尺寸：" + order.getSize());
        holder.count.setText("数量：" + String.valueOf(order.getCount()));
        String color = order.getColor();
        // A missing color arrives either as null or as the text "null"; both show "/".
        holder.color.setText(new StringBuilder().append("颜色：")
                .append(("null".equals(color)) || (color == null) ? "/" : color).toString());
        holder.price.setText("价格：¥" + BaseActivity.decimalFormat.format(order.getPrice()));
        holder.advance.setText("¥" + BaseActivity.decimalFormat.format(order.getAdvance()));
        // The refund button is only shown for paid orders
        holder.cancelButton.setVisibility(4);
        // Every branch sets the status text, the default included, so a recycled row never keeps
        // an old label.
        switch (order.getState())
        {
            case 10:
                holder.status.setText("待支付");
                break;
            case 20:
                holder.status.setText("已付款");
                holder.cancelButton.setVisibility(0);
                break;
            case 21:
                holder.status.setText("退款申请中");
                break;
            case 22:
                holder.status.setText("退款处理中");
                break;
            case 23:
                holder.status.setText("退款成功");
                break;
            case 25:
                holder.status.setText("退款失败");
                break;
            case 30:
                holder.status.setText("已完成");
                break;
            case 100:
                holder.status.setText("已退款");
                break;
            default:
                holder.status.setText("");
                break;
        }
        // A new listener on each bind ties the button to this position's order. It is bound for
        // every state, but the button is visible only for state 20.
        holder.cancelButton.setOnClickListener(new OrderCancelListener(this, order));
        return convertView;
    }
}
