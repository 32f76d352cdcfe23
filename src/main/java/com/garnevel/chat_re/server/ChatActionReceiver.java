/*
 * Turns the app's login, logout, chat-partner and state-query broadcasts into calls on the owning
 * ChatService. The service registers this receiver in onStartCommand and unregisters it in
 * onDestroy.
 */
package com.garnevel.chat_re.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garnevel.chat_re.client.ChatManager;
import com.garnevel.util.AppUtils;
import com.garnevel.util.BroadcastActions;

class ChatActionReceiver extends BroadcastReceiver {

	final ChatService service;

	ChatActionReceiver(ChatService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// On login, the account from the "acc" extra replaces currentUid, and any old session is
		// ended before connect so the new LoginTask starts clean.
		if (action.equals(BroadcastActions.loginAction)) {
			// 登陆成功
			service.currentUid = intent.getStringExtra("acc");
			// 先退掉一下
			ChatManager.logout();
			// 再连接
			service.connect();
		} else if (action.equals(BroadcastActions.logoutAction)) {
			// 就绪登出
			service.currentUid = null;
			// Clearing currentUid first means a later LoginTask rebuilds the id from ApiConfig
			// instead of reusing the old account.
			ChatManager.logout();
		} else if (action.equals(BroadcastActions.chatWithAction)) {
			// 正在聊天的人id
			service.chatWith = intent.getStringExtra("chatwith");
			// An empty partner id is still stored on the service, so notifications compare against
			// it, but it is not passed to ChatManager.
			if (!AppUtils.isEmpty(service.chatWith)) {
				ChatManager.setChatWith(service.chatWith);
			}
		} else if (action.equals(BroadcastActions.queryOnlineStateAction)) {
			// 广播状态
			service.broadcastOnlineState();
		}
	}
}
