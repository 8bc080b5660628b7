package m8

import androidx.compose.ui.text.font.FontWeight

/** R8's merged text helper: g() is the weight of the study card's main meaning, semibold. */
object FontWeights {
    @JvmStatic fun g(): b3.k_2 = FontWeight.SemiBold as b3.k_2
}
