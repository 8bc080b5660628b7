// Stand-in for ML Kit's on-device text recognition (com.google.mlkit:text-recognition is served only from Google's own
// repository, which is not reached here, and its native model runs on no JVM host). It hands the reading to
// Debian's Tesseract OCR engine (package tesseract-ocr, the `tesseract` command; .ci/run installs it): the picture goes
// in as PNG, the recognized text comes back. Only the members the app calls.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.Executors

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

/** The recognized text of a picture, its lines joined by line breaks. */
class Text(val text: String)

class TextRecognizer internal constructor() : Closeable {
    /** Reads [image] off the calling thread; the task fails when the engine cannot read it. */
    fun process(image: InputImage): Task<Text> = Tasks.call(worker) {
        var bitmap = image.bitmap
        if (image.rotationDegrees != 0) {
            val turn = Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, turn, true)
        }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val engine = ProcessBuilder("tesseract", "stdin", "stdout").redirectError(ProcessBuilder.Redirect.DISCARD).start()
        engine.outputStream.use { it.write(png) }
        val read = engine.inputStream.bufferedReader().use { it.readText() }
        if (engine.waitFor() != 0) throw IOException("text recognition failed")
        Text(read.lines().map(String::trim).filter(String::isNotEmpty).joinToString("\n"))
    }

    /** Nothing to free here: each reading's engine process ends with it. */
    override fun close() {}

    private companion object {
        val worker = Executors.newCachedThreadPool { Thread(it, "text-recognition").apply { isDaemon = true } }
    }
}
