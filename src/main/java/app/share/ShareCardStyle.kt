package app.share

/**
 * The completion share card's sizes at one scale (1 for the 360 dp wide card): text sizes in sp,
 * paddings and the avatar in dp. ContentComposables reads them as fields.
 */
class ShareCardStyle(@JvmField val scale: Float) {
    @JvmField val labelSize = 12f * scale
    @JvmField val valueSize = 15f * scale
    @JvmField val unitTextSize = 11f * scale
    @JvmField val attributionTextSize = 11f * scale
    @JvmField val avatarSize = 36f * scale
    @JvmField val headerFontSize = 20f * scale
    @JvmField val headerSpacing = 4f * scale
    @JvmField val headerTopPadding = 24f * scale
    @JvmField val dateFontSize = 12f * scale
    @JvmField val excerptFontSize = 22f * scale
    @JvmField val detailsVerticalPadding = 12f * scale
    @JvmField val sectionBottomPadding = 16f * scale
    @JvmField val summaryTopPadding = 12f * scale
}
