package com.app.widget.datepicker.data;

/**
 * Which wheels a date picker shows.
 */
public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month and day only. */
    YEAR_MONTH_DAY
}
