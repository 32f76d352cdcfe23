/*
 * Action strings for the app's broadcasts. A sender and its receivers must use the same field,
 * because Android matches intent actions by exact string.
 */
package com.garnevel.util;

public class BroadcastActions {
	/**
	 * Sent by AppUtils.sendLoginBroadcast, with the account under the extra key "acc".
	 */
	public static String loginAction = "com.garnevel.action.LOGIN";
	public static String actionName1 = "com.garnevel.action.1";
	public static String actionName2 = "com.garnevel.action.2";
	public static String actionName3 = "com.garnevel.action.3";
	public static String actionName4 = "com.garnevel.action.4";
	public static String actionName5 = "com.garnevel.action.5";
	public static String actionName6 = "com.garnevel.action.6";
	public static String actionName7 = "com.garnevel.action.7";
	public static String actionName8 = "com.garnevel.action.8";
	public static String actionName9 = "com.garnevel.action.9";
	public static String actionName10 = "com.garnevel.action.10";
	public static String actionName11 = "com.garnevel.action.11";
	/**
	 * Unlike the other numbered names, its value ends in WECHAT_PAY_RESULT rather than its number.
	 */
	public static String actionName12 = "com.garnevel.action.WECHAT_PAY_RESULT";
	public static String chatWithAction = "com.garnevel.action.CHAT_WITH";
	public static String logoutAction = "com.garnevel.action.LOGOUT";
	public static String newMessageAction = "com.garnevel.action.NEW_MESSAGE";
	public static String onlineStateAction = "com.garnevel.action.ONLINE_STATE";
	public static String payResultAction = "com.garnevel.action.PAY_RESULT";
	public static String queryOnlineStateAction = "com.garnevel.action.QUERY_ONLINE_STATE";
}
