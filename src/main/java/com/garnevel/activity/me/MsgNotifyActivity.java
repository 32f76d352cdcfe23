/*
 * Opens ChatActivity from a chat notification with the full sender account as name and the part
 * before its last underscore as nick, then finishes itself.
 */
package com.garnevel.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garnevel.chat_re.ChatActivity;

/**
 * 聊天消息通知的目标：打开与发消息的人（账号 mobile_userId）的聊天
 */
public class MsgNotifyActivity extends Activity {

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		String from = getIntent().getStringExtra("from");
		// A value > 0 rejects accounts with no underscore or only a leading one; a_b_7 gives nick
		// a_b.
		if (from != null && from.lastIndexOf('_') > 0) {
			Bundle b = new Bundle();
			b.putString("name", from);
			b.putString("nick", from.substring(0, from.lastIndexOf('_')));
			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtras(b);
			startActivity(intent);
		}
		finish();
	}
}
