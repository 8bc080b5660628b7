package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8's placeholder lambda of the avatar editor's uploaded picture (AvatarEditContent): while the bytes decode, the
 * 150 dp avatar circle shows the chosen background [color] (a colour's packed value).
 */
class AvatarPlaceholderLambda(private val color: Long) : ub.p_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composableLambdaInstance(-1390799524, false, @Composable {
            Box(Modifier.size(150.dp).background(Color(color.toULong())))
        }).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
