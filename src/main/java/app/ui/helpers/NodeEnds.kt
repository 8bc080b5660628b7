package app.ui.helpers

import androidx.compose.runtime.Composer
import app.shims.ComposeShims

/** R8's outline of three group ends in a row (composer.r(a); r(b); r(c)), as AccountDeletionKt calls it. */
object NodeEnds {
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        ComposeShims.end(composer, first)
        ComposeShims.end(composer, second)
        ComposeShims.end(composer, third)
    }
}
