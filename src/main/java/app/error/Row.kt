/*
 * Holds a mutable list of indices with a width and a height, both zero by default.
 */
package app.error

data class Row(val indices: MutableList<Int> = ArrayList(), var width: Int = 0, var height: Int = 0)
