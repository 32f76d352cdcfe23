/*
 * Keeps one lazily created, process-wide stack that activities are pushed onto in the order they
 * are added; getInstance is synchronized so concurrent first calls create only one instance.
 */
package com.torravik.unitl;

import android.app.Activity;

import java.util.Stack;

/**
 * The app-wide stack of opened screens.
 */
public class ActivityStack {
	private static ActivityStack instance;
	private final Stack<Activity> activities = new Stack<Activity>();

	public static synchronized ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.push(activity);
	}
}
