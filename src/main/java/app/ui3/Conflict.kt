package app.ui3

import app.service.BindInventory

/**
 * A ContentState pairing the inventory with a ticket string.
 */
internal data class Conflict(
    @JvmField val inventory: BindInventory,
    val ticket: String
) : ContentState()
