package la

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder

/**
 * R8's merged icon getters (Material icons): u the check mark of chosen rows, q/p the favourite heart filled and
 * outlined, e0 the plus of the word books' create button (PlanContentLambda 1), a(name) a named symbol (the study card's speaker).
 */
object IconGetters {
    @JvmStatic fun u(): ImageVector = Icons.Filled.Check as ImageVector
    @JvmStatic fun q(): ImageVector = Icons.Filled.Favorite as ImageVector
    @JvmStatic fun p(): ImageVector = Icons.Filled.FavoriteBorder as ImageVector
    @JvmStatic fun e0(): ImageVector = Icons.Filled.Add as ImageVector
    @JvmStatic fun a(name: String?): ImageVector = IconRegistry.find(name)
}
