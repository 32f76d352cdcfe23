/*
 * Turns epoch seconds into display strings in the device's default time zone. formatRelativeTime
 * and formatDetailedTime compare the given time with today's date. For other years, or on any
 * exception, they fall back to formatTimestampString's full date. formatNow stamps AppUtils log
 * lines.
 */
package com.garnevel.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

	public static String formatNow() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date(System.currentTimeMillis());
		return sdf.format(now);
	}

	/**
	 * Takes seconds, not milliseconds, because the Date below multiplies by 1000.
	 */
	public static String formatRelativeTime(long second) { 
		String resultString = "";

		try {
			long nowSeconds = currentTimeSeconds();
			Date date = new Date(second * 1000);

			int year = Calendar.getInstance().get(Calendar.YEAR);
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

			int postMonth = Integer
					.valueOf(new SimpleDateFormat("MM").format(date));
			int postYear = Integer
					.valueOf(new SimpleDateFormat("yyyy").format(date));
			int postDay = Integer
					.valueOf(new SimpleDateFormat("dd").format(date));
			String timeString = new SimpleDateFormat("HH:mm").format(date);
			// 秒
			long timeDiff = nowSeconds - second;

			// A time more than 10 seconds ahead of now gives ""; up to 10 seconds ahead counts as
			// just now.
			if (timeDiff < -10) {
				resultString = "";
			} else if (timeDiff < 180) { // 3分钟以内
				resultString = "刚刚";
			} else if (timeDiff < 3600) {// 1小时以内
				// Uses integer division, so 750 seconds gives 12 minutes and 7,300 seconds gives 2
				// hours.
				resultString = (timeDiff / 60) + "分钟前";
			} else if (timeDiff < 86400) {// 24小时以内
				resultString = (timeDiff / 3600) + "小时前";
			} else {
				// Only times at least 24 hours old reach here, so a post from 20:00 yesterday seen
				// at 08:00 today shows 12 hours, not yesterday. The yesterday and day-before
				// checks compare day-of-month only within the same month.
				if (year == postYear) {
					if (month == postMonth) {
						if ((day - 1) == postDay) {
							resultString = "昨天 " + timeString;
						} else if ((day - 2) == Integer.valueOf(new SimpleDateFormat(
								"dd").format(date))) {
							resultString = "前天 " + timeString;
						} else {
							resultString = postDay + "日 "
									+ new SimpleDateFormat("HH:mm").format(date);
						}
					} else {
						resultString = postMonth
								+ "月"
								+ postDay
								+ "日 "
								+ new SimpleDateFormat("HH:mm").format(date);
					}
				} else {
					resultString = formatTimestampString(String.valueOf(second));
				}
			}
		} catch (Exception e) {
			resultString = formatTimestampString(String.valueOf(second));
		}

		return resultString;
	}

	/**
	 * Appends "000" to turn seconds into milliseconds, so "60" becomes 60,000. A non-numeric
	 * string throws NumberFormatException from the Long constructor.
	 */
	public static String formatTimestampString(String timestamp) {
		String pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		long lt = new Long(timestamp + "000");
		Date date = new Date(lt);
		return format.format(date);
	}

	public static long currentTimeSeconds() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Unlike formatRelativeTime, it ignores elapsed time for today, yesterday and the day before,
	 * and labels those days by period of day instead.
	 */
	public static String formatDetailedTime(long second) {
		String resultString = "";

		try {
			long nowSeconds = currentTimeSeconds();
			Date date = new Date(second * 1000);

			int year = Calendar.getInstance().get(Calendar.YEAR);
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

			int postYear = Integer
					.valueOf(new SimpleDateFormat("yyyy").format(date));
			int postMonth = Integer
					.valueOf(new SimpleDateFormat("MM").format(date));
			int postDay = Integer
					.valueOf(new SimpleDateFormat("dd").format(date));
			String timeString = new SimpleDateFormat("HH:mm").format(date);
			int postHour = Integer
					.valueOf(new SimpleDateFormat("HH").format(date));
			// 秒
			long timeDiff = nowSeconds - second;

			if (year == postYear) {
				if (month == postMonth) {
					if (day == postDay || (day - 1) == postDay
							|| (day - 2) == postDay) {
						String dayString = "";
						if (day == postDay) {
							// same day: no day prefix
						} else if ((day - 1) == postDay) {
							dayString = "昨天";
						} else if ((day - 2) == postDay) {
							dayString = "前天";
						}
						// Hours 6–10, 11–14, 15–18 and 19–23 each get their period label, and 0–5
						// get none, so 03:20 on the day before shows only the day label and 03:20.
						if (6 <= postHour && postHour < 11) {
							resultString = dayString + "上午 " + timeString;
						} else if (11 <= postHour && postHour < 15) {
							resultString = dayString + "中午 " + timeString;
						} else if (15 <= postHour && postHour < 19) {
							resultString = dayString + "下午 " + timeString;
						} else if (19 <= postHour && postHour < 24) {
							resultString = dayString + "晚上 " + timeString;
						}

						else {
							resultString = dayString + timeString;
						}
					} else if (timeDiff < -10) {
						// This future check applies only to days of this month other than the
						// three above; today and the two days before never give "".
						resultString = "";

					} else {
						// Month and day are plain ints, so March 7 at 14:05 shows "3-7 14:05" with
						// no zero padding.
						resultString = postMonth + "-" + postDay + " "
								+ timeString;

					}

				} else {
					resultString = postMonth + "-" + postDay + " "
							+ timeString;
				}
			} else {
				resultString = formatTimestampString(String.valueOf(second));
			}

		} catch (Exception e) {
			resultString = formatTimestampString(String.valueOf(second));
		}

		return resultString;
	}

}
