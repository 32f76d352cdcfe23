/*
 * Binds a list of DesignIndent orders to rows of indent_item_layout. Recycled rows are reused
 * through an IndentViewHolder kept in each view's tag. Each row shows the name, the fee per square
 * metre and the photo, plus a state label and remark picked from the order's state code. The
 * amount view is shown only for state 40 and the action view only for state 60.
 */
package com.torravik.me;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.torravik.bean.DesignIndent;
import com.torravik.custom.view.CustomImageView;

import java.util.ArrayList;

public class IndentAdapter extends BaseAdapter {
    final MeIndentActivity activity;
    Context context;
    /**
     * This is the reference passed in, which is activity.dataList, not a copy. When the handler
     * appends a page to that list and calls notifyDataSetChanged, getCount and getView see the new
     * rows.
     */
    private ArrayList items;

    public IndentAdapter(MeIndentActivity activity, Context context, ArrayList list) {
        this.activity = activity;
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the DesignIndent. Code that needs the order, such as the
        // item click listener, reads dataList directly.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View v = null;
        IndentViewHolder holder;
        if (view == null) {
            holder = new IndentViewHolder(activity);
            v = LayoutInflater.from(this.context).inflate(R.layout.indent_item_layout, null);
            holder.photo = (CustomImageView) v.findViewById(R.id.me_indent_item_design_image);
            holder.nameView = (TextView) v.findViewById(R.id.me_indent_item_design_name);
            holder.designFeeView = (TextView) v.findViewById(R.id.me_indent_item_design_price);
            holder.stateView = (TextView) v.findViewById(R.id.me_indent_item_design_state);
            holder.amountView = (TextView) v.findViewById(R.id.me_indent_design_amount);
            holder.actionView = (TextView) v.findViewById(R.id.me_indent_item_check_and_accept);
            holder.remarkView = (TextView) v.findViewById(R.id.product_remark);
            // The holder goes into the tag so that the else branch can get the same child views
            // back when the ListView passes in a recycled row.
            v.setTag(holder);
        } else {
            holder = (IndentViewHolder) view.getTag();
            v = view;
        }
        // The cast assumes every element of items is a DesignIndent, as both page callbacks build
        // them.
        DesignIndent item = (DesignIndent) this.items.get(position);
        holder.nameView.setText(item.getName());
        holder.designFeeView.setText(item.getDesign_fee() + "元/平米");
        Log.v("link", "state=" + item.getState());
        // Picks the label, remark and visibility by state code. For example, state 40 shows 等待付款
        // with the amount visible and the action hidden. A code with no branch, such as 30,
        // changes none of these views, so a recycled row keeps the text and visibility of the
        // order it showed last.
        if (item.getState() == 40) {
            holder.stateView.setText("等待付款");
            holder.remarkView.setText("请尽快付款");
            holder.amountView.setText(item.getAmount());
            holder.amountView.setVisibility(View.VISIBLE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 50) {
            holder.stateView.setText("设计中");
            holder.remarkView.setText("设计师正在努力设计中");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 60) {
            holder.stateView.setText("请验收");
            holder.remarkView.setText("设计师已经完成服务请验收");
            holder.amountView.setVisibility(View.GONE);
            // State 60 is the only branch that makes the action view visible.
            holder.actionView.setVisibility(View.VISIBLE);
        } else if (item.getState() == 61) {
            holder.stateView.setText("纠纷订单");
            holder.remarkView.setText("用户申请退款");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 62) {
            holder.stateView.setText("已退款");
            holder.remarkView.setText("同意退款");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 63) {
            holder.stateView.setText("拒绝退款");
            holder.remarkView.setText("不同意退款");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 64) {
            holder.stateView.setText("已解决");
            holder.remarkView.setText("纠纷已解决");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 70) {
            holder.stateView.setText("待评价");
            holder.remarkView.setText("拜托，请给个评价吧！");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 80) {
            holder.stateView.setText("已完成");
            holder.remarkView.setText("已完成");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        } else if (item.getState() == 90) {
            holder.stateView.setText("等输入设计费");
            holder.remarkView.setText("等待设计师重新输入设计费");
            holder.amountView.setVisibility(View.GONE);
            holder.actionView.setVisibility(View.GONE);
        }
        // The photo is loaded for every row whatever its state, so a recycled row's image is
        // replaced each time.
        BaseActivity.getImageLoader().displayImage(item.getPhoto(), holder.photo);
        return v;
    }
}
