/*
 * Extends Binder, so a service can return it from binding and a client can cast to it.
 */
package com.garnevel.chat_re.bean;

import android.os.Binder;

/**
 * 聊天服务绑定后交给聊天界面的接口：收到消息、发送消息
 */
public abstract class ChatMessageCallback extends Binder {

	public abstract void onChatMessage(ChatMessage message);

	public abstract boolean sendMessage(String accId, String message);
}
