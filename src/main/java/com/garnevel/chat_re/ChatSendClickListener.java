/*
 * Sends the input text through the bound chat callback. On success it echoes the text as 我 and
 * clears the box; otherwise, including before binding, it shows a toast.
 */
package com.garnevel.chat_re;

import android.view.View;

import com.garnevel.util.AppUtils;

// 发送输入的消息
class ChatSendClickListener implements View.OnClickListener {

	final ChatActivity activity;

	ChatSendClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String text = activity.getViewText(activity.input);
		if (AppUtils.isEmpty(text)) {
			return;
		}
		if (activity.chat != null && activity.chat.sendMessage(activity.chatWith, text)) {
			activity.showMessage("我", text);
			activity.input.setText("");
		} else {
			activity.showToast("发送失败，对方不在线");
		}
	}
}
