/*
 * A load state that is ready and carries the resulting file. Its toString prints Ready(file=...).
 */
package app.service

import java.io.File

data class ReadyState(val file: File) : LoadState() {
    override fun toString(): String = "Ready(file=$file)"
}
