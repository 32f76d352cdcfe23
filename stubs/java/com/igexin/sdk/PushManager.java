// Stand-in for Getui push PushManager. There is no push service in this build: initialize hands a
// generated client id to the app's receiver com.garnevel.receiver.PushReceiver (an explicit
// broadcast with "action" = PushConsts.GET_CLIENTID and "clientid"), the way the service reports
// it; no messages ever arrive, and feedback is not sent anywhere.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    static final String RECEIVER = "com.garnevel.receiver.PushReceiver";
    private static final String PREFS = "push_stand_in";
    private static final String KEY_CLIENT_ID = "clientid";

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends this install's client id (generated on first use, then kept in shared preferences) to
     * PushReceiver.
     */
    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent();
        intent.setClassName(app, RECEIVER);
        intent.putExtra("action", PushConsts.GET_CLIENTID);
        intent.putExtra("clientid", clientId(app));
        app.sendBroadcast(intent);
    }

    /** No push service: nothing is sent, so this reports false. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }

    private static synchronized String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_CLIENT_ID, null);
        if (id == null) {
            // The client id is a random UUID with its dashes removed, 32 hex characters, made on
            // the device; with Getui, the push service assigns the client id.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, id).apply();
        }
        return id;
    }
}
