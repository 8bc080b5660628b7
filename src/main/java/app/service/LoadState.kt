package app.service

import java.io.File

/**
 * The app update's download state (AppUpdater.downloadState). Its cases are the decompiled
 * DownloadingState, ReadyState (the APK handed to the installer), FailedResult,
 * NeedsInstallPermission and LoadStateVariant's two singletons; AppUpdater and AppUpdateDownloader
 * name them through DownloadState.
 */
abstract class LoadState {
    companion object {
        val Idle: LoadState get() = LoadStateVariant.first
        val Verifying: LoadState get() = LoadStateVariant.second
        fun Downloading(progress: Float): LoadState = DownloadingState(progress)
        fun Installing(file: File): LoadState = ReadyState(file)
        fun NeedsInstallPermission(file: File): LoadState = app.service.NeedsInstallPermission(file)
        fun Failed(message: String, corrupted: Boolean = false): LoadState = FailedResult(message, corrupted)
    }
}

typealias DownloadState = LoadState
