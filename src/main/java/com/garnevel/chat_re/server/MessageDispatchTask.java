/*
 * Runs on the service handler. It turns a received packet into a ChatMessage stamped with the
 * current time and hands it to the service's chat callback.
 */
package com.garnevel.chat_re.server;

import com.garnevel.chat_re.bean.ChatMessage;
import com.garnevel.util.AppUtils;
import com.garnevel.util.TimeUtils;

import org.jivesoftware.smack.packet.Message;

class MessageDispatchTask implements Runnable {

	final ChatReceiveListener receiver;
	final Message message;
	final String text;

	MessageDispatchTask(ChatReceiveListener receiver, Message message, String text) {
		this.receiver = receiver;
		this.message = message;
		this.text = text;
	}

	@Override
	public void run() {
		try {
			String accId = message.getFrom();
			// Keeps the part of the sender address before "@" as the id, e.g. "abc_7@host/res"
			// gives "abc_7"; an address without "@" throws, and the error is only logged.
			accId = accId.substring(0, accId.indexOf("@"));
			ChatMessage chatMsg = new ChatMessage(text,
					receiver.loginTask.service.currentUid, accId,
					TimeUtils.currentTimeSeconds());

			// 分发
			receiver.loginTask.service.chatCallback.onChatMessage(chatMsg);
		} catch (Exception e) {
			AppUtils.logException("即时聊天：消息处理", e);
		}
	}
}
