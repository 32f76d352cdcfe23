// Stand-in for the WeChat open SDK's WXAPIFactory (obfuscated com.f.b.b.h.e):
// a(Context, appId) = createWXAPI. Safe to call from a field initialiser: neither the context
// nor the app id is used (registerApp gives the id).
package com.f.b.b.h;

import android.content.Context;

public final class e {

    private e() {
    }

    public static a_2 a(Context context, String appId) {
        return new WechatStandIn();
    }
}
