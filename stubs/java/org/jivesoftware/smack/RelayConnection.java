// Stand-in for the Smack/asmack XMPP connection to the chat server: an in-process relay between
// the users logged in to it in this process. No network.
//
// API (thread-safe; one static registry of accounts and online users per process):
//   new RelayConnection()            a logged-out connection
//   boolean login(user, password)    the first login of a name creates the account with that
//                                    password; later logins must give the same password. A user
//                                    logged in on another connection is logged out there. Names
//                                    are compared ignoring case. Logging in again first logs out.
//   void logout()                    leaves the relay and forgets this connection's chats
//   boolean isLoggedIn(), String getUser()   getUser() = "user@" + DOMAIN + "/" + RESOURCE
//   void addListener(Listener)       gets this connection's chat events while logged in
//   Chat getChat(peer)               the chat with peer ("user", "user@host" or a full address),
//                                    made (and announced by chatCreated) on first use
//   boolean sendMessage(to, body)    delivers body at once to `to` if that user is logged in;
//                                    false when this connection is logged out, body is null or
//                                    `to` is not online (nothing is kept for later)
//   static boolean isOnline(user)    whether that user is logged in now
//   static void resetForTests()      forgets every account and logs everyone out
// Delivery: on the sender's thread, outside any lock. The receiver's connection makes or finds
// its chat with the sender (chatCreated the first time), then calls messageReceived(chat, msg)
// with msg.getBody() = body and msg.getFrom() = "sender@" + DOMAIN + "/" + RESOURCE.
package org.jivesoftware.smack;

import org.jivesoftware.smack.packet.Message;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RelayConnection {

    public static final String DOMAIN = "relay.local";
    public static final String RESOURCE = "app";

    /** Chat events of one connection. */
    public interface Listener {
        /**
         * Smack splits these events between ChatManagerListener.chatCreated, which also says
         * whether the chat was made locally, and a per-chat MessageListener.processMessage; here
         * one listener gets both for all of this connection's chats.
         */
        void chatCreated(Chat chat);

        void messageReceived(Chat chat, Message message);
    }

    private static final Object LOCK = new Object();
    private static final Map<String, String> passwords = new HashMap<String, String>();
    private static final Map<String, RelayConnection> online = new HashMap<String, RelayConnection>();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private final Map<String, Chat> chats = new ConcurrentHashMap<String, Chat>();
    private volatile String user;

    public boolean login(String name, String password) {
        String key = localPart(name);
        if (key.isEmpty() || password == null) {
            return false;
        }
        logout();
        synchronized (LOCK) {
            String known = passwords.get(key);
            if (known == null) {
                passwords.put(key, password);
            } else if (!known.equals(password)) {
                // A wrong password gives false, and this connection stays logged out because
                // logout ran above; Smack's login throws an XMPPException instead of returning
                // false.
                return false;
            }
            RelayConnection previous = online.put(key, this);
            if (previous != null && previous != this) {
                previous.user = null;
                previous.chats.clear();
            }
            user = key;
        }
        return true;
    }

    public void logout() {
        synchronized (LOCK) {
            String key = user;
            if (key != null && online.get(key) == this) {
                online.remove(key);
            }
            user = null;
            chats.clear();
        }
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public String getUser() {
        String key = user;
        return key == null ? null : key + "@" + DOMAIN + "/" + RESOURCE;
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /**
     * In Smack, chats come from the connection's ChatManager.createChat(jid, listener); here the
     * connection makes or reuses them itself, one per lower-case user name.
     */
    public Chat getChat(String peer) {
        String key = localPart(peer);
        if (key.isEmpty()) {
            return null;
        }
        return chatWith(key);
    }

    public boolean sendMessage(String to, String body) {
        String from = getUser();
        String key = localPart(to);
        if (from == null || body == null || key.isEmpty()) {
            return false;
        }
        RelayConnection receiver;
        synchronized (LOCK) {
            receiver = online.get(key);
        }
        if (receiver == null) {
            return false;
        }
        chatWith(key);
        receiver.receive(localPart(from), new Message(from, body));
        return true;
    }

    public static boolean isOnline(String name) {
        synchronized (LOCK) {
            return online.containsKey(localPart(name));
        }
    }

    public static void resetForTests() {
        synchronized (LOCK) {
            for (RelayConnection connection : online.values()) {
                connection.user = null;
                connection.chats.clear();
            }
            online.clear();
            passwords.clear();
        }
    }

    private void receive(String senderKey, Message message) {
        if (user == null) {
            return;
        }
        Chat chat = chatWith(senderKey);
        for (Listener listener : listeners) {
            listener.messageReceived(chat, message);
        }
    }

    /** This connection's chat with peer (a lower-case user name), announced when new. */
    private Chat chatWith(String peerKey) {
        Chat chat;
        boolean created = false;
        synchronized (chats) {
            chat = chats.get(peerKey);
            if (chat == null) {
                chat = new Chat(this, peerKey + "@" + DOMAIN);
                chats.put(peerKey, chat);
                created = true;
            }
        }
        if (created) {
            for (Listener listener : listeners) {
                listener.chatCreated(chat);
            }
        }
        return chat;
    }

    /** "User@host/res" -> "user"; null -> "". */
    private static String localPart(String address) {
        if (address == null) {
            return "";
        }
        String name = address.trim();
        int cut = name.indexOf('@');
        if (cut < 0) {
            cut = name.indexOf('/');
        }
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        return name.toLowerCase(Locale.ROOT);
    }
}
