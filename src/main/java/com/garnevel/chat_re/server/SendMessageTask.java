/*
 * Wraps ChatManager.sendMessage in a Callable, so ChatEventHandler can run it on a pool thread and
 * wait for the result.
 */
package com.garnevel.chat_re.server;

import com.garnevel.chat_re.client.ChatManager;

import java.util.concurrent.Callable;

class SendMessageTask implements Callable {

	String accId;
	String message;
	final ChatService service;

	SendMessageTask(ChatService service, String accId, String message) {
		this.service = service;
		this.accId = accId;
		this.message = message;
	}

	public Boolean send() {
		return ChatManager.sendMessage(accId, message);
	}

	@Override
	public Object call() {
		// Returns the Boolean as an Object, which ChatEventHandler casts back.
		return send();
	}

}
