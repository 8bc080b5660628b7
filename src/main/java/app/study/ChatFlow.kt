package app.study

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Both control points have y = 1.0, so the curve reaches its end value early and then flattens
 * out.
 */
private val easeOutQuint = CubicBezierEasing(0.22f, 1.0f, 0.36f, 1.0f)

/**
 * Full-width CJK forms sit beside ASCII ones so the Chinese translations are covered too.
 */
private val closingPunctuation = setOf('.', ',', '!', '?', ';', ':', '"', ')', ']', '}', '…', '”', '’', '。', '，', '、', '！', '？', '；', '：', '）', '】', '」', '』')

/**
 * The straight double quote is also in closingPunctuation because the same character can open or
 * close a quotation.
 */
private val mutedTags = setOf('"', '(', '[', '{', '“', '‘', '¿', '¡', '（', '【', '「', '『')

// Looping keyframes; the last entry repeats the first.
private val primaryFrames = listOf(
    PointFrame(Offset(30f, 61f), Offset(19f, 75f), Offset(9f, 78f)),
    PointFrame(Offset(36f, 64f), Offset(30f, 79f), Offset(19f, 82f)),
    PointFrame(Offset(46f, 66f), Offset(47f, 82f), Offset(36f, 86f)),
    PointFrame(Offset(58f, 63f), Offset(70f, 75f), Offset(82f, 76f)),
    PointFrame(Offset(62f, 59f), Offset(76f, 69f), Offset(87f, 70f)),
    PointFrame(Offset(55f, 56f), Offset(50f, 68f), Offset(41f, 72f)),
    PointFrame(Offset(43f, 58f), Offset(34f, 69f), Offset(25f, 74f)),
    PointFrame(Offset(35f, 60f), Offset(23f, 73f), Offset(13f, 76f)),
    PointFrame(Offset(30f, 61f), Offset(19f, 75f), Offset(9f, 78f)),
)

// Looping keyframes; the last entry repeats the first.
private val secondaryFrames = listOf(
    PointFrame(Offset(64f, 40f), Offset(76f, 42f)),
    PointFrame(Offset(58f, 47f), Offset(66f, 55f)),
    PointFrame(Offset(38f, 42f), Offset(27f, 37f)),
    PointFrame(Offset(42f, 49f), Offset(33f, 55f)),
    PointFrame(Offset(64f, 40f), Offset(76f, 42f)),
)

private val examplePairs = listOf(
    "I just started an intensive workout program, and honestly it's pretty brutal." to
        "我刚开始了一个高强度的健身计划，老实说真的挺折磨人的。",
    "Some mornings I'm completely exhausted, but I made a promise to commit and show up every day." to
        "有些早晨我筋疲力尽，但我答应自己要投入、每天按时到场。",
    "There are no more excuses now. I think, in the end, it'll be worth it." to
        "现在没有借口了。我觉得到最后，这一切都会是值得的。",
)

/**
 * Each item appears verbatim in an English sentence of examplePairs, and some items span two
 * words.
 */
private val defaultItems = listOf("intensive", "brutal", "commit", "show up", "worth it")

@Composable
fun ColoredMark(color: Color, modifier: Modifier = Modifier) {
    // Padding comes before size, so the mark takes 18×14 dp in layout and the 18×11 dp oval sits 3
    // dp above the bottom edge.
    Canvas(
        modifier = modifier
            .padding(bottom = 3.dp)
            .size(18.dp, 11.dp),
    ) {
        drawOval(color = color)
    }
}

/** One keyframe of a looping stroke animation: the stroke's points, in drawing order. */
class PointFrame(val points: List<Offset>) {
    constructor(first: Offset, second: Offset) : this(listOf(first, second))
    constructor(first: Offset, second: Offset, third: Offset) : this(listOf(first, second, third))
}
