/*
 * Tests ChatService and the chat screens against RelayConnection, an in-process relay where a
 * second account can log in and exchange messages with the signed-in user. setUp resets the relay,
 * signs in, builds the chat account as mobile + "_" + userId, and registers a receiver that
 * records online-state, new-message and login broadcasts. Tests start the service, wait for the
 * online broadcast, and then drive activities built from the intents the app records; tearDown
 * destroys the service so the next test starts from a fresh one.
 */
package com.garnevel.chat_re;

import static com.garnevel.TestSupport.signIn;
import static com.garnevel.TestSupport.tapEntry;
import static com.garnevel.TestSupport.waitForStart;
import static com.garnevel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.garnevel.R;
import com.garnevel.activity.main.MainActivity;
import com.garnevel.activity.me.MsgNotifyActivity;
import com.garnevel.chat_re.bean.ChatMessage;
import com.garnevel.chat_re.server.ChatService;
import com.garnevel.util.AppUtils;
import com.garnevel.util.BroadcastActions;
import com.garnevel.util.ThreadPools;
import com.f.b.b.h.WechatStandIn;
import com.torravik.api.ApiConfig;
import com.torravik.me.MeSubscribeShopDetailActivity;

import org.jivesoftware.smack.RelayConnection;
import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    Application app;
    String me;
    ServiceController<ChatService> service;
    /**
     * CopyOnWriteArrayList lets the helpers iterate while the receiver keeps adding, without a
     * ConcurrentModificationException.
     */
    final List<Intent> broadcasts = new CopyOnWriteArrayList<Intent>();

    @Before
    public void setUp() throws Exception {
        RelayConnection.resetForTests();
        signIn("13800000001", "123456");
        app = RuntimeEnvironment.getApplication();
        // With mobile 13800000002 and user id 2 this gives 13800000002_2, the same form the peer
        // accounts use below.
        me = ApiConfig.getMobile(app) + "_" + ApiConfig.getUserId(app);
        IntentFilter filter = new IntentFilter(BroadcastActions.onlineStateAction);
        filter.addAction(BroadcastActions.newMessageAction);
        filter.addAction(BroadcastActions.loginAction);
        app.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    private void startService() {
        // Robolectric does not connect bindService calls to services by itself, so the binder from
        // onBind is registered for ChatService's component and activities that bind receive it.
        service = Robolectric.buildService(ChatService.class).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class),
                service.get().onBind(new Intent()));
    }

    private List<Boolean> onlineStates() {
        // Rebuilt on every call from the broadcasts in arrival order, so repeated states appear
        // repeatedly, as in [false, false].
        List<Boolean> states = new CopyOnWriteArrayList<Boolean>();
        for (Intent i : broadcasts) {
            if (BroadcastActions.onlineStateAction.equals(i.getAction())) {
                states.add(i.getBooleanExtra("online", false));
            }
        }
        return states;
    }

    private void waitOnline(final boolean online) {
        waitUntil("online " + online, new Callable<Boolean>() {
            public Boolean call() {
                // The relay's view and the broadcast must agree, so an online broadcast with no
                // real connection does not pass.
                return RelayConnection.isOnline(me) == online && onlineStates().contains(online);
            }
        });
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Logs the connection in to the relay as this account; the list gets the messages it receives. */
    private static List<String> logIn(RelayConnection connection, String account) {
        connection.login(account, "111");
        final List<String> got = new CopyOnWriteArrayList<String>();
        connection.addListener(new RelayConnection.Listener() {
            public void chatCreated(Chat chat) {
            }

            public void messageReceived(Chat chat, Message message) {
                got.add(message.getBody());
            }
        });
        return got;
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }

    @Test
    public void twoUsersChatWithANotificationOnlyWhileTheChatIsClosed() throws Exception {
        startService();
        waitOnline(true);
        RelayConnection peer = new RelayConnection();
        List<String> peerGot = logIn(peer, "13800000002_2");

        // The chat screen is not open yet, so this message has to produce exactly one
        // notification.
        assertTrue(peer.sendMessage(me, "你好"));
        waitUntil("notification", new Callable<Boolean>() {
            public Boolean call() {
                return notifications().size() == 1;
            }
        });
        Notification note = notifications().get(0);
        assertEquals("你好", note.extras.getString(Notification.EXTRA_TEXT));
        // The newest broadcast is the new-message one, carrying a ChatMessage under "bean" whose
        // sender is the peer's account.
        Intent newMessage = broadcasts.get(broadcasts.size() - 1);
        assertEquals(BroadcastActions.newMessageAction, newMessage.getAction());
        assertEquals("13800000002_2", ((ChatMessage) newMessage.getParcelableExtra("bean")).getFromId());

        // tapping the notification opens the chat with the sender
        Intent tap = shadowOf(note.contentIntent).getSavedIntent();
        // The notification target forwards to the chat screen, putting the sender's account in
        // "name".
        MsgNotifyActivity target = Robolectric.buildActivity(MsgNotifyActivity.class, tap).setup().get();
        Intent open = shadowOf(target).getNextStartedActivity();
        assertEquals("13800000002_2", open.getStringExtra("name"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // Idling lets the chat screen finish its start-up work before the next message arrives;
        // cancelAll then removes the first notification so the emptiness check below applies only
        // to the second message.
        shadowOf(Looper.getMainLooper()).idle();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        assertTrue(peer.sendMessage(me, "在吗"));
        final ListView list = (ListView) chat.findViewById(R.id.chat_list);
        waitUntil("message in the open chat", new Callable<Boolean>() {
            public Boolean call() {
                return list.getCount() == 1;
            }
        });
        // Incoming lines show the part of the sender's account before "_" and a full-width colon:
        // 13800000002_2 becomes "13800000002：在吗". Own lines start with "我：".
        assertEquals("13800000002：在吗", list.getItemAtPosition(0));
        assertTrue(notifications().isEmpty());

        send(chat, "在的");
        // Checked right after the click without waiting, so the message must be delivered
        // synchronously, and the sent line appears at index 1.
        assertEquals("[在的]", peerGot.toString());
        assertEquals("我：在的", list.getItemAtPosition(1));
    }

    @Test
    public void aBookingsContactChatsWithTheShopOwnerAndSendsNoEmptyMessage() {
        startService();
        waitOnline(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapEntry(main, "我的预约");
        Intent booking = waitForStart(main);
        // The booking intent carries the shop owner's chat account in "USERNAME", so a connection
        // logged in as that account receives what the contact button's chat sends.
        List<String> ownerGot = logIn(new RelayConnection(), booking.getStringExtra("USERNAME"));
        Activity detail = Robolectric.buildActivity(MeSubscribeShopDetailActivity.class, booking).setup().get();
        detail.findViewById(R.id.btn_contact).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        send(chat, "在吗");
        // The empty send must be dropped: the owner receives only the two non-empty messages.
        send(chat, "");
        send(chat, "13912345678");
        assertEquals("[在吗, 13912345678]", ownerGot.toString());
    }

    @Test
    public void failedLoginIsRetriedOnceAndReportedOffline() {
        RelayConnection other = new RelayConnection(); // the chat account exists with another password
        // Logging in with a different password first leaves the account with that password, so the
        // service's own login fails.
        other.login(me, "other");
        other.logout();
        startService();
        // Exactly two offline states are expected, the first attempt and one retry; the idle loop
        // afterwards gives any third attempt the chance to appear before the assertion.
        waitUntil("two attempts", new Callable<Boolean>() {
            public Boolean call() {
                return onlineStates().size() == 2;
            }
        });
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[false, false]", onlineStates().toString());
        assertFalse(RelayConnection.isOnline(me));
    }

    @Test
    public void aSessionWithoutAUserIdDoesNotLogIn() throws Exception {
        // With no user id the account would be mobile + "_null", and that account must never come
        // online.
        ApiConfig.setUserId(app, null);
        startService();
        // The pool is single-threaded and runs tasks in order, so waiting on an empty task means
        // every task submitted before it has finished.
        ThreadPools.singleThreadPool().submit(new Runnable() {
            public void run() {
            }
        }).get(); // the login task has run
        assertFalse(RelayConnection.isOnline(ApiConfig.getMobile(app) + "_null"));
    }

    @Test
    public void logoutDisconnectsLoginReconnectsAndTheStateCanBeAsked() {
        startService();
        waitOnline(true);
        // Only the relay is checked here, since the earlier online broadcast is still in the
        // recorded list.
        app.sendBroadcast(new Intent(BroadcastActions.logoutAction));
        waitUntil("offline", new Callable<Boolean>() {
            public Boolean call() {
                return !RelayConnection.isOnline(me);
            }
        });
        // Clearing the recorded broadcasts makes waitOnline and the query check below see only
        // broadcasts sent after this point.
        broadcasts.clear();
        AppUtils.sendLoginBroadcast(app, me);
        waitOnline(true);
        broadcasts.clear();
        // The query must be answered with a fresh online-state broadcast carrying the current
        // state, true.
        app.sendBroadcast(new Intent(BroadcastActions.queryOnlineStateAction));
        waitUntil("state answer", new Callable<Boolean>() {
            public Boolean call() {
                return onlineStates().contains(true);
            }
        });
    }

    @Test
    public void netReceiverSendsTheLoginBroadcastOnceAfterReconnecting() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A single connected Wi-Fi network is registered so the connectivity broadcasts find the
        // device online.
        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), up);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Two connectivity broadcasts arrive while the network stays up, yet the count below must
        // be exactly one login broadcast, and it carries the chat account in "acc".
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        int logins = 0;
        for (Intent i : broadcasts) {
            if (BroadcastActions.loginAction.equals(i.getAction())) {
                logins++;
                assertEquals(me, i.getStringExtra("acc"));
            }
        }
        assertEquals(1, logins);
    }

    @Test
    public void appRegisterRegistersTheAppWithWechat() {
        WechatStandIn.resetForTests();
        // Sends the messenger's refresh broadcast; the app's receiver must then register the
        // configured app id.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YOUR_WECHAT_APP_ID", WechatStandIn.lastRegisteredAppId());
    }
}
