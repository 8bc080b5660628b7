/*
 * Turns up to five captured values plus an integer variant into one single-argument function
 * object, so one class can stand in for many different callbacks. The secondary constructors fix
 * the variant at 1, 2, 6, 8 or 9, while variants 0, 3, 4, 5 and 7 can only be built through the
 * primary constructor. invoke casts the stored fields back to the types its branch needs; the call
 * argument means something different in each branch, and some branches ignore it. The branches
 * cover a haptic tick before a manual sync, drawing a one-pixel-aligned cursor line, filling a
 * target object, building the battle message list, adding or removing a tapped word in the current
 * book, a scroll step, and building a DisposeAction.
 */
package app.study

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import app.battle.BattleBookResolver
import app.battle.BattleBubblePair
import app.battle.BattleCards
import app.battle.BattleItemContent
import app.battle.BattleScope
import app.battle.BattleStateCallback
import app.battle.BattleToken
import app.battle.BattleViewModel
import app.battle.BattleWordInfo
import app.battle.BookWordTask
import app.battle.WordDetailState
import app.battle.WordEmpty
import app.battle.WordState
import app.common.VibrationFactory
import app.compat.SetUtils
import app.compat.VibratorHolder
import app.data.RemoteConfig
import app.data.WordRepository
import app.effect.DisposeAction
import app.logging.EventLog
import app.model.Word
import app.model.WordBook
import app.service.BattleSessionDTO
import app.service.DispatchFunction
import app.service.NewWordUploadQueue
import app.service.SyncMode
import app.ui.ContentLambda
import app.ui.UriTask

