/*
 * Removes the signed-in user's entries from the package-named preferences file, reaching a Context
 * through the static MainActivity.instance, so MainActivity.onCreate must have run first.
 */
package com.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnevel.activity.main.MainActivity;

/**
 * Clears the signed-in user's data on logout. It takes its context from the home screen, which is
 * the app's launcher and so always exists by then.
 */
public class AppDataCleaner {

	/** The user's keys in the preferences file that ApiConfig keeps (named after the package). */
	static final String[] userKeys = {"access_token", "refresh_token", "exp_time", "expires_in", "mobile",
			"user_id", "avatar", "user_name"};

	public static void clear() {
		Context context = MainActivity.instance.context;
		SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		for (String key : userKeys) {
			editor.remove(key);
		}
		// commit writes synchronously, so the keys are gone from storage before clear returns.
		editor.commit();
	}
}
