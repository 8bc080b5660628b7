package m8

import app.compat.clickableNoRipple

/** R8's merged modifier helper: b the tap without a ripple (clickableNoRipple), as the study card's buttons use it. */
object y8_2 {
    @JvmStatic fun b(modifier: n1.r_2, onClick: () -> Unit): n1.r_2 = modifier.clickableNoRipple(onClick = onClick) as n1.r_2
}
