// Stand-in for the Smack XMPP chat Message (obfuscated org.a.a.c.f), as the in-process relay
// (org.a.a.RelayConnection) delivers it: c() = getBody, k() = getFrom, the sender's full
// address "user@host/resource".
package org.a.a.c;

public final class f {

    private final String from;
    private final String body;

    public f(String from, String body) {
        this.from = from;
        this.body = body;
    }

    /** getBody. */
    public String c() {
        return body;
    }

    /** getFrom: "user@host/resource". */
    public String k() {
        return from;
    }
}
