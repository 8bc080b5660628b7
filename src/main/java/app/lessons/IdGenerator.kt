package app.lessons

import java.util.Calendar
import java.util.UUID

/**
 * Fresh string ids for stored records, and the local-calendar day and week starts that stored
 * dates are bucketed by.
 */
object IdGenerator {
    @JvmStatic fun newId(): String = UUID.randomUUID().toString()

    @JvmStatic fun generate(): String = newId()

    /** Loads the object; nothing else needs preparing before ids are made. */
    @JvmStatic fun ensureReady() = Unit

    @JvmStatic fun generateId(): String = newId()

    @JvmStatic fun next(): String = newId()

    /** Local midnight of the day that holds [timestamp]. */
    @JvmStatic
    fun startOfDay(timestamp: Long): Long = Calendar.getInstance().run {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    /** Local midnight of the Monday that starts the week holding [timestamp]. */
    @JvmStatic
    fun startOfWeek(timestamp: Long): Long = Calendar.getInstance().run {
        timeInMillis = startOfDay(timestamp)
        add(Calendar.DAY_OF_YEAR, -((get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7))
        timeInMillis
    }

    /** [timestamp] moved by [days] calendar days (negative goes back). */
    @JvmStatic
    fun addDays(days: Int, timestamp: Long): Long = Calendar.getInstance().run {
        timeInMillis = timestamp
        add(Calendar.DAY_OF_YEAR, days)
        timeInMillis
    }
}

fun newId(): String = IdGenerator.newId()

fun startOfDay(timestamp: Long): Long = IdGenerator.startOfDay(timestamp)

fun addDays(days: Int, timestamp: Long): Long = IdGenerator.addDays(days, timestamp)
