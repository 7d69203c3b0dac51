package com.ixnorel.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Utility class for Date manipulation.
 */
public class DateUtils {

    /**
     * Formats a java.util.Date to a String in the format EEE, dd MMM yyyy.
     */
    private static final SimpleDateFormat FORMATTER = new SimpleDateFormat("EEE, dd MMM yyyy");

    /**
     * Parses a string in the format yyyy-MM-dd HH:mm:ss.SSS to a java.util.Date.
     */
    private static final SimpleDateFormat PARSER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    
    /**
     * Formats a date using the FORMATTER
     */
    public static String format(Date date) {
        return FORMATTER.format(date);
    }

    /**
     * Parses a date string using the PARSER, treating 'T' and 'Z' as spaces
     */
    public static Date parse(String dateString) throws ParseException {
    	// A value such as "2013-01-20T10:15:30.000Z" becomes "2013-01-20 10:15:30.000" once T and
    	// Z are spaced and trimmed.
    	String filteredString = dateString.replace('T', ' ');
    	filteredString = filteredString.replace('Z', ' ');
    	filteredString = filteredString.trim();
    	// With Z dropped, the time is read in the default time zone; input without milliseconds
    	// throws ParseException.
    	return PARSER.parse(filteredString);
    }

}
