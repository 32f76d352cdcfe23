// Stand-in for the WeChat open SDK's IWXAPI (obfuscated com.f.b.b.h.a_2).
//   a()        isWXAppInstalled
//   b()        isWXAppSupportAPI
//   a(String)  registerApp(appId)
//   a(PayReq)  sendReq(req): whether the request was handed to WeChat
// Instances come from e.a(Context, appId) and behave as WechatStandIn says: WeChat not
// installed, and no payment ever completes.
package com.f.b.b.h;

public interface a_2 {

    boolean a();

    boolean b();

    boolean a(String appId);

    boolean a(com.f.b.b.g.a_2 req);
}
