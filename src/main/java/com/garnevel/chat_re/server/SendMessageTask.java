package com.garnevel.chat_re.server;

import com.garnevel.chat_re.client.ChatManager;

import java.util.concurrent.Callable;

class SendMessageTask implements Callable {

	String accId;
	String message;
	final ChatService service;

	SendMessageTask(ChatService s, String a, String m) {
		service = s;
		accId = a;
		message = m;
	}

	public Boolean send() {
		return ChatManager.sendMessage(accId, message);
	}

	@Override
	public Object call() {
		return send();
	}

}
