/*
 * Runs one chat screen: onCreate reads nick and name from the extras, binds ChatService so
 * ChatServiceConnection can set chat, and registers ChatMessageReceiver for new-message
 * broadcasts. It also broadcasts the current partner; onDestroy clears the partner, then releases
 * the receiver and the binding.
 */
package com.garnevel.chat_re;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garnevel.R;
import com.garnevel.activity.BaseActivity;
import com.garnevel.chat_re.bean.ChatMessageCallback;
import com.garnevel.chat_re.server.ChatService;
import com.garnevel.util.BroadcastActions;

import java.util.ArrayList;

/**
 * 聊天界面：绑定聊天服务，告诉它正在和谁聊，显示收发的消息
 */
public class ChatActivity extends BaseActivity {

	String nick;
	// 对方的聊天账号（mobile_userId）：extra name
	String chatWith;
	/**
	 * Null until ChatServiceConnection reports the binding, and null again after a disconnect;
	 * ChatSendClickListener checks it before sending.
	 */
	ChatMessageCallback chat;
	/**
	 * Backs adapter directly, so showMessage appends here and then notifies the adapter.
	 */
	ArrayList<String> messages = new ArrayList<String>();
	ArrayAdapter<String> adapter;
	EditText input;

	final ChatServiceConnection connection = new ChatServiceConnection(this);
	final ChatMessageReceiver receiver = new ChatMessageReceiver(this);

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_chat);
		Bundle extras = getIntent().getExtras();
		nick = extras.getString("nick");
		chatWith = extras.getString("name");
		((TextView) findViewById(R.id.chat_title)).setText(nick);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, messages);
		((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
		input = (EditText) findViewById(R.id.chat_input);
		findViewById(R.id.chat_send).setOnClickListener(new ChatSendClickListener(this));

		bindService(new Intent(this, ChatService.class), connection, BIND_AUTO_CREATE);
		registerReceiver(receiver, new IntentFilter(BroadcastActions.newMessageAction));
		// The chatWithAction broadcast names the current partner; onDestroy sends an empty name to
		// clear it.
		sendBroadcast(new Intent(BroadcastActions.chatWithAction).putExtra("chatwith", chatWith));
	}

	/**
	 * Called by the receiver and by the send listener; each row is who, a full-width colon, then
	 * the text.
	 */
	void showMessage(String who, String text) {
		messages.add(who + "：" + text);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		sendBroadcast(new Intent(BroadcastActions.chatWithAction).putExtra("chatwith", ""));
		unregisterReceiver(receiver);
		unbindService(connection);
		super.onDestroy();
	}
}
