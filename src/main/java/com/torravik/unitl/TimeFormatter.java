/*
 * Turns unix-second strings into display dates by converting them to milliseconds and formatting
 * them with SimpleDateFormat in the default time zone; formatGoTime reuses the day-only pattern.
 */
package com.torravik.unitl;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Display texts for the server's times (unix seconds as text).
 */
public class TimeFormatter {

	/** Date and time, e.g. an activity's or an order's time. */
	public static String formatTime(String seconds) {
		return format(seconds, "yyyy-MM-dd HH:mm");
	}

	/** The day an order was placed. */
	public static String formatAddTime(String seconds) {
		return format(seconds, "yyyy-MM-dd");
	}

	/** The day of a designer's visit. */
	public static String formatGoTime(String seconds) {
		return formatAddTime(seconds);
	}

	/** The short date of a list row. */
	public static String formatShortTime(String seconds) {
		return format(seconds, "MM-dd HH:mm");
	}

	private static String format(String seconds, String pattern) {
		try {
			// Example: " 86400 " trims to 86400 and becomes 86400000 ms; a new SimpleDateFormat
			// per call means no instance is shared between threads.
			return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds.trim()) * 1000));
		} catch (NumberFormatException e) {
			// Non-numeric text is returned unchanged; null input throws NullPointerException from
			// trim, which is not caught here.
			return seconds;
		}
	}
}
