package com.garnevel.chat_re.server;

import com.garnevel.chat_re.client.ChatListener;
import com.garnevel.util.AppUtils;

import org.a.a.c_2;
import org.a.a.c.f;

// 接收服务器传来的消息
class ChatReceiveListener implements ChatListener {

	final LoginTask loginTask;

	ChatReceiveListener(LoginTask t) {
		this.loginTask = t;
	}

	@Override
	public void onChatCreated(c_2 chat) {
		AppUtils.logInfo("ChatService即时聊天：有新聊天");
	}

	@Override
	public void onMessageReceived(c_2 chat, f message) {
		// 获取消息内容
		String body = message.c();
		if (body != null) {
			AppUtils.logInfo("ChatService即时聊天：收到消息，[" + message.k() + "]："
					+ body);

			loginTask.service.handler.post(new MessageDispatchTask(this,
					message, body));
		}
	}
}
