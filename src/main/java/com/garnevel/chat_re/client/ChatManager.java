/*
 * Keeps the current RelayConnection in a static field. The synchronized methods swap or use it
 * under the class lock, while isOnline, sendMessage and setChatWith read it without locking.
 */
package com.garnevel.chat_re.client;

import org.jivesoftware.smack.RelayConnection;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;

/**
 * 即时聊天连接：登录、登出、收发消息。每次登录都用新连接，旧连接的监听随之作废。
 */
public class ChatManager {

	static RelayConnection connection = new RelayConnection();

	public static synchronized boolean login(String uid, String pwd) {
		connection.logout();
		connection = new RelayConnection();
		return connection.login(uid, pwd);
	}

	public static synchronized void logout() {
		connection.logout();
	}

	public static synchronized void addChatListener(final ChatListener listener) {
		connection.addListener(new RelayConnection.Listener() {
			@Override
			public void chatCreated(Chat chat) {
				listener.onChatCreated(chat);
			}

			@Override
			public void messageReceived(Chat chat, Message message) {
				listener.onMessageReceived(chat, message);
			}
		});
	}

	public static boolean isOnline(String accId) {
		return RelayConnection.isOnline(accId);
	}

	public static boolean sendMessage(String accId, String text) {
		Chat chat = connection.getChat(accId);
		// Returns false both when no Chat exists for accId and when the Chat's send fails.
		return chat != null && chat.sendMessage(text);
	}

	public static void setChatWith(String accId) {
		// getChat is called only for its effect on the connection; the returned Chat is discarded.
		connection.getChat(accId);
	}
}
