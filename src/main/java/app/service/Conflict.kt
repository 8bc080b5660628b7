/*
 * Pairs a BindInventory with a ticket string as one EmailIdentity case.
 */
package app.service

data class Conflict(
  val inventory: BindInventory,
  val ticket: String
) : EmailIdentity()
