/*
 * Posts chat notifications through one process-wide instance built on the application context. The
 * first getInstance call creates the chat channel on Android O and later. Each showNotification
 * call builds a PendingIntent that opens the given activity with extra from.
 */
package com.garnevel.chat_re;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 状态栏通知：点击打开指定界面，extra "from" 为发消息的人
 */
public class NotificationHelper {

	static final String CHANNEL_ID = "chat";

	private static NotificationHelper instance;

	final Context context;
	final NotificationManager manager;

	NotificationHelper(Context context) {
		// The application context keeps the singleton from holding whichever activity asked first.
		this.context = context.getApplicationContext();
		manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息",
					NotificationManager.IMPORTANCE_DEFAULT));
		}
	}

	public static synchronized NotificationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new NotificationHelper(context);
		}
		return instance;
	}

	public void showNotification(String title, String text, Class<?> activity, String from) {
		Intent intent = new Intent(context, activity).putExtra("from", from)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_IMMUTABLE is added only from API 23, where it exists. With request code 0 and
		// FLAG_UPDATE_CURRENT, calls for the same target activity reuse one PendingIntent, and the
		// latest call's extras replace the earlier ones.
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
		PendingIntent pending = PendingIntent.getActivity(context, 0, intent, flags);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title)
				.setContentText(text).setContentIntent(pending).setAutoCancel(true);
		// The fixed id 1 means each new notification replaces the previous one instead of
		// stacking.
		manager.notify(1, builder.build());
	}
}
