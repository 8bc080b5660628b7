/*
 * Names a pattern book choice by id and name; equality and hashing use both fields, so options
 * sharing an id but differing in name are unequal.
 */
package app.ui

internal data class PatternBookOption(
    val id: String,
    val name: String,
) {
    override fun hashCode(): Int {
        return this.id.hashCode() * 31 + this.name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatternBookOption) return false
        val source = other as PatternBookOption
        return this.id == source.id && this.name == source.name
    }
}
