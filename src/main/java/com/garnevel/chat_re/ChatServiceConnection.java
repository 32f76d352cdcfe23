/*
 * Hands the binder returned by ChatService to ChatActivity.chat as a ChatMessageCallback on
 * connect, and sets it back to null on disconnect.
 */
package com.garnevel.chat_re;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garnevel.chat_re.bean.ChatMessageCallback;

class ChatServiceConnection implements ServiceConnection {

	final ChatActivity activity;

	ChatServiceConnection(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The cast holds only while the service's binder extends ChatMessageCallback.
		activity.chat = (ChatMessageCallback) service;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.chat = null;
	}
}
