// Stand-in for the Smack XMPP Chat: one logged-in user's conversation
// with one peer on the in-process relay (see RelayConnection). Made by
// RelayConnection.getChat(peer), or by the relay when a peer's first message arrives.
//   getParticipant()   the peer, "user@host"
//   sendMessage(body)  same as the connection's sendMessage(peer, body)
package org.jivesoftware.smack;

public final class Chat {

    private final RelayConnection connection;
    private final String participant;

    Chat(RelayConnection connection, String participant) {
        this.connection = connection;
        this.participant = participant;
    }

    public String getParticipant() {
        return participant;
    }

    /**
     * Returns whether the relay delivered the body; Smack's Chat.sendMessage returns nothing and
     * throws on failure.
     */
    public boolean sendMessage(String body) {
        return connection.sendMessage(participant, body);
    }
}
