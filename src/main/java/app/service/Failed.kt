/*
 * A ServiceResult subtype carrying a single detail string.
 */
package app.service

data class Failed(val detail: String) : ServiceResult()
