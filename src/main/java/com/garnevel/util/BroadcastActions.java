package com.garnevel.util;

public class BroadcastActions {
	public static String broadcastAction = "";
	public static String actionName1 = "";
	public static String actionName2 = "";
	public static String actionName3 = "";
	public static String actionName4 = "";
	public static String actionName5 = "";
	public static String actionName6 = "";
	public static String actionName7 = "";
	public static String actionName8 = "";
	public static String actionName9 = "";
	public static String actionName10 = "";
	public static String actionName11 = "";
	public static String actionName12 = "";
}
