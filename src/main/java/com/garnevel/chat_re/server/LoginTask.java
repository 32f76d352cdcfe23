/*
 * Logs the chat account in on a pool thread. On success it attaches a ChatReceiveListener; in
 * either case it then broadcasts the resulting online state through the service.
 */
package com.garnevel.chat_re.server;

import android.text.TextUtils;

import com.garnevel.chat_re.client.ChatManager;
import com.garnevel.util.AppUtils;
import com.torravik.api.ApiConfig;

class LoginTask implements Runnable {

	final ChatService service;

	LoginTask(ChatService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			if (TextUtils.isEmpty(service.currentUid)) {
				String mobile = ApiConfig.getMobile(ChatService.appContext);
				String uid = ApiConfig.getUserId(ChatService.appContext);
				// Example: mobile "abc" and user id "7" give "abc_7"; if either part is empty the
				// id stays null and the task stops below.
				service.currentUid = TextUtils.isEmpty(mobile) || TextUtils.isEmpty(uid) ? null : mobile + "_" + uid;
			}
			if (TextUtils.isEmpty(service.currentUid)) {
				AppUtils.logInfo("ChatService即时聊天：CURRENT_UID = null");
				return;
			}
			service.online = ChatManager.login(service.currentUid, "111");
			AppUtils.logInfo("ChatService即时聊天：用户 " + service.currentUid
					+ "上线 " + (service.online ? "成功" : "失败") + "，即将广播设置监听");

			if (service.online) {
				// 上线成功
				service.shouldReconnect = true;

				// 注冊聊天管理
				ChatManager.addChatListener(new ChatReceiveListener(this));
			} else {
				// The first failure logs out and queues one more LoginTask through connect. The
				// flag is cleared after queuing, so a failure that sees it false just broadcasts
				// offline without retrying.
				if (service.shouldReconnect) {
					// 上线失败就下线一下
					ChatManager.logout();

					// 上线失败，重新登录
					service.connect();

					service.shouldReconnect = false;
				}
			}

			// Sent after both success and failure, so listeners learn the outcome unless a missing
			// id or an exception ended the run early.
			service.broadcastOnlineState();
		} catch (Exception e) {
			AppUtils.logException("即时聊天：登录延迟", e);
		}
	}
}
