/*
 * Receives the picked moment as epoch milliseconds, the same unit WheelCalendar takes.
 */
package com.app.widget.datepicker.listener;

/**
 * Hears the moment chosen in a date picker.
 */
public interface OnDateSetListener {
    void onDateSet(long millseconds);
}
