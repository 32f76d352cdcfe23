// Stand-in for the WeChat open SDK's IWXAPI implementation: WeChat is not installed, so it is
// not supported either and sendReq hands nothing over (returns false). No payment ever
// succeeds and no pay result is ever sent back to the app.
//
// For tests only: setInstalledForTests(true) makes a()/b() answer true and sendReq accept the
// request (returns true, remembered as lastRequest()); the payment still never completes.
// resetForTests() restores the defaults. App code never calls these.
package com.f.b.b.h;

public final class WechatStandIn implements a_2 {

    private static volatile boolean installed = false;
    private static volatile com.f.b.b.g.a_2 lastRequest;
    private static volatile String lastRegisteredAppId;

    WechatStandIn() {
    }

    /** isWXAppInstalled. */
    @Override
    public boolean a() {
        return installed;
    }

    /** isWXAppSupportAPI. */
    @Override
    public boolean b() {
        return installed;
    }

    /** registerApp: remembers the id; succeeds only when WeChat is "installed". */
    @Override
    public boolean a(String appId) {
        lastRegisteredAppId = appId;
        return installed;
    }

    /** sendReq: false when WeChat is missing; the payment never completes either way. */
    @Override
    public boolean a(com.f.b.b.g.a_2 req) {
        if (!installed || req == null) {
            return false;
        }
        lastRequest = req;
        return true;
    }

    public static void setInstalledForTests(boolean value) {
        installed = value;
    }

    public static com.f.b.b.g.a_2 lastRequest() {
        return lastRequest;
    }

    public static String lastRegisteredAppId() {
        return lastRegisteredAppId;
    }

    public static void resetForTests() {
        installed = false;
        lastRequest = null;
        lastRegisteredAppId = null;
    }
}
