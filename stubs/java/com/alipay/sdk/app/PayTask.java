// Stand-in for the Alipay mobile SDK's PayTask (com.alipay.sdk.app.PayTask): pay(orderInfo, showLoading)
// hands a signed order to the Alipay app and blocks until it answers with
// "resultStatus={..};memo={..};result={..}". Here Alipay is not installed, so a signed order comes back
// unpaid (6001) and an order without sign="..." and sign_type="RSA" comes back failed (4000).
//
// For tests only: setResultStatusForTests("9000") makes a signed order come back with that status;
// lastOrderInfo() is the last order handed over; resetForTests() restores the defaults.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile String resultStatus = "6001";
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * Answers at once and ignores isShowPayLoading, which in Alipay's pay shows a loading dialog
     * while the payment runs.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        if (orderInfo == null || !orderInfo.contains("&sign=\"") || !orderInfo.contains("sign_type=\"RSA\"")) {
            return "resultStatus={4000};memo={订单签名错误};result={}";
        }
        String memo = "9000".equals(resultStatus) ? "支付成功" : "未安装支付宝，支付未完成";
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={}";
    }

    public static void setResultStatusForTests(String status) {
        resultStatus = status;
    }

    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    public static void resetForTests() {
        resultStatus = "6001";
        lastOrderInfo = null;
    }
}
