// Stand-in for Getui push PushConsts: the "action" values com.garnevel.receiver.PushReceiver
// switches on.
package com.igexin.sdk;

public final class PushConsts {

    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;

    private PushConsts() {
    }
}
