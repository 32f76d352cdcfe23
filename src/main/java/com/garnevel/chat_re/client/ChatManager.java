package com.garnevel.chat_re.client;

import org.a.a.RelayConnection;
import org.a.a.c_2;
import org.a.a.c.f;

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
			public void chatCreated(c_2 chat) {
				listener.onChatCreated(chat);
			}

			@Override
			public void messageReceived(c_2 chat, f message) {
				listener.onMessageReceived(chat, message);
			}
		});
	}

	public static boolean isOnline(String accId) {
		return RelayConnection.isOnline(accId);
	}

	public static boolean sendMessage(String accId, String text) {
		c_2 chat = connection.getChat(accId);
		return chat != null && chat.sendMessage(text);
	}

	public static void setChatWith(String accId) {
		connection.getChat(accId);
	}
}
