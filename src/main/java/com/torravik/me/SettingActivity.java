/*
 * Runs the user settings screen. onCreate sends a user with no stored access token or mobile to
 * sign-in and finishes; otherwise it binds the views, shows the cached avatar and name, wires the
 * listeners and fetches the profile. Changing the avatar runs a chain of activity results: the
 * camera or gallery image is saved to avatar/avatar.png on external storage and passed to the
 * system crop action, and the cropped result is saved again, shown and uploaded. saveProfile posts
 * sex and nickname only when either differs from its original value. The package-private fields
 * are open to the listener and response classes built with this activity.
 */
package com.torravik.me;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torravik.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.activity.sign.SigninActivity;
import com.garnevel.dialog.ClearInputDialog;
import com.garnevel.image.ImageLoaders;
import com.torravik.api.ApiConfig;
import com.torravik.api.TokenRefreshHelper;
import com.torravik.custom.view.CustomImageView;
import com.torravik.unitl.ActivityStack;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 设置执行各种设置
 *
 * 功能包括 变更密码、登出、修改头像、修改昵称、修改性别
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {

	private String settingsTitle = "设置";

	TextView nickNameView;

	RadioButton maleButton;
	RadioButton femaleButton;

	private TextView changePasswordButton;
	private RelativeLayout avatarLayout;
	private TextView logoutButton;
	
	CustomImageView avatarImage;
	Context context;
	/**
	 * The request codes route results in onActivityResult: 100 camera, 200 gallery, 300 crop. The
	 * camera and gallery codes are package-visible, so other classes here can start those requests
	 * with matching codes.
	 */
	static int requestCamera = 100;
	static int requestGallery = 200;
	private static int requestCrop = 300;

	/**
	 * Created in onCreate, so it is bound to the looper of the thread running onCreate.
	 */
	Handler uiHandler;

	/**
	 * Built during construction with this activity; it exists before onCreate runs.
	 */
	Handler messageHandler = new SettingHandler(this);
	
	/**
	 * Must run after setContentView, because it looks up views, and after context is set, because
	 * the ApiConfig reads use it.
	 */
	private void initViews() {
		
		logoutButton = (TextView) findViewById(R.id.text_logout_button);
		changePasswordButton = (TextView) findViewById(R.id.text_change_password);
		avatarLayout = (RelativeLayout) findViewById(R.id.relative_layout_avatar);
		
		avatarImage = (CustomImageView) findViewById(R.id.image_view_me_avatar);
		
		nickNameView = (TextView) findViewById(R.id.text_nick_name);

		maleButton = (RadioButton) findViewById(R.id.radio_button_male);
		femaleButton = (RadioButton) findViewById(R.id.radio_button_female);

		RadioGroup genderGroup = (RadioGroup) findViewById(R.id.gender_radio_group);
		
		BaseActivity.getImageLoader().displayImage(ApiConfig.getAvatar(context), avatarImage, ImageLoaders.getPlainDisplayOptions());
		
		String nickNameLocal = ApiConfig.getUserName(context);
		// When there is no cached name, the view stays empty and shows a hint instead.
		if (nickNameLocal != null) {
			nickNameView.setText(nickNameLocal);
		}
		else {
			nickNameView.setHint("请修改昵称");
		}
		
		genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));

	}

	/**
	 * Must follow initViews, since avatarLayout, changePasswordButton, nickNameView and
	 * logoutButton are assigned there.
	 */
	public void setListeners() {
		
		findViewById(R.id.image_view_back).setOnClickListener(this);
		avatarLayout.setOnClickListener(this);
		changePasswordButton.setOnClickListener(this);
		nickNameView.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
	}

	/*
	 * 加载个人信息
	 */
	public void loadProfile() {
		
		// The token is refreshed before it is read, so the query string carries the current token;
		// UserInfoResponse handles the reply.
		TokenRefreshHelper.refreshTokenIfNeeded(this);

		String accessToken = ApiConfig.getAccessToken(this);
		String requestPath = ApiConfig.profileAltUrl + "?access_token=" + accessToken;
		AsyncHttpClient client = new AsyncHttpClient();
		AsyncHttpResponseHandler handler = new UserInfoResponse(this);

		client.get(requestPath, handler);

	}


	/*
	 * 更新个人信息，目前只有性别和昵称
	 */
	public void saveProfile() {
		// No request is sent when both sex and the displayed nickname still equal their originals,
		// for example sex "1" with originalSex "1" and an unchanged name.
		if (originalSex.equals(sex)
				&& originalNickName.equals(nickNameView.getText().toString()))
			return;

		// The token is refreshed before it is read into the POST parameters;
		// BasicInfoUpdateResponse handles the reply.
		TokenRefreshHelper.refreshTokenIfNeeded(context);

		RequestParams params = new RequestParams();

		params.put("access_token", ApiConfig.getAccessToken(context));
		params.put("sex", sex);
		params.put("nick_name", nickNameView.getText().toString());

		new AsyncHttpClient().post(ApiConfig.profileAltUrl, params, new BasicInfoUpdateResponse(this));
	}

	String sex = "";
	String originalSex = "";
	String originalNickName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		ActivityStack.getInstance().addActivity(this);
		
		context = this;
		
		uiHandler = new Handler();

		// A missing token or mobile skips every view and listener setup, and finish() closes the
		// screen behind the sign-in screen.
		if (ApiConfig.getAccessToken(context) == null || ApiConfig.getMobile(context) == null) {
			Intent intent = new Intent(context, SigninActivity.class);
			startActivity(intent);
			finish();
		}
		else {
			// The order matters: setListeners needs fields set by initViews, and loadProfile runs
			// last, once the views exist to receive the data.
			initViews();
			setupToolbar(settingsTitle);
			setListeners();
			loadProfile();
		}
		
		
	}


	
	/**
	 * Writes the bitmap as PNG to avatar/avatar.png under external storage, replacing any earlier
	 * file, and returns its file Uri, or null on an I/O error. The quality value 85 has no effect
	 * on PNG, which is lossless.
	 */
	private Uri saveAvatarBitmap(Bitmap photo) {

		String path = Environment.getExternalStorageDirectory() + "/avatar";

		File avatarDir = new File(path);

		// If mkdir fails, opening the stream below throws FileNotFoundException and the method
		// returns null.
		if (!avatarDir.exists()) {
			avatarDir.mkdir();
		}

		File avatarFile = new File(avatarDir, "avatar.png");

		try {

			FileOutputStream fos = new FileOutputStream(avatarFile);

			photo.compress(Bitmap.CompressFormat.PNG, 85, fos);

			fos.flush();

			fos.close();

			return Uri.fromFile(avatarFile);

		} catch (FileNotFoundException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();

		}

		return null;

	}
	
	/**
	 * Decodes the picked image and re-saves it to the avatar file, so the crop step receives a
	 * file Uri; returns null if the stream cannot be opened or closed.
	 */
	private Uri saveUriAsAvatar(Uri selectedImageUri) {

		try {

			InputStream is = getContentResolver().openInputStream(
					selectedImageUri);

			Bitmap photo = BitmapFactory.decodeStream(is);

			try {

				is.close();

				return saveAvatarBitmap(photo);

			} catch (IOException e) {

				e.printStackTrace();
			}

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Sends the file as the multipart field imgFile with the token in the query string;
	 * SettingEmptyResponse handles the reply. RequestParams.put throws FileNotFoundException when
	 * the file is missing.
	 */
	private void uploadAvatar(File avatarFile, String accessToken) throws FileNotFoundException {

		String url = ApiConfig.uploadAvatarUrl + "?access_token=" + accessToken;

		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		AsyncHttpResponseHandler handler = new SettingEmptyResponse(this); 

		Log.v("link", "sendImage------");

		params.put("imgFile", avatarFile);

		client.post(url, params, handler);
	}
	
	/**
	 * Asks the system crop action for a square 1:1 crop scaled to 150×150 pixels. "return-data"
	 * asks for the bitmap in the result extras, and the result returns under requestCrop.
	 */
	private void startCrop(Uri uri) {

		// 截图
		Intent intent = new Intent("com.android.camera.action.CROP");

		intent.setDataAndType(uri, "image/*");

		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例

		intent.putExtra("aspectX", 1);

		intent.putExtra("aspectY", 1);

		// outputX outputY 是裁剪图片宽高

		intent.putExtra("outputX", 150);

		intent.putExtra("outputY", 150);

		intent.putExtra("return-data", true);

		startActivityForResult(intent, requestCrop);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 拍照
		if (requestCode == requestCamera) {

			// A null result leaves the avatar unchanged; any exception in the save-and-crop chain
			// is caught and printed.
			if (data != null) {

				try {
					Bundle extras = data.getExtras();

					Bitmap photo = (Bitmap) extras.getParcelable("data");

					// The camera result carries a bitmap in the "data" extra, which is written to
					// the avatar file before cropping.
					startCrop(saveAvatarBitmap(photo));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else if (requestCode == requestGallery) {// 选择图库

			if (data != null) {

				try {
					// The gallery returns a content Uri; it is copied into the avatar file so the
					// crop works on that file.
					startCrop(saveUriAsAvatar(data.getData()));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else if (requestCode == requestCrop) {

			if (data != null) {

				try {
					Bundle extras = data.getExtras();
					Bitmap photo = (Bitmap) extras.getParcelable("data");
					
					// The cropped bitmap overwrites avatar.png before the upload, so the file sent
					// below is the cropped image; the view is updated at once without waiting for
					// the server.
					saveAvatarBitmap(photo);

					avatarImage.setImageBitmap(photo);

					// 获取图片地址

					String path = Environment.getExternalStorageDirectory() + "/avatar";
					
					File avatarDir = new File(path);
					File avatarFile = new File(avatarDir, "avatar.png");
					
					TokenRefreshHelper.refreshTokenIfNeeded(SettingActivity.this);
					
					String accessToken = ApiConfig.getAccessToken(context);
					String mobile = ApiConfig.getMobile(context);
					
					// The upload runs only with both a token and a mobile, the same pair onCreate
					// requires.
					if ( (accessToken != null) && (mobile != null) )
					{
						// Let's upload it;
						try {
							uploadAvatar(avatarFile, accessToken);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
						
					}
						

				} catch (Exception e) {

					e.printStackTrace();
				}

			}

		}

	}

	@Override
	public void onBackPressed() {
		finish();
		return;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.relative_layout_avatar: {

			new PhotoPickerPopup(SettingActivity.this, this, avatarLayout);

		}
			break;

		case R.id.image_view_back:
			finish();
			break;

		case R.id.text_nick_name: {

			// The dialog opens pre-filled with the current nickname; NickNameDialogListener
			// receives the entered value.
			final ClearInputDialog dialog = new ClearInputDialog(context, "修改昵称", nickNameView.getText().toString(), "修改");

			dialog.setCallback(new NickNameDialogListener(this));

			dialog.show();
		}
			break;

		case R.id.text_change_password: {

			Intent intentModifyPassword = new Intent(SettingActivity.this, ChangePasswordActivity.class);
			startActivity(intentModifyPassword);
			break;

		}

		case R.id.text_logout_button: {
			// setCancelable(false) blocks dismissal by back press or an outside touch, so the user
			// must choose exit or cancel.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("确定要退出登录吗?").setCancelable(false)
					.setPositiveButton("退出", new LogoutClickListener(this))
					.setNegativeButton("取消", new DismissDialogListener(this))
					.show();
			break;
			
		}

		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's Home/Up button closes the screen the same way the back button does.
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home: {
			finish();
			return true;
		}
		}
		return super.onOptionsItemSelected(item);
	}

}
