package share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.service.SessionManager
import app.study.MediaCache

/** The name the completion share card credits: the user's display name, null before one is known. */
fun currentProfileTitle(): String? = SessionManager.appleUserNameFlow.value

/** The seed of the share card's generated avatar: the signed-in user's id. */
fun currentProfileName(): String? = SessionManager.backendUserIdFlow.value ?: SessionManager.appleUserIdentifierFlow.value

/** The user's avatar image for the share card, downloaded from its URL; null without one or when it fails. */
fun loadProfileAvatar(): Bitmap? {
    val url = SessionManager.userAvatarUrlFlow.value ?: return null
    val bytes = MediaCache.fetchBytes(url) ?: return null
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
