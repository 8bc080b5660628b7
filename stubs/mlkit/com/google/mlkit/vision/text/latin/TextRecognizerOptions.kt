// Stand-in for ML Kit's Latin-script text recognizer options (see ../TextRecognition.kt): the one set the app asks for.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
