package app.elvitix

import m.HashUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

// ─── Number Formatting ──────────────────────────────────────────────────────

/**
 * Format a Double as a clean string (no trailing zeros).
 * Non-finite values give "0".
 */
fun formatNumber(value: Double): String {
    // NaN fails every comparison, so this rejects NaN as well as both infinities.
    if (!(abs(value) <= Double.MAX_VALUE)) return "0"
    // Whole values print without a fraction: 3.0 gives "3", and -0.0 gives "0".
    if (value == floor(value) && value >= Long.MIN_VALUE && value <= Long.MAX_VALUE) {
        return value.toLong().toString()
    }
    // Locale.US keeps '.' as the separator so the trim works; 1.23456 gives "1.2346", and 2.5
    // gives "2.5".
    return String.format(Locale.US, "%.4f", value).trimEnd('0').trimEnd('.')
}

// ─── Color Normalization ───────────────────────────────────────────────────

/**
 * Normalize a color string.
 * Strips leading `#` if present. Returns uppercase.
 * Any casing of "transparent" gives "transparent".
 */
fun normalizeColor(color: String): String {
    if (color.equals("transparent", ignoreCase = true)) return "transparent"
    val clean = color.removePrefix("#")
    // Locale.US keeps casing independent of the device locale; "#ff00aa" gives "FF00AA".
    return clean.uppercase(Locale.US)
}

// ─── Resolve ────────────────────────────────────────────────────────────────

/**
 * Resolve an avatar state against a manifest.
 *
 * 1. Start from the default selections
 * 2. With a seed, pick a part per slot deterministically
 * 3. Apply selection overrides that resolve (directly or via an alias) to a part of that slot
 * 4. Apply color overrides
 * 5. Apply background override
 */
fun resolveElvitix(
    manifest: ElvitixManifest,
    seed: String? = null,
    selectionOverrides: Map<String, String>? = null,
    colorOverrides: Map<String, String>? = null,
    backgroundOverride: String? = null,
): ElvitixAvatarState {
    val defaults = manifest.defaults
    val selections = mutableMapOf<String, String>()

    // Start with defaults
    for ((slot, part) in defaults.selections) {
        selections[slot] = part
    }

    // Pick a part per slot deterministically from the seed.
    if (seed != null) {
        for (slot in manifest.selectionSlots) {
            val options = manifest.partsByCategory.value[slot.id] ?: emptyList()
            if (options.isEmpty()) continue
            val hash = HashUtils.concat3(seed, ":", slot.id)
            val fnvOffsetBasis = 0x811C9DC5u
            val fnvPrime = 0x01000193u
            var h = fnvOffsetBasis
            // This is 32-bit FNV-1a over UTF-16 char codes; UInt multiplication wraps modulo 2^32,
            // so one seed always gives the same picks.
            for (ch in hash) { h = h xor ch.code.toUInt(); h *= fnvPrime }
            val unsigned = h
            // The unsigned hash is non-negative as a Long, so pick lies in 0 until options.size;
            // reordering options changes which part a seed picks.
            val pick = unsigned.toLong() % options.size
            val selected = options[pick.toInt()]
            selections[slot.id] = selected.id
        }
    }

    // Apply overrides with validation
    if (selectionOverrides != null) {
        for ((slot, part) in selectionOverrides) {
            // A real part id wins over aliases, and the slot-qualified alias "slot-part" is tried
            // before the bare one.
            val resolvedPartId = when {
                manifest.partsById.containsKey(part) -> part
                else -> manifest.aliasesByName["$slot-$part"]?.target ?: manifest.aliasesByName[part]?.target
            } ?: continue
            val option = manifest.partsById[resolvedPartId]
            if (option != null && option.selectionSlot == slot) {
                selections[slot] = resolvedPartId
            }
            // Invalid overrides are silently ignored
        }
    }

    // Colors
    val colors = mutableMapOf<String, String>()
    for ((key, value) in defaults.colors) {
        colors[key] = value
    }
    if (colorOverrides != null) {
        for ((key, value) in colorOverrides) {
            // Only overrides are normalized; default colors are stored as given.
            colors[key] = normalizeColor(value)
        }
    }

    // Background
    val background = backgroundOverride ?: defaults.background
    val normalizedBg = if (background != "transparent") normalizeColor(background) else background

    return ElvitixAvatarState(
        template = manifest.template.id,
        selections = selections,
        colors = colors,
        background = normalizedBg,
        crop = defaults.crop,
    )
}
