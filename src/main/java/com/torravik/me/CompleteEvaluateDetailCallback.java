/*
 * Fills the completed-and-evaluated order screen from a detail JSON object: the basic fields,
 * three formatted times and the scores from the nested comment list, followed by the order photo.
 * Several labels hold data unlike their names, such as the address in the total label and the pay
 * time in the status label.
 */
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
			// Only state 80 sets the completed text; any other state leaves the label untouched.
			if (obj.getInt("state") == 80) {
				activity.quantityText.setText("已完成");
			}
			activity.totalText.setText(obj.getString("address"));
			activity.addressText.setText(obj.getString("area") + "平米");

			String goTime = obj.getString("go_time");
			String payTimeText = TimeFormatter.formatTime(obj
					.getString("pay_time"));
			String acceptTimeText = TimeFormatter.formatTime(obj
					.getString("accep_time"));

			String goTimeText = TimeFormatter.formatTime(goTime);
			activity.phoneText.setText(goTimeText);
			activity.statusText.setText(payTimeText);
			activity.evaluateText.setText(acceptTimeText);

			// A missing comment object or list throws before the remark, order fee and photo are
			// set.
			JSONObject comment = obj.getJSONObject("comment");

			JSONArray scores = comment.getJSONArray("list");

			// Each pass overwrites the same three labels, so with several entries only the last
			// one's scores stay on screen, and an empty list leaves the labels unchanged.
			for (int i = 0; i < scores.length(); i++) {

				JSONObject score = scores.getJSONObject(i);

				activity.shopText.setText(score.getString("voca_num"));
				activity.priceTotalText.setText(score.getString("service_num"));
				activity.payText.setText(score.getString("punc_num"));
			}
			activity.remarkText.setText(obj.getString("remark"));
			activity.timeText.setText(obj.getString("order_fee"));

			String photoUrl = obj.getString("photo");
			// activity.imageOptions is never set, so the loader's default display options apply.
			ImageLoader.getInstance().displayImage(photoUrl, activity.productImage, activity.imageOptions);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
