/*
 * Receives chat-library callbacks for the logged-in session and hands text messages over to the
 * service's main-thread handler.
 */
package com.garnevel.chat_re.server;

import com.garnevel.chat_re.client.ChatListener;
import com.garnevel.util.AppUtils;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;

// 接收服务器传来的消息
class ChatReceiveListener implements ChatListener {

	final LoginTask loginTask;

	ChatReceiveListener(LoginTask loginTask) {
		this.loginTask = loginTask;
	}

	@Override
	public void onChatCreated(Chat chat) {
		AppUtils.logInfo("ChatService即时聊天：有新聊天");
	}

	@Override
	public void onMessageReceived(Chat chat, Message message) {
		// 获取消息内容
		String body = message.getBody();
		// Messages without a body are dropped. The rest are turned into ChatMessage objects by
		// MessageDispatchTask on the handler's thread, not on this callback thread.
		if (body != null) {
			AppUtils.logInfo("ChatService即时聊天：收到消息，[" + message.getFrom() + "]："
					+ body);

			loginTask.service.handler.post(new MessageDispatchTask(this,
					message, body));
		}
	}
}
