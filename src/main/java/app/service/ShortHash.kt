package app.service

import java.security.MessageDigest

/** The first [length] hex digits of the SHA-256 of [text] (UTF-8); AudioCache and TextToSpeechManager key files and caches by it. */
fun shortHash(length: Int, text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }.take(length)
