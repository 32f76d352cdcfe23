// Stand-in for the pay SDK factory the WeChat sample's AppRegister uses
// (com.pay.sdk.open.api.ApiFactory, a renamed WXAPIFactory): createApi(Context, appId) gives a
// PayApi on the same WeChat stand-in (com.f.b.b.h), so WeChat counts as not installed.
package com.pay.sdk.open.api;

import android.content.Context;

public final class ApiFactory {

    private ApiFactory() {
    }

    public static PayApi createApi(Context context, String appId) {
        return new PayApi(com.f.b.b.h.e.a(context, appId));
    }
}
