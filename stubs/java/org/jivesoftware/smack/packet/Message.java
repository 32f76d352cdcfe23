// Stand-in for the Smack XMPP chat Message, as the in-process relay
// (org.jivesoftware.smack.RelayConnection) delivers it.
package org.jivesoftware.smack.packet;

public final class Message {

    private final String from;
    private final String body;

    /**
     * The first argument is the sender, whereas Smack's Message(String) constructor takes the
     * recipient.
     */
    public Message(String from, String body) {
        this.from = from;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    /** The sender's full address, "user@host/resource". */
    public String getFrom() {
        return from;
    }
}
