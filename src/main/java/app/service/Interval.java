/*
 * Plain four-value enum: day, week, month and year.
 */
package app.service;

public enum Interval {
    day,
    week,
    month,
    year
}
