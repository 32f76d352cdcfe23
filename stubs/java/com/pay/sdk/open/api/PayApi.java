// Stand-in for the api object ApiFactory.createApi returns (the WeChat IWXAPI under a plain
// name): registerApp(appId) hands on to the com.f.b.b.h stand-in, false while WeChat is
// not installed.
package com.pay.sdk.open.api;

public final class PayApi {

    private final com.f.b.b.h.a_2 api;

    PayApi(com.f.b.b.h.a_2 api) {
        this.api = api;
    }

    public boolean registerApp(String appId) {
        return api.a(appId);
    }
}
