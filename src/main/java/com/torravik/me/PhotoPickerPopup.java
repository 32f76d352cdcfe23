/*
 * Builds and immediately shows a full-screen popup with camera, album and cancel buttons for
 * picking a profile picture. The constructor inflates the layout, starts its fade and slide-in
 * animations, configures the window and shows it at the bottom of the parent. It then wires each
 * button to a listener that receives this popup and the activity.
 */
package com.torravik.me;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.torravik.R;

/**
 * 弹出Popup提示用户如何选取图片
 * 
 * 
 */
public class PhotoPickerPopup extends PopupWindow {

	final SettingActivity activity;

	public PhotoPickerPopup(SettingActivity activity, Context context,
			View parent) {
		this.activity = activity;
		View view = View.inflate(context, R.layout.choose_picture, null);
		view.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));
		LinearLayout popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);
		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		// A background drawable combined with outside-touchable lets a touch outside the content
		// dismiss the popup.
		setBackgroundDrawable(new BitmapDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);

		showAtLocation(parent, Gravity.BOTTOM, 0, 0);

		update();

		Button cameraButton = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button albumButton = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button cancelButton = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);
		cameraButton.setOnClickListener(new CameraClickListener(this, activity));
		albumButton.setOnClickListener(new PhotoAlbumClickListener(this, activity));
		cancelButton.setOnClickListener(new CancelPopupClickListener(this, activity));

	}

}
