/*
 * Static helpers shared across the app. Debug logging runs only while AppConfig.debugEnabled is
 * set and stamps messages with TimeUtils.formatNow. Toasts reuse one Toast and reach the UI thread
 * through ToastTask or MainToastTask posted to a Handler. The rest start the image pager, web view
 * and browser, look up package versions, download images and save them to the gallery, and check
 * input.
 */
package com.garnevel.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garnevel.R;
import com.garnevel.activity.WebviewActivity;
import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.social.viewer.ImagePagerActivity;
import com.garnevel.image.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

public class AppUtils {

	static String logTag = "garnevel";
	static String infoPrefix = "----->info : ";
	static String errorPrefix = "----->error : ";
	static String warnPrefix = "----->warn : ";

	/**
	 * nextInt(limit + 1) returns 0 to limit inclusive, so limit 9 gives "0" to "9"; a limit of -1
	 * or less gives a non-positive bound, which Random rejects.
	 */
	public static String randomNumber(int limit) {
		Random rand = new Random();
		int n = rand.nextInt(limit + 1);
		return n + "";
	}

	/**
	 * Returns null when the package lookup throws, because the exception is discarded.
	 */
	public static String getVersionName(Context ctx) {
		String versionName = null;
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (Exception e) {

		}

		return versionName;
	}

	/**
	 * Returns "" when insertImage throws, and otherwise whatever insertImage returns, which is
	 * null when the insert fails, so callers check for both.
	 */
	public static String saveImageToGallery(Context context, Bitmap bitmap) {
		String uriString = "";
		try {
			uriString = MediaStore.Images.Media.insertImage(
					context.getContentResolver(), bitmap, "SampleApp_save",
					"示例应用保存图片");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uriString;
	}

	public static String getViewText(View view) {
		if (view instanceof EditText) {
			return ((EditText) view).getText().toString();
		}
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		// Views that are neither a text field nor a label give null; EditText extends TextView, so
		// both branches return the same text.
		return null;
	}

	public static int getVersionCode(Context ctx) {
		int versionCode = -1;
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pInfo = pm.getPackageInfo(ctx.getPackageName(), 0);
			versionCode = pInfo.versionCode;
		} catch (Exception e) {

		}

		return versionCode;

	}

	/**
	 * 格式化页面上的文本，一般用于textView和editText
	 * 
	 * @param trimSpace
	 *            去除所有空格
	 * @param collapseSpace
	 *            折叠连续空格
	 */
	public static String getViewTextFormatted(View view, Boolean trimSpace,
			Boolean collapseSpace) {
		// trimSpace is checked first and wins when both flags are true. Only the ASCII space is
		// touched, so "a  b c" trims to "abc" and collapses to "a b c".
		if (view instanceof EditText) {

			String s = ((EditText) view).getText().toString();
			if (trimSpace) {
				return s.replace(" ", "");
			}
			if (collapseSpace) {
				return s.replaceAll(" +", " ");
			}
			return s;
		}

		if (view instanceof TextView) {
			String s = ((TextView) view).getText().toString();

			if (trimSpace) {
				return s.replace(" ", "");
			}
			if (collapseSpace) {
				return s.replaceAll(" +", " ");
			}
			return s;
		}
		return null;
	}

	/**
	 * The ToastTask runs on the handler's thread; a failure while posting, such as a null handler,
	 * is logged instead of thrown.
	 */
	public static void postToast(Context context, Handler handler,
			String message) {
		try {
			handler.post(new ToastTask(context, message));
		} catch (Exception e) {
			logException("", e);
		}
	}

	public static void sendLoginBroadcast(Context context, String account) {
		context.sendBroadcast(new Intent().setAction(
				BroadcastActions.loginAction).putExtra("acc", account));
	}

	/**
	 * One Toast shared by every caller, so a new message replaces the text of the toast already
	 * showing instead of stacking another.
	 */
	private static Toast toast = null;

