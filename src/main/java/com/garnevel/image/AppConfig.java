/*
 * Holds app-wide flags and server URLs. The host comes from the system property app.host,
 * defaulting to localhost:8787, and every URL is built from it when the class loads.
 */
package com.garnevel.image;

public class AppConfig {
	public static Boolean debugEnabled = false;
	public static Boolean useTestServer = false;
	/** Host and port of the server: the system property app.host. */
	public final static String host = System.getProperty("app.host", "localhost:8787");
	/**
	 * Depends on host being declared above, because static fields are initialised in declaration
	 * order.
	 */
	public final static String apiBaseUrl = "http://"
			+ (useTestServer ? "" : "") + host;
	public final static String htmlBaseUrl = "http://"
			+ (useTestServer ? "" : "") + host;
	public final static String payNotifyUrl = apiBaseUrl
			+ "/Open/Pay/notifyurlMobile";
	public final static String offLineUrl = htmlBaseUrl
			+ "/Home/SendMsg/toOffLine";
	public final static String coolManPlayUrl = htmlBaseUrl
			+ "/Html5/Play/coolMan";
	public final static String servicePageUrl = htmlBaseUrl
			+ "/Home/Page/service2.html";
}
