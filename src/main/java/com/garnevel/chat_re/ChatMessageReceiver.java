/*
 * Shows an incoming broadcast in ChatActivity only when the sender matches chatWith, ignoring
 * case; messages without a bean extra are dropped.
 */
package com.garnevel.chat_re;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.chat_re.bean.ChatMessage;

// 收到新消息：是正在聊天的人发来的就显示
class ChatMessageReceiver extends BroadcastReceiver {

	final ChatActivity activity;

	ChatMessageReceiver(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ChatMessage message = intent.getParcelableExtra("bean");
		if (message != null && message.getFromId().equalsIgnoreCase(activity.chatWith)) {
			activity.showMessage(activity.nick, message.getContent());
		}
	}
}
