/*
 * Holds a parsed calendar's name and its events; events stays null when none parse.
 */
package com.ixnorel.android.calendars;

public class ModelCalendar {

	public String name;
	public ModelEvent[] events;
}
