// Stand-in for the WeChat open SDK's modelpay.PayReq (obfuscated com.f.b.b.g.a_2): the pay
// request the server's prepay answer fills in. c = appId, d = partnerId, e = prepayId,
// f = nonceStr, g = timeStamp, h = packageValue, i = sign.
package com.f.b.b.g;

public class a_2 {

    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
