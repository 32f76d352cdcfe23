package com.garnevel.chat_re.client;

import org.a.a.c_2;
import org.a.a.c.f;

/**
 * 聊天连接上的事件：新聊天、收到消息
 */
public interface ChatListener {

	void onChatCreated(c_2 chat);

	void onMessageReceived(c_2 chat, f message);
}
