package app.service

import java.io.File

/**
 * State carrying a file that is ready but still needs the install permission.
 */
data class NeedsInstallPermission(@JvmField val file: File) : LoadState()
