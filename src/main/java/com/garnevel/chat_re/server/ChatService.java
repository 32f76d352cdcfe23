/*
 * Keeps the chat session alive in the background. onStartCommand registers ChatActionReceiver and
 * starts a login; connect queues a LoginTask on a pool thread, and LoginTask writes the online and
 * reconnect flags back here. Incoming messages reach chatCallback through the handler, and the
 * same callback is returned to binding clients. The fields are package-private so these helper
 * classes can read and write them directly.
 */
package com.garnevel.chat_re.server;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.garnevel.chat_re.bean.ChatMessageCallback;
import com.garnevel.util.AppUtils;
import com.garnevel.util.BroadcastActions;
import com.garnevel.util.ThreadPools;
import com.torravik.api.ApiConfig;

public class ChatService extends Service {

	/**
	 * Set in onCreate; connect, LoginTask and ChatEventHandler read it, so none of them may run
	 * before the service is created.
	 */
	static Context appContext;

	/**
	 * The chat account id; when it is null or empty, LoginTask rebuilds it as mobile + "_" + user
	 * id.
	 */
	String currentUid;

	/**
	 * Allows LoginTask one retry after a failed login; a successful login sets it back to true.
	 */
	boolean shouldReconnect = true;

	boolean online = false;

	// 带交谈者的id，不是我
	String chatWith = "";

	/**
	 * Created in onCreate, which runs on the main thread, so posted message dispatch runs there
	 * too.
	 */
	Handler handler;

	final ChatMessageCallback chatCallback = new ChatEventHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return chatCallback;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
		handler = new Handler();
	}

	@Override
	public void onDestroy() {
		// Exceptions are swallowed because the receiver is registered only in onStartCommand;
		// unregistering a receiver that was never registered throws.
		try {
			unregisterReceiver(actionReceiver);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	private BroadcastReceiver actionReceiver = new ChatActionReceiver(this);

	private void registerActions() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BroadcastActions.chatWithAction);
		filter.addAction(BroadcastActions.loginAction);
		filter.addAction(BroadcastActions.logoutAction);
		filter.addAction(BroadcastActions.queryOnlineStateAction);
		registerReceiver(actionReceiver, filter);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Returning false means onRebind is not called for later binds.
		return false;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		registerActions();
		connect();
		return super.onStartCommand(intent, flags, startId);
	}

	final void broadcastOnlineState() {
		Intent i = new Intent().setAction(BroadcastActions.onlineStateAction);
		Bundle b = new Bundle();
		b.putBoolean("online", online);
		i.putExtras(b);
		sendBroadcast(i);
	}

	void connect() {
		// Cleared first, so a state query during the attempt, or after the early return below,
		// reports offline.
		online = false;

		// Without both an access token and a mobile number, no login is attempted and no state is
		// broadcast.
		if (ApiConfig.getAccessToken(appContext) == null
				|| ApiConfig.getMobile(appContext) == null) {// 先登录
			AppUtils.logInfo("ChatService即时聊天：不连接服务器！");
			return;
		}

		AppUtils.logInfo("ChatService即时聊天：即将连接服务器...");

		// 连接服务器
		ThreadPools.singleThreadPool().execute(new LoginTask(this));
	}

}