/** Shared callback; [variant] selects the behaviour that [invoke] runs. */
class BattleLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int
) : (Any?) -> Any? {

    /**
     * Arguments are stored by parameter name, not by position: callers pass (first, second, third,
     * fifth, fourth), and variant 8 hands them to DisposeAction in that same positional order.
     */
    constructor(first: Any?, second: Set<*>?, third: Set<*>?, fifth: y0.u0_2<*>?, fourth: y0.u0_2<*>?) :
        this(first, second, third, fourth, fifth, 8)

    /**
     * Positional order is (first, second, fifth, third, fourth); variant 2 passes the three states
     * to UriTask as fifth, third, fourth, which is the order the caller supplied them.
     */
    constructor(first: fc.y_2?, second: Context?, fifth: y0.u0_2<*>?, third: y0.u0_2<*>?, fourth: y0.u0_2<*>?) :
        this(first, second, third, fourth, fifth, 2)

    /**
     * Positional order is (first, third, second, fourth, fifth), so the key string arrives third
     * but is stored in second.
     */
    constructor(first: d.a_2<*>?, third: c.k_2?, second: String?, fourth: h.a_2<*, *>?, fifth: y0.u0_2<*>?) :
        this(first, second, third, fourth, fifth, 1)

    /**
     * Positional order is (second, first, fifth, third, fourth): the pending word comes first and
     * the token handler second.
     */
    constructor(second: String?, first: ((BattleToken) -> Any?)?, fifth: y0.u0_2<*>?, third: y0.u0_2<*>?, fourth: y0.u0_2<*>?) :
        this(first, second, third, fourth, fifth, 6)

    /**
     * Positional order is (fifth, first, second, third, fourth); the else branch of invoke
     * rebuilds exactly this order for DisposeAction.
     */
    constructor(fifth: y0.u0_2<*>?, first: y0.u0_2<*>?, second: y0.u0_2<*>?, third: y0.u0_2<*>?, fourth: y0.u0_2<*>?) :
        this(first, second, third, fourth, fifth, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each branch casts the stored fields itself, so a variant whose fields were built for
        // another branch fails with a ClassCastException when invoked.
        return when (variant) {
            // Reachable only through the primary constructor; when the locked state is true,
            // nothing happens at all and Unit is returned.
            0 -> {
                val locked = first as androidx.compose.runtime.State<Boolean>
                val word = second as String?
                val firstIndex = third as y0.b1_2?
                val secondIndex = fourth as y0.b1_2?
                val resultState = fifth as y0.u0_2<*>?
                if (!locked.value) {
                    // Light haptic tick before syncing
                    val sdk = Build.VERSION.SDK_INT
                    // The effect id stays 0 below SDK 29, where it is never read because the
                    // predefined-effect path is only taken from 29 on.
                    var effect = 0
                    if (sdk >= 29) {
                        effect = 2
                    }
                    // A missing vibrator skips the haptic step but still lets the sync below run.
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        // SDK 29 and above uses a predefined effect, 26 to 28 a VibrationFactory
                        // one-shot, and older devices a plain 10 ms vibration; any exception is
                        // swallowed so the sync always follows.
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect))
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.oneShot(80, 10L))
                            } else {
                                vibrator.vibrate(10L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // Runs after the haptic attempt whether or not it succeeded, with the manual
                    // sync mode.
                    StudyActions.sync(word, firstIndex, secondIndex, resultState, SyncMode.manual)
                }
                Unit
            }
            // The result of registry.c is kept in holder.a before b0.z_2 is called, and that
            // call's return value is what invoke returns for this variant.
            1 -> {
                val holder = first as d.a_2<Any?>
                val registry = third as c.k_2
                val key = second as String
                val contract = fourth as h.a_2<Any?, Any?>
                val onResult = fifth as y0.u0_2<*>
                holder.a = registry.c(key, contract, c.c0_2(1, onResult))
                b0.z_2(5, holder)
            }
            // The argument is read as a nullable Uri; a null Uri does nothing and returns Unit.
            2 -> {
                val coroutineScope = first as fc.y_2
                val context = second as Context
                val firstState = fifth as y0.u0_2<Any?>?
                val secondState = third as y0.u0_2<Any?>?
                val thirdState = fourth as y0.u0_2<Any?>?
                val uri = argument as Uri?
                if (uri != null) {
                    // UriTask receives the context, the URI and the three states in the caller's
                    // positional order (fifth, third, fourth).
                    fc.a0_2.u(coroutineScope, null, UriTask(context, uri, firstState, secondState, thirdState, null, 4), 3)
                }
                Unit
            }
            // Draws a vertical line at the cursor position; the argument is cast to m2.i0_2 and
            // nothing is drawn when the alpha read from cursorState is exactly 0.
            3 -> {
                val cursorState = first as p0.h_2
                val layoutState = second as g0.b2_2
                val textValue = third as c3.x_2
                val textLayout = fourth as g0.u0_2
                val brush = fifth as androidx.compose.ui.graphics.Brush?
                val drawScope = argument as m2.i0_2
                drawScope.a()
                val canvasScope = drawScope.g
                val alpha = cursorState.c.g()
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    // Only the high 32 bits of the packed selection value are used as the offset;
                    // for example a value of (7 shl 32) or 12 gives offset 7.
                    val offset = (selection shr 32).toInt()
                    val transformedOffset = layoutState.a(offset)
                    val layoutResult = textLayout.d()
                    val cursorRect = if (layoutResult != null) {
                        // Without a layout result the rectangle falls back to all zeros, so the
                        // line is drawn at the left edge with zero height.
                        layoutResult.a.c(transformedOffset)
                    } else {
                        t1.b_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The value from drawScope.s is floored and raised to at least 1, so 0.4
                    // becomes 1 and 2.7 becomes 2.
                    var strokeWidth = Math.floor(drawScope.s(g0.f1_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val halfWidth = strokeWidth / 2
                    var x = cursorRect.a + halfWidth
                    // The right limit is the float stored in the high 32 bits of canvasScope.c()
                    // minus half the stroke, so the whole stroke stays inside that width.
                    val maxX = Float.fromBits((canvasScope.c() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // The left clamp runs after the right one, so on a canvas narrower than the
                    // stroke the line sits at halfWidth.
                    if (x < halfWidth) {
                        x = halfWidth
                    }
                    // Odd widths are centred on a pixel, even widths on a pixel edge
                    val lineX = if (strokeWidth.toInt() % 2 == 1) {
                        // Example: width 3 with x 10.2 gives 10.5, while width 2 with x 10.6 gives
                        // rint 11.0.
                        Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(x.toDouble()).toFloat()
                    }
                    // Both end points pack the x float's bits into the high 32 bits and the
                    // rectangle's b or d float bits into the low 32 bits, so the line runs
                    // vertically from cursorRect.b to cursorRect.d.
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.g.c
                    // The paint is created once, with E(1) applied, and cached on canvasScope.j so
                    // later frames reuse it.
                    var paint = canvasScope.j
                    if (paint == null) {
                        paint = u1.e0_2.h()
                        paint.E(1)
                        canvasScope.j = paint
                    }
                    val nativePaint = paint.c as Paint
                    // With a brush, the brush applies alpha to the paint; without one, alpha is
                    // only reset when it differs, e.g. a native alpha of 255 reads as 1.0, so a
                    // cursor alpha of 0.5 triggers u(0.5).
                    if (brush != null) {
                        brush.a(alpha, canvasScope.c(), paint)
                    } else if (nativePaint.alpha / 255.0f != alpha) {
                        paint.u(alpha)
                    }
                    if (paint.e != null) {
                        paint.x(null)
                    }
                    // Every paint property below is only written when its current value differs,
                    // so a cached paint that already matches is left untouched.
                    if (paint.b != 3) {
                        paint.v(3)
                    }
                    if (nativePaint.strokeWidth != strokeWidth) {
                        paint.D(strokeWidth)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.o() != 0) {
                        paint.B(0)
                    }
                    if (paint.p() != 0) {
                        paint.C(0)
                    }
                    if (paint.f != null) {
                        paint.z(null)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.y(1)
                    }
                    // Draws from start to end with the prepared paint on the canvas reached
                    // through canvasScope.g.c.
                    canvas.c(start, end, paint)
                }
                Unit
            }
            4 -> {
                // Copies the captured values onto the argument object; when selectionHolder.a is
                // null, target.e, target.f and target.g are all set to null.
                val textValue = first as c3.x_2?
                val selectionHolder = second as p0.b_2
                val offsetMapping = third as c3.l_2?
                val textLayout = fourth as bb.j_2?
                val onValueChange = fifth as ((Any?) -> Any?)?
                val target = argument as p0.t_2
                val node = selectionHolder.a
                target.h = textValue
                target.i = offsetMapping
                target.c = textLayout
                target.d = onValueChange
                target.e = node?.v
                target.f = node?.w_3
                // g is only filled from the node through m2.k_2.h, cast to n2.k2_2; without a node
                // it stays null.
                target.g = if (node != null) m2.k_2.h(node, n2.g1_2.s) as n2.k2_2 else null
                Unit
            }
            // The argument is cast to z.e_2; the item count is read from viewModel.messages() once
            // per call.
            5 -> {
                val viewModel = first as BattleViewModel
                val bubbles = second as BattleBubblePair?
                val session = third as BattleSessionDTO?
                val onFirstAction = fourth as (() -> Unit)?
                val onSecondAction = fifth as (() -> Unit)?
                val listScope = argument as z.e_2
                val size = viewModel.messages().size
                val stateCallback = BattleStateCallback(viewModel, 3)
                val itemContent = BattleItemContent(viewModel, bubbles, session, onFirstAction, onSecondAction)
                // The message items are passed first, with their count and BattleItemContent,
                // before the two keyed entries below.
                z.e_2.r(listScope, size, stateCallback, g1.e_2(-2010950610, true, itemContent))
                val streamingContent = ContentLambda(12, viewModel, bubbles)
                // The streaming and bottom entries use the fixed keys "battle-streaming" and
                // "battle-bottom" and are passed in that order.
                z.e_2.p(listScope, "battle-streaming", g1.e_2(1213829364, true, streamingContent))
                z.e_2.p(listScope, "battle-bottom", BattleCards.bottomContent)
                Unit
            }
            6 -> {
                // Handles a tap on a token: the first tap selects it, and a tap on the word whose
                // detail is showing toggles it in and out of the newWords set and the current
                // book.
                val pendingWord = second as String?
                val onSelect = first as (BattleToken) -> Any?
                val selectionState = fifth as y0.u0_2<Any?>
                val newWords = third as y0.u0_2<Any?>
                val wordInfoState: androidx.compose.runtime.State<Any?> = fourth as y0.u0_2<Any?>
                val token = argument as BattleToken
                // Light haptic tick on every tap
                val sdk = Build.VERSION.SDK_INT
                val effect = if (sdk >= 29) 2 else 0
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effect))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationFactory.oneShot(80, 10L))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
                // The tap always triggers the haptic attempt above before any state is examined.
                val word = token.word()
                val state = selectionState.value as WordState?
                if (state == null) {
                    // With no selection, a non-null pendingWord only resets selection to
                    // WordEmpty; otherwise the token is passed to onSelect.
                    if (pendingWord != null) {
                        selectionState.value = WordEmpty.INSTANCE
                    } else {
                        onSelect(token)
                    }
                } else if (state is WordDetailState && state.word == word) {
                    // Reached only when the detail shown is for the tapped word; membership in
                    // newWords decides between removal and addition.
                    val contains = (newWords.value as Set<String>).contains(word)
                    var remaining: List<String> = emptyList()
                    if (contains) {
                        // addedBookIds maps a word id to the books it was added to from this
                        // screen; the removal below depends on that record.
                        val pending = BattleBookResolver.addedBookIds
                        val book = BattleBookResolver.currentBook()
                        if (book != null) {
                            val bookId = book.id
                            // Only the first word in the current book that cc.q_2.i matches
                            // against the tapped word is used.
                            val found = WordRepository.wordsInBook(bookId).firstOrNull { cc.q_2.i(it.text, word) }
                            if (found != null) {
                                val wordId = found.id
                                val uploaded = found.uploaded
                                // Example: with pending {w1: {b1}} and current book b1, remaining
                                // becomes [b1] and the book entry is removed; with no entry for
                                // w1, remaining stays empty and only DispatchFunction(24) is
                                // applied.
                                val bookIds: Set<String> = pending[wordId] ?: emptySet()
                                val candidates = listOf(bookId)
                                if (bookIds.isNotEmpty()) {
                                    remaining = candidates.filter { bookIds.contains(it) }
                                }
                                val empty = remaining.isEmpty()
                                if (!empty) {
                                    // The word was added to this book from the battle screen, so take it out again
                                    WordRepository.removeFromBook(wordId, bookId)
                                    val books = WordRepository.store.books.value as Iterable<WordBook>
                                    val referencingBooks = books.count { it.wordIds.contains(wordId) }
                                    val unreferenced = WordRepository.referencesOf(wordId).isEmpty()
                                    // The word is deleted outright only if it has progress 0, no
                                    // references and no book still holding it after the removal.
                                    if (found.progress == 0 && unreferenced && referencingBooks == 0) {
                                        NewWordUploadQueue.removeWords(listOf(wordId))
                                        WordRepository.deleteWord(wordId)
                                    } else {
                                        // A word that survives but sits in no book is updated with
                                        // DispatchFunction(23), and an uploaded one is taken out
                                        // of the upload queue.
                                        if (referencingBooks == 0) {
                                            WordRepository.updateWord(wordId, DispatchFunction(23))
                                        }
                                        if (found.uploaded) {
                                            NewWordUploadQueue.removeWords(listOf(wordId))
                                        }
                                    }
                                    // Dropping the record means a later tap will not treat this
                                    // word as added from the battle screen.
                                    pending.remove(wordId)
                                } else {
                                    WordRepository.updateWord(wordId, DispatchFunction(24))
                                }
                                EventLog.log("source", "battle", "new_word_removed")
                                // Uses the uploaded flag read before any changes; the BookWordTask
                                // runs only when the book entry was removed and the word had not
                                // been uploaded.
                                if (!empty && !uploaded) {
                                    fc.a0_2.u(BattleScope.scope, null, BookWordTask(book, found, null, 3), 3)
                                }
                            }
                            // Runs even when no matching word was found, but is skipped when there
                            // is no current book, leaving newWords unchanged.
                            newWords.value = SetUtils.minus(newWords.value as Set<String>, word)
                            return Unit
                        }
                    } else {
                        // Word info from the state is ignored unless it belongs to the tapped
                        // word.
                        var info = wordInfoState.value as BattleWordInfo?
                        if (info == null || info.word != word) {
                            info = null
                        }
                        // Empty phonetic and translation strings are stored as null rather than
                        // "".
                        val phonetic = if (info == null || info.phonetic.length <= 0) null else info.phonetic
                        // Without matching info, meanings falls back to remaining, which is still
                        // the empty list on this path.
                        val meanings = info?.meanings ?: remaining
                        val translation = if (info == null || info.translation.length <= 0) null else info.translation
                        val book = BattleBookResolver.currentBook()
                        if (book != null) {
                            val bookId = book.id
                            val found = WordRepository.wordsInBook(bookId).firstOrNull { cc.q_2.i(it.text, word) }
                            if (found != null) {
                                // An existing word is only updated and logged when its added flag
                                // is false; an already added word changes nothing but newWords.
                                if (!found.added) {
                                    WordRepository.updateWord(found.id, DispatchFunction(25))
                                    EventLog.log("source", "battle", "new_word_added")
                                }
                            } else {
                                // A missing word is created and added to the current book, and its
                                // book id is recorded so a second tap can undo it.
                                val newWord = Word(1572641, null, word, phonetic, translation, null, meanings)
                                WordRepository.addWord(newWord, bookId)
                                // Remember which book the word was added to so a second tap can undo it
                                BattleBookResolver.addedBookIds.getOrPut(newWord.id) { LinkedHashSet() }.add(bookId)
                                val uploadEnabled = RemoteConfig.getBoolean("enable_new_word_upload")
                                // A null config value counts as enabled, so the upload runs unless
                                // the flag is explicitly false.
                                if (uploadEnabled ?: true) {
                                    NewWordUploadQueue.uploadNewWord(newWord.id, book.id, word, meanings, phonetic, translation, newWord.timestamp)
                                }
                                EventLog.log("source", "battle", "new_word_added")
                            }
                            // The set is replaced rather than mutated, so observers of newWords
                            // see a new value.
                            newWords.value = SetUtils.plus(newWords.value as Set<String>, word)
                        }
                    }
                } else {
                    // A tap on a different word, or while some other state is shown, goes straight
                    // to onSelect.
                    onSelect(token)
                }
                Unit
            }
            // The argument is the available amount as a Float; the branch returns true only when a
            // delta was obtained from scroller.f.
            7 -> {
                val scroller = first as d5.a_2
                val lastDelta = second as kotlin.jvm.internal.u_2<Any?>
                val consumed = third as kotlin.jvm.internal.r_2
                val scrollScope = fourth as t.n2_2
                val stopped = fifth as kotlin.jvm.internal.q_2
                val available = argument as Float
                // When d5.a_2.g yields null, no captured reference is changed.
                val delta = d5.a_2.g(scroller.f as hc.c_2)
                if (delta != null) {
                    scroller.h(delta)
                    val total = (lastDelta.g as t.k1).a(delta)
                    lastDelta.g = total
                    consumed.g = scrollScope.i(scrollScope.e(total.a))
                    // The stopped flag is the negation of t.j1_2.a applied to the difference
                    // between consumed and available.
                    stopped.g = !t.j1_2.a(consumed.g - available)
                }
                // This Boolean is the value invoke returns for variant 7.
                delta != null
            }
            // The argument is ignored; a new DisposeAction is built from the captured fields on
            // every call.
            8 -> {
                val firstSet = second as Set<*>?
                val secondSet = third as Set<*>?
                val firstState = fifth as y0.u0_2<*>?
                val secondState = fourth as y0.u0_2<*>?
                DisposeAction(first, firstSet, secondSet, firstState, secondState)
            }
            else -> {
                // Covers variant 9 and any other unmatched value; the argument is ignored and the
                // fields are passed in the 9-constructor's positional order.
                DisposeAction(
                    fifth as y0.u0_2<*>?,
                    first as y0.u0_2<*>?,
                    second as y0.u0_2<*>?,
                    third as y0.u0_2<*>?,
                    fourth as y0.u0_2<*>?
                )
            }
        }
    }
}
