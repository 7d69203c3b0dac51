/*
 * Holds one calendar event's six strings, each copied from the JSON key of the same name.
 */
package com.ixnorel.android.calendars;

public class ModelEvent {

	public String cat;
	public String date;
	public String disc;
	public String gender;
	public String nation;
	public String place;
}
