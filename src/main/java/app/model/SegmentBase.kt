package app.model

/** A piece of a sentence pattern: TextSegment (fixed text) or SlotSegment (a slot to fill). */
abstract class SegmentBase
