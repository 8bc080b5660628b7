package app.ui3

import app.service.BindInventory

/**
 * An InventoryOutcome pairing the inventory with a ticket string.
 */
internal data class Conflict(
    val inventory: BindInventory,
    val ticket: String
) : InventoryOutcome()
