/*
 * Serves as the service's message callback: each incoming message becomes an optional notification
 * plus a broadcast, and each outgoing send runs on a pool thread while the caller waits.
 * MessageDispatchTask calls onChatMessage on the service handler's thread. Clients reach
 * sendMessage through the object that ChatService.onBind returns.
 */
package com.garnevel.chat_re.server;

import android.content.Intent;
import android.os.Bundle;

import com.garnevel.activity.me.MsgNotifyActivity;
import com.garnevel.chat_re.NotificationHelper;
import com.garnevel.chat_re.bean.ChatMessage;
import com.garnevel.chat_re.bean.ChatMessageCallback;
import com.garnevel.chat_re.client.ChatManager;
import com.garnevel.util.AppUtils;
import com.garnevel.util.BroadcastActions;
import com.garnevel.util.ThreadPools;

class ChatEventHandler extends ChatMessageCallback {
	final ChatService service;

	ChatEventHandler(ChatService service) {
		this.service = service;
	}

	@Override
	public void onChatMessage(ChatMessage message) {
		// No notification is shown when the sender matches the open chat, compared without regard
		// to case; while chatWith is still its initial "", every sender gets a notification.
		if (!message.getFromId().equalsIgnoreCase(service.chatWith)) {
			// 若对方不是传来的人
			NotificationHelper.getInstance(ChatService.appContext).showNotification("新聊天消息", message.getContent(),
					MsgNotifyActivity.class, message.getFromId());
		}
		// The broadcast goes out for every message, whether or not a notification was shown, so
		// open screens can add it.
		Intent i = new Intent();
		// 收到消息
		i.setAction(BroadcastActions.newMessageAction);
		Bundle b = new Bundle();
		b.putParcelable("bean", message);
		i.putExtras(b);
		service.sendBroadcast(i);
	}

	@Override
	public boolean sendMessage(String accId, String message) {
		AppUtils.logInfo("ChatService即时聊天：即将发送消息，对方是否在线："
				+ ChatManager.isOnline(accId));
		// Stays false when the task throws or the wait is interrupted; get() blocks this caller
		// until ChatManager.sendMessage returns.
		Boolean result = false;
		try {
			result = (Boolean) ThreadPools.cachedPool().submit(
					new SendMessageTask(service, accId, message)).get();
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppUtils.logInfo("ChatService即时聊天：发送结果" + result);
		return result;
	}
}
