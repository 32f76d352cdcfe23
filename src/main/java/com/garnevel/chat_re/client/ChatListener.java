/*
 * Callbacks that ChatManager.addChatListener wires to the current RelayConnection's chat and
 * message events.
 */
package com.garnevel.chat_re.client;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;

/**
 * 聊天连接上的事件：新聊天、收到消息
 */
public interface ChatListener {

	void onChatCreated(Chat chat);

	void onMessageReceived(Chat chat, Message message);
}
