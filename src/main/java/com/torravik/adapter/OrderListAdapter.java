/*
 * Shows a list of OrderBean rows from order_list_item, caching views in an OrderViewHolder kept in
 * each row's tag. Each bind fills the order fields, maps the numeric state to a status label and
 * attaches a fresh OrderCancelListener to the refund button. That listener reads the
 * package-private context and httpClient fields. CancelOrderCallback later changes the order's
 * state and calls notifyDataSetChanged, which rebinds the row through getView.
 */
package com.torravik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevel.activity.BaseActivity;
import com.torravik.R;
import com.torravik.bean.OrderBean;

import java.util.ArrayList;

import com.loopj.android.http.AsyncHttpClient;
public class OrderListAdapter extends BaseAdapter
{
    /**
     * Raw list whose elements getView casts to OrderBean.
     */
    private ArrayList orders;
    /**
     * Created lazily by OrderCancelListener on the first refund click and reused for later clicks.
     */
    AsyncHttpClient httpClient;
    /**
     * Used to inflate rows and passed on to OrderCancelListener, which casts it to BaseActivity.
     */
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
        // Returns the position boxed as an Integer, not the order object.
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
        OrderViewHolder holder;
        if (convertView == null)
        {
            holder = new OrderViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.order_list_item, parent, false);
            holder.orderNo = (TextView)convertView.findViewById(R.id.order_no);
            holder.time = (TextView)convertView.findViewById(R.id.social_list_item_time);
            holder.status = (TextView)convertView.findViewById(R.id.order_status);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.refundButton = (TextView)convertView.findViewById(R.id.order_refund);
            holder.size = (TextView)convertView.findViewById(R.id.order_size);
            holder.count = (TextView)convertView.findViewById(R.id.goods_count);
            holder.price = (TextView)convertView.findViewById(R.id.order_price);
            holder.color = (TextView)convertView.findViewById(R.id.order_color);
            holder.advance = (TextView)convertView.findViewById(R.id.order_advance);
            holder.image = (ImageView)convertView.findViewById(R.id.goods_image);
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
        // A missing color, either Java null or the literal text "null", shows as "/".
        holder.color.setText("颜色：" + (("null".equals(color)) || (color == null) ? "/" : color));
        holder.price.setText("价格：¥" + BaseActivity.decimalFormat.format(order.getPrice()));
        holder.advance.setText("¥" + BaseActivity.decimalFormat.format(order.getAdvance()));
        // The refund button is only shown for paid orders
        holder.refundButton.setVisibility(View.INVISIBLE);
        // The button is reset to hidden before the switch on every bind because rows are recycled.
        // Without the reset, a row reused from a state-20 order would keep its visible button.
        // States not listed get an empty label.
        switch (order.getState())
        {
            case 10:
                holder.status.setText("待支付");
                break;
            case 20:
                holder.status.setText("已付款");
                holder.refundButton.setVisibility(View.VISIBLE);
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
        // A new listener on every bind ties the button to the order now shown, not to the order
        // the recycled row held before.
        holder.refundButton.setOnClickListener(new OrderCancelListener(this, order));
        return convertView;
    }
}
