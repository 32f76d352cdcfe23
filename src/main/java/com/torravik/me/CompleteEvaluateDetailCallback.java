package com.torravik.me;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torravik.api.OnJsonDataListener;
import com.torravik.unitl.TimeFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看我的详细信息
 * 
 * 
 */
class CompleteEvaluateDetailCallback implements OnJsonDataListener {

	final MeComplteEvaluteActivity activity;

	CompleteEvaluateDetailCallback(MeComplteEvaluteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onData(JSONObject obj) {
		Log.v("link", ""+obj);
		try {
			activity.titleText.setText(obj.getString("name"));
			activity.priceText.setText(obj.getString("design_fee") + "元/平");
			// Only state 80 sets the completed text.
			if (obj.getInt("state") == 80) {
				activity.quantityText.setText("已完成");
			}
			activity.totalText.setText(obj.getString("address"));
			activity.addressText.setText(obj.getString("area") + "平米");

			String time = obj.getString("go_time");
			String times1 = TimeFormatter.formatTime(obj
					.getString("pay_time"));
			String times2 = TimeFormatter.formatTime(obj
					.getString("accep_time"));

			String times = TimeFormatter.formatTime(time);
			activity.phoneText.setText(times);
			activity.statusText.setText(times1);
			activity.evaluateText.setText(times2);

			// A missing "comment" object throws here, so remark, fee and photo are left unset.
			JSONObject ob = obj.getJSONObject("comment");

			JSONArray arr = ob.getJSONArray("list");

			// Every entry writes the same three views, so the last entry wins; an empty list
			// leaves them unchanged.
			for (int i = 0; i < arr.length(); i++) {

				JSONObject e = arr.getJSONObject(i);

				activity.shopText.setText(e.getString("voca_num"));
				activity.priceTotalText.setText(e.getString("service_num"));
				activity.payText.setText(e.getString("punc_num"));
			}
			activity.remarkText.setText(obj.getString("remark"));
			activity.timeText.setText(obj.getString("order_fee"));

			String urls = obj.getString("photo");
			// activity.placeholder is shown while the photo loads or if it fails.
			ImageLoader.getInstance().displayImage(urls, activity.productImage, activity.placeholder);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
