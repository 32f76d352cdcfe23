/*
 * Opens ChatActivity for the shop, passing its id as the uid string, plus name, nick and avatar,
 * in a bundle.
 */
package com.torravik.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnevel.chat_re.ChatActivity;

class SubscribeShopChatClickListener implements View.OnClickListener {

	final MeSubscribeShopDetailActivity activity;
	
	SubscribeShopChatClickListener (MeSubscribeShopDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		// The numeric id is turned into text so that uid travels as a string like the other
		// extras.
		bundle.putString("uid", ""+activity.id);
		bundle.putString("name", activity.username);
		bundle.putString("nick", activity.nickname);
		bundle.putString("avatar", activity.avatar);
		Intent intent = new Intent(activity.getApplicationContext(),ChatActivity.class);
		intent.putExtras(bundle);

		activity.startActivity(intent);
		
	}

}