	/**
	 * Only the first call inflates the view and sets the duration; later calls change only the
	 * text, so they keep the first call's duration and context.
	 */
	static void showToast(Context context, String message, int duration) {
		if (toast == null) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.app_view_toast_bottom, null);
			TextView label = (TextView) view.findViewById(R.id.my_toast_label);
			label.setText(message);
			toast = new Toast(context);
			if (duration == Toast.LENGTH_SHORT) {
				toast.setDuration(Toast.LENGTH_SHORT);
			} else {
				toast.setDuration(Toast.LENGTH_LONG);
			}
			toast.setView(view);
		} else {
			TextView textView = (TextView) toast.getView().findViewById(
					R.id.my_toast_label);
			textView.setText(message);
		}
		toast.show();
	}

	/**
	 * These extra keys must match the ones ImagePagerActivity reads in onCreate.
	 */
	public static void openImagePager(Context context, String[] imgs,
			int position) {
		Intent intent = new Intent(context, ImagePagerActivity.class);
		intent.putExtra("image_urls", imgs);
		intent.putExtra("image_index", position);
		context.startActivity(intent);
	}

	public static void logInfo(String message) {
		if (AppConfig.debugEnabled) {
			Log.i(infoPrefix,
					"-----> " + TimeUtils.formatNow() + " : " + message);
		}
	}

	public static void logException(String message, Exception e) {
		if (AppConfig.debugEnabled) {
			logError(message + " Exception：");
			e.printStackTrace();
		}
	}

	/**
	 * Counts as empty: null, "" and the text "null", any number whose double value is zero, false,
	 * and an empty collection, map or object array. An empty int[] is not an Object[] and returns
	 * false, as does any other type.
	 */
	public static boolean isEmpty(Object input) {
		if (input == null) {
			return true;
		}
		if (input instanceof String && (input.equals("") || input.equals("null"))) {
			return true;
		}
		if (input instanceof Number && ((Number) input).doubleValue() == 0) {
			return true;
		}
		if (input instanceof Boolean && !((Boolean) input).booleanValue()) {
			return true;
		}
		if (input instanceof Collection && ((Collection<?>) input).isEmpty()) {
			return true;
		}
		if (input instanceof Map && ((Map<?, ?>) input).isEmpty()) {
			return true;
		}
		if (input instanceof Object[] && ((Object[]) input).length == 0) {
			return true;
		}
		return false;
	}

	public static void openWebView(Context context, String url) {
		Bundle b = new Bundle();
		b.putString("url", url);
		Intent intent = new Intent(context, WebviewActivity.class);
		intent.putExtras(b);
		context.startActivity(intent);
	}

	public static void logError(String message) {
		if (AppConfig.debugEnabled) {
			Log.e(errorPrefix,
					"-----> " + TimeUtils.formatNow() + " : " + message);
		}
	}

	public static void openInBrowser(Context context, String url) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
	}

	/**
	 * Needs MainActivity.instance and its handler to be set; if they are not, the exception is
	 * logged and no toast appears.
	 */
	public static void toastOnMainThread(String message) {
		try {
			MainActivity.instance.handler.post(new MainToastTask(message));
		} catch (Exception e) {
			AppUtils.logException("", e);
		}
	}

	/**
	 * Returns null when the connection or read fails, and the bundled placeholder when the bytes
	 * arrive but do not decode to a bitmap.
	 */
	public static Bitmap loadBitmapFromUrl(Context context, String url) {
		try {
			URL myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myFileUrl
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			if (bitmap != null) {
				return bitmap;
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.v("getBmpFromUrl", "图片下载失败" + url);
			return null;
		}
		// the stream could not be decoded: use the bundled placeholder
		return BitmapFactory
				.decodeResource(context.getResources(), R.drawable.placeholder);
	}

	/**
	 * Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more, so a number
	 * starting 13 passes and one starting 12 fails.
	 */
	public static boolean isMobileNumber(String str) {
		return Pattern.compile("^1[3-9]\\d{9}$").matcher(str).matches();
	}

	/**
	 * Scans every installed package, compares names without regard to case, and stops at the first
	 * match.
	 */
	public static boolean isPackageInstalled(Context mContext,
			String packageName) {
		PackageManager pm = mContext.getPackageManager();
		boolean installed = false;
		List<PackageInfo> packinfos = pm.getInstalledPackages(0);
		for (int i = 0; i < packinfos.size(); i++) {
			String packName = packinfos.get(i).packageName;
			if (packName.equalsIgnoreCase(packageName)) {
				installed = true;
				break;
			}
		}
		return installed;
	}

	/**
	 * Inclusive range: 6 and 12 characters pass, 5 and 13 fail.
	 */
	public static boolean isValidLength(String s) {
		return s.length() <= 12 && s.length() >= 6;
	}

}
