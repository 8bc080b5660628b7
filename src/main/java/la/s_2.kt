package la

import a2.g_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder

/**
 * R8's merged icon getters (Material icons): u the check mark of chosen rows, q/p the favourite heart filled and
 * outlined, e0 the plus of the word books' create button (PlanContentLambda 1), a(name) a named symbol (the study card's speaker).
 */
object s_2 {
    @JvmStatic fun u(): g_2 = Icons.Filled.Check as g_2
    @JvmStatic fun q(): g_2 = Icons.Filled.Favorite as g_2
    @JvmStatic fun p(): g_2 = Icons.Filled.FavoriteBorder as g_2
    @JvmStatic fun e0(): g_2 = Icons.Filled.Add as g_2
    @JvmStatic fun a(name: String?): g_2 = IconRegistry.find(name)
}
