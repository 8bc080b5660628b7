/*
 * Bundles several unrelated jobs in one class: FSRS review scheduling, image memory-cache lookup
 * and key building, editing a header name/value list, a stack of scopes, scroll-request
 * continuations, bridging a finished task into a coroutine, profile-installer logging and a
 * datatransport schema factory. Each constructor fixes kind and puts in value the object that
 * kind's methods need, and every method reaches its state by casting value, so calling a method on
 * a holder built for another kind throws. For scheduling, scheduleReview calls initialStability,
 * nextForgetStability, nextDifficulty and nextInterval on the same parameters, and applyCardState
 * then writes the returned info back into the item. For images, newCacheKey builds the key that
 * getCacheValue later checks against the request.
 */
package app.multi

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.core.view.SoftwareKeyboardControllerCompat
import coil3.request.allowHardware
import coil3.request.maxBitmapSize
import coil3.request.transformations
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import kotlinx.coroutines.CancellableContinuation
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.compose.animation.core.AnimationSpec
import app.animation.AnimationSpecs
import androidx.compose.animation.core.FloatSpringSpec
import app.cache.CacheKey
import app.cache.CacheValue
import app.check.CoroutineErrors
import app.common.ScrollRequest
import app.coroutines.Resumable
import app.coroutines.ResumableImpl
import app.fragment.DialogScreen
import app.future.PendingFuture
import app.gms.api.ApiHost
import app.gms.call.ClientCall
import app.gms.options.ApiOptions
import app.gms.tasks.TaskListener
import app.gms.tasks.TaskState
import app.http.HeaderList
import app.inject.InstanceProvider
import app.io.PathFactory
import app.keys.UriKeyer
import app.lambda.BitmapBackedImage
import app.lambda.ImageLoader
import app.lambda.ImageOptions
import app.lambda.ImageRequest
import app.lambda.ImageUri
import app.lambda.LoadListener
import app.lambda.LoadedImage
import app.lambda.PageLayoutData
import app.lessons.IdGenerator
import app.profile.DiagnosticsListener
import app.provide.ContextSource
import app.result.ResultCallback
import app.result.ResultData
import app.service.FSRSParameters
import app.service.FsrsRating
import app.service.FsrsSchedulingInfo
import app.model.Word as Item
import app.service.FsrsState as LearningPlan
import app.size.ImageSize
import app.size.PixelDimension
import app.size.ScaleMode
import app.size.SizePrecision
import app.lessons.IdGenerator as Dates
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.reflect.KClass

/**
 * Shared holder whose behaviour is selected by [kind]; [value] carries the state each kind works on.
 */
class MultiHolder : InstanceProvider<Any>, ClientCall<Any?, Any?>, Observer<LifecycleOwner?>, ResultCallback<ResultData>,
    AnimationSpecs, TaskListener<Any?>, DiagnosticsListener {

    /**
     * Set once by a constructor; it decides what value holds, and toString reads it so that kind 8
     * prints value inside angle brackets.
     */
    val kind: Int
    /**
     * Untyped and mutable: each method casts it to the type its kind was built with, and the
     * (kind, flag) constructor leaves it null.
     */
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here, such as 0 or 8, get an empty ArrayDeque of Long, the scope stack
        // read by peekScope, expectScope and checkScopeClosed.
        value = when (kind) {
            // Kind 14 holds the default FSRS parameters, whose w array, requestRetention and
            // maximumInterval every scheduling method reads.
            14 -> FSRSParameters.DEFAULT
            // Kind 16 holds the scroll requests that cancelAll and resumeAll walk, built from a
            // 16-slot null array and 0.
            16 -> LazyFactory(arrayOfNulls<ScrollRequest>(16), 0)
            // Kind 21 holds the flat name/value list that removeAll edits and build copies;
            // capacity 20 fits ten pairs before the list grows.
            21 -> ArrayList<String>(20)
            else -> ArrayDeque<Long>(16)
        }
    }

    /**
     * Only kind is set, so every method that casts value throws until value is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The host is not kept; only the options become value.
     */
    constructor(host: ApiHost<*>, options: ApiOptions, kind: Int) {
        this.kind = kind
        value = options
    }

    /**
     * Covers kinds whose state is built elsewhere, such as the ResumableImpl read by onComplete,
     * the ProfileInstallReceiver read by onResultReceived, the DialogScreen read by onChanged or
     * the PendingFuture read by checkCompleteInternal.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(entries: Set<*>) {
        kind = 0
        value = HashMap<Any, Any?>()
        // Nothing builds this form; R8's entries (each value put under its type) left no other
        // trace, so the map stays empty.
    }

    /**
     * Kind 18 keeps the loader so newCacheKey can read its keyers and getCacheValue its memory
     * cache; the layout data is not stored.
     */
    constructor(imageLoader: ImageLoader, layoutData: PageLayoutData) {
        kind = 18
        value = imageLoader
    }

    /**
     * Kind 19 wraps the view in a keyboard controller that later calls reach through value.
     */
    constructor(view: View) {
        kind = 19
        value = SoftwareKeyboardControllerCompat(view)
    }

    /**
     * Kind 2 is a pool with no core threads and no practical thread limit: SynchronousQueue hands
     * each task straight to a thread, creating one when none is idle, and idle threads end after
     * 60 seconds.
     */
    constructor(serviceFactory: java.util.concurrent.ThreadFactory) {
        kind = 2
        value = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            serviceFactory
        )
    }

    /**
     * Kind 12 keeps one spring with the given damping and stiffness and a visibility threshold of
     * 0.01, which get(index) returns.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 12
        value = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * A non-null owner while the screen shows a dialog puts the screen's view into its dialog; a
     * screen that made no view is rejected.
     */
    override fun onChanged(owner: LifecycleOwner?) {
        // Throws unless value is a DialogScreen; a null owner, or a screen that is not showing a
        // dialog, leaves everything untouched.
        val screen = value as DialogScreen
        if (owner != null && screen.showsDialog) {
            val view = screen.view ?: throw IllegalStateException(
                "Fragment " + screen +
                    " did not return a View from onCreateView() or this was called before onCreateView()."
            )
            // A screen without a dialog object skips this through the safe call, with no error.
            screen.dialog?.setContentView(view)
        }
    }

    override fun accept(client: Any, source: Any) {
        // Nothing builds these forms: Play services' remote calls (4: a service request written
        // after its callback binder; 6: the restore-credential request, transact code 2; else: a
        // credential request, transact code 2) through binder proxies and callbacks that left no
        // other trace.
    }

    // The snap fling's approach (an animation toward the velocity's direction at the offset's
    // distance, kind 12's spring) went through foundation's internal approach types, which left no
    // other trace; nothing builds it.

    override fun onResult(result: ResultData) {
        // FragmentManager's IntentSender result callback: its pending launches and fragment store
        // are private to the fragment library and left no other trace; nothing builds this form.
    }

    /**
     * The exception is checked before cancellation, so a task that carries an exception resumes
     * the coroutine with that failure even if canceled is also set; a cancelled task cancels the
     * continuation with no cause, and otherwise the task's result resumes it.
     */
    override fun onComplete(completed: com.google.android.gms.tasks.Task<Any?>) {
        val task = completed as TaskState<Any?>
        val e = task.exception()
        if (e == null) {
            val canceled = task.canceled
            val continuation = value as ResumableImpl<Any?>
            if (canceled) {
                // Returning here keeps the continuation from also being resumed with a result
                // after it has been cancelled.
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result()))
            return
        }
        (value as ResumableImpl<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Logs one fixed message, whatever code and data hold.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Code 9 and any code outside 1 to 11 map to the empty string, which is still logged.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to the error log with data as the throwable, so data must then be a
        // Throwable or null or the cast throws; other codes use the debug log. In either case the
        // code is then stored on the receiver.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).resultCode = code
    }

    /**
     * Reads a Context from the ContextSource in value and builds the datatransport schema manager
     * for the events store named below, at the schema version supplied by the module factory.
     */
    override fun get(): Any {
        val context = (value as ContextSource<*>).get() as Context
        val schemaVersion: Int = EventStoreModule_SchemaVersionFactory.schemaVersion()
        return SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", schemaVersion)
    }

    /**
     * index is ignored: every call returns the same kind-12 spring.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return value as FloatSpringSpec
    }

    fun build(): HeaderList {
        // toTypedArray copies the current pairs in stored order, so later edits to the list do not
        // reach the built HeaderList.
        return HeaderList((value as ArrayList<String>).toTypedArray())
    }

    /**
     * Every continuation is copied out before any is cancelled, so the second loop runs over a
     * fixed snapshot even if a cancellation changes the list; if requests remain afterwards,
     * CoroutineErrors.illegalState is called.
     */
    fun cancelAll(cause: CancellationException?) {
        val requests = value as LazyFactory<*>
        val size = requests.size
        val continuations = arrayOfNulls<CancellableContinuation<Unit>>(size)
        for (index in 0 until size) {
            continuations[index] = (requests[index] as ScrollRequest).continuation
        }
        for (index in 0 until size) {
            // The non-null assertion holds because the first loop filled one slot for each
            // request.
            continuations[index]!!.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        CoroutineErrors.illegalState("uncancelled requests present")
    }

    /**
     * Resumes each waiting request with Unit in list order, then empties the list so a later call
     * cannot resume the same continuation again.
     */
    fun resumeAll() {
        val requests = value as LazyFactory<*>
        for (index in 0 until requests.size) {
            (requests[index] as ScrollRequest).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    /**
     * Returns the memory-cached entry only when reads are enabled, the loader has a memory cache,
     * an entry exists under key and it still fits the request; any failed check gives null.
     */
    fun getCacheValue(request: ImageRequest, key: CacheKey, size: ImageSize, scale: ScaleMode): CacheValue? {
        val memoryPolicy = request.memoryPolicy
        val precision = request.precision
        if (memoryPolicy.readEnabled) {
            val memoryCache = (value as ImageLoader).memoryCache()
            var cacheValue: CacheValue?
            if (memoryCache != null) {
                // MemoryCache.get checks the strong cache, then the weak one, and takes an image that
                // cannot be shared out of both once it is handed out.
                cacheValue = memoryCache[key] as CacheValue?
            } else {
                cacheValue = null
            }
            val cached = cacheValue
            if (cached != null) {
                val image = cached.image
                val bitmapImage = image as? BitmapBackedImage
                val valid = run {
                    if (bitmapImage != null) {
                        val config = bitmapImage.bitmap.config
                        // A null bitmap config counts as ARGB_8888; a hardware bitmap is refused
                        // when the request does not allow hardware bitmaps.
                        if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE &&
                            !request.allowHardware
                        ) {
                            return@run false
                        }
                    }
                    // A key carrying a size, as newCacheKey adds for transformed requests, must
                    // match the requested size's text exactly, and no scale check follows.
                    val sizeKey = key.extras["coil#size"]
                    if (sizeKey != null) {
                        sizeKey == size.toString()
                    } else {
                        val sampled = cached.extras["coil#is_sampled"] as? Boolean
                        // The && binds first: the scale check runs for a sampled entry, or for a
                        // size other than ORIGINAL with precision other than INEXACT; otherwise
                        // the entry is accepted.
                        if ((sampled ?: false) || size != ImageSize.ORIGINAL && precision != SizePrecision.INEXACT) {
                            val width = image.width
                            val height = image.height
                            // Only bitmap-backed images are capped by the request's maxBitmapSize;
                            // other images get no cap.
                            val maxSize = if (image is BitmapBackedImage) {
                                request.maxBitmapSize
                            } else {
                                ImageSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            // A dimension that is not a pixel value counts as unbounded, so
                            // Int.MAX_VALUE drops out of the min.
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val dstWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val dstHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            // Example: a 200x100 image against a 100x100 target gives a width
                            // multiplier of 0.5 and a height multiplier of 1.0.
                            var multiplier = dstWidth.toDouble() / width
                            val heightMultiplier = dstHeight.toDouble() / height
                            // If either side is unbounded, FIT is used whatever scale was asked
                            // for.
                            val scaleMode = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT
                            val diff: Int
                            // Ordinal 0 keeps the larger multiplier and ordinal 1 the smaller,
                            // with diff the pixel gap on that side; in the example, ordinal 0
                            // picks height (1.0, diff 0) and ordinal 1 picks width (0.5, diff
                            // 100).
                            when (scaleMode.ordinal) {
                                0 -> if (multiplier > heightMultiplier) {
                                    diff = Math.abs(dstWidth - width)
                                } else {
                                    diff = Math.abs(dstHeight - height)
                                    multiplier = heightMultiplier
                                }

                                1 -> if (multiplier < heightMultiplier) {
                                    diff = Math.abs(dstWidth - width)
                                } else {
                                    diff = Math.abs(dstHeight - height)
                                    multiplier = heightMultiplier
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                            var isValid = true
                            // A gap of at most one pixel always passes; otherwise precision
                            // ordinal 0 needs a multiplier of exactly 1.0 and ordinal 1 needs one
                            // no greater than 1.0, so the example's 0.5 passes under ordinal 1.
                            if (diff > 1) {
                                when (precision.ordinal) {
                                    0 -> if (multiplier != 1.0) {
                                        isValid = false
                                    }

                                    1 -> if (!(multiplier <= 1.0)) {
                                        isValid = false
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            isValid
                        } else {
                            true
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Rating r reads w[r - 1], so ratings 1 to 4 read w[0] to w[3]; the result is floored at 0.1,
     * and a rating below 1 indexes out of bounds.
     */
    fun initialStability(rating: FsrsRating): Double {
        val fSRSParameters = value as FSRSParameters
        return Math.max(0.1, fSRSParameters.w[rating.rating - 1].toDouble())
    }

    /**
     * Returns null when memory caching is disabled or no keyer yields a key; the first non-null
     * key, in list order, wins.
     */
    fun newCacheKey(request: ImageRequest, data: Any, options: ImageOptions, listener: LoadListener): CacheKey? {
        val memoryPolicy = request.memoryPolicy
        val extras = request.cacheKeyExtras as Map<String, String>
        if (memoryPolicy != app.lambda.CacheMode.DISABLED) {
            val keyers = (value as ImageLoader).components.keyers
            val size = keyers.size
            var index = 0
            var key: String?
            while (true) {
                if (index >= size) {
                    key = null
                    break
                }
                val pair = keyers[index] as Pair<*, *>
                val keyer = pair.first as UriKeyer<Any>
                // Each entry pairs a keyer with the class it handles; a keyer that returns null
                // lets the search go on to later entries.
                if ((pair.second as KClass<*>).isInstance(data)) {
                    key = keyer.key(data, options)
                    if (key != null) {
                        break
                    }
                }
                index++
            }
            if (key == null) {
                return null
            }
            // Transformed requests get the target size under coil#size in a copy of the extras, so
            // the request's own map is unchanged and getCacheValue demands an exact size match.
            if (!request.transformations.isEmpty()) {
                val map = LinkedHashMap<String, String>(extras)
                map["coil#size"] = options.size.toString()
                return CacheKey(key, map)
            }
            return CacheKey(key, extras)
        }
        return null
    }

    /**
     * Shifts difficulty by (3 - rating) times w[6], then pulls it toward w[7]·w[4] and clamps to
     * 1..10. Example: difficulty 5, rating 4, w[6] = 1, w[7] = 0.1, w[4] = 5 gives shifted 4 and
     * 0.9·4 + 0.5 = 4.1.
     */
    fun nextDifficulty(difficulty: Double, rating: FsrsRating): Double {
        val fSRSParameters = value as FSRSParameters
        val meanReversion = fSRSParameters.w[6].toDouble()
        val shifted = difficulty - (rating.rating.toDouble() - 3) * meanReversion
        val weights = fSRSParameters.w
        val initialDifficulty = weights[4].toDouble()
        val target = weights[7].toDouble() * initialDifficulty
        return Math.max(1.0, Math.min(10.0, (1 - weights[7].toDouble()) * shifted + target))
    }

    /**
     * Uses exponent -2 on the requested retention. Example: retention 0.9 and stability 10 give a
     * divisor of about 1.055, scaled about 9.478, then 1.2346·9.478 - 1 ≈ 10.70, rounded to 11
     * days.
     */
    fun nextInterval(stability: Double): Int {
        val fSRSParameters = value as FSRSParameters
        val retention = fSRSParameters.requestRetention
        val one = 1.0
        val exponent = one / -0.5
        val scaled = stability / (Math.pow(retention, exponent) * 0.2345679012345679 - 0.2345679012345679 + one)
        val interval = Math.pow(fSRSParameters.requestRetention, exponent) * scaled - one
        // NaN becomes 1 day, because roundToInt throws on NaN; the result is then clamped to
        // 1..maximumInterval.
        val days = if (interval.isNaN()) 1 else interval.roundToInt()
        return Math.min(fSRSParameters.maximumInterval, Math.max(1, days))
    }

    /**
     * Names sit at even indices with their value after them, and matching ignores case; stepping
     * back by two re-checks the pair that slid into place. Example: removing "a" from
     * [a,1,b,2,A,3] leaves [b,2].
     */
    fun removeAll(name: String) {
        val namesAndValues = value as ArrayList<String>
        var index = 0
        while (index < namesAndValues.size) {
            if (name.equals(namesAndValues[index], ignoreCase = true)) {
                namesAndValues.removeAt(index)
                namesAndValues.removeAt(index)
                index -= 2
            }
            index += 2
        }
    }

    /**
     * Unknown state codes fall back to new, and a never-reviewed item counts 0 elapsed days; the
     * branches below set reps, interval, state and possibly lapses from the current state and
     * rating.
     */
    fun scheduleReview(item: Item, rating: FsrsRating, now: Long): FsrsSchedulingInfo {
        val fSRSParameters = value as FSRSParameters
        val code = item.state
        val learningPlan = LearningPlan.entries.firstOrNull { it.value == code } ?: LearningPlan.new
        var stability = item.stability
        var difficulty = item.difficulty
        val previousReps = item.reps
        var lapses = item.lapses
        val lastReviewDate = item.lastReviewDate
        val elapsedDays = if (lastReviewDate != null) {
            val lastReviewDay = Dates.startOfDay(lastReviewDate)
            // Both times go through Dates.startOfDay before the difference is divided and rounded,
            // never below 0; a difference of 1.728E08 gives 2.
            Math.max(0, ((Dates.startOfDay(now) - lastReviewDay) / 8.64E07).roundToLong().toInt())
        } else {
            0
        }
        // review is the default next state; branches that keep the card in learning or send it to
        // relearning overwrite it.
        var nextState = LearningPlan.review
        val interval: Int
        val reps: Int
        when (learningPlan.ordinal) {
            // new card
            0 -> {
                // A new card takes stability from initialStability and difficulty w[4] -
                // exp(w[5]·(rating - 1)) + 1 clamped to 1..10; rating ordinals 0 and 1 stay in
                // learning at interval 0, with ordinal 0 adding a lapse.
                stability = initialStability(rating)
                difficulty = Math.max(
                    1.0,
                    Math.min(
                        10.0,
                        fSRSParameters.w[4].toDouble() -
                            Math.exp(fSRSParameters.w[5].toDouble() * (rating.rating - 1)) + 1
                    )
                )
                when (rating.ordinal) {
                    0 -> {
                        lapses++
                        reps = 1
                        nextState = LearningPlan.learning
                        interval = 0
                    }

                    1 -> {
                        reps = 1
                        nextState = LearningPlan.learning
                        interval = 0
                    }

                    2, 3 -> {
                        interval = nextInterval(stability)
                        reps = 1
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // learning and relearning
            1, 3 -> {
                // Ordinals 0 and 1 keep the current state at interval 0, and ordinal 0 adds a
                // lapse only in learning; ordinals 2 and 3 rescale stability through
                // nextForgetStability and go to review.
                reps = previousReps + 1
                when (rating.ordinal) {
                    0 -> {
                        if (learningPlan == LearningPlan.learning) {
                            lapses++
                        }
                        nextState = learningPlan
                        interval = 0
                    }

                    1 -> {
                        nextState = learningPlan
                        interval = 0
                    }

                    2, 3 -> {
                        stability = nextForgetStability(stability, rating)
                        interval = nextInterval(stability)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // review
            2 -> {
                reps = previousReps + 1
                // Retrievability is 1 / (1 + elapsed / (9·S)), or 0 when stability is not
                // positive; S = 10 with 9 elapsed days gives about 0.909.
                val retrievability = if (stability <= 0.0) {
                    0.0
                } else {
                    Math.pow(elapsedDays / (9 * stability) + 1, -1.0)
                }
                when (rating.ordinal) {
                    0 -> {
                        val weights = fSRSParameters.w
                        // On ordinal 0 the new stability grows with w[11], shrinks as difficulty
                        // rises through w[12], bends by w[13] and scales by exp(w[14]·(1 - R));
                        // the card then goes to relearning with a lapse.
                        val scale = Math.pow(difficulty, -weights[12].toDouble()) * weights[11].toDouble()
                        stability = (Math.pow(stability + 1, weights[13].toDouble()) - 1) * scale *
                            Math.exp(weights[14].toDouble() * (1 - retrievability))
                        difficulty = nextDifficulty(difficulty, rating)
                        lapses++
                        nextState = LearningPlan.relearning
                        interval = 0
                    }

                    1, 2, 3 -> {
                        if (stability <= 0.0) {
                            stability = initialStability(rating)
                        } else {
                            val hardPenalty = if (rating == FsrsRating.hard) fSRSParameters.w[15].toDouble() else 1.0
                            val easyBonus = if (rating == FsrsRating.easy) fSRSParameters.w[16].toDouble() else 1.0
                            val weights = fSRSParameters.w
                            val exp = Math.exp(weights[8].toDouble())
                            val growth = Math.pow(stability, -weights[9].toDouble()) * ((11 - difficulty) * exp)
                            stability = ((Math.exp(weights[10].toDouble() * (1 - retrievability)) - 1) * growth *
                                hardPenalty * easyBonus + 1) * stability
                            // A result that is infinite, NaN or not positive falls back to
                            // initialStability for this rating.
                            if (!(Math.abs(stability) <= Double.MAX_VALUE) || stability <= 0.0) {
                                stability = initialStability(rating)
                            }
                        }
                        difficulty = nextDifficulty(difficulty, rating)
                        interval = nextInterval(stability)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Adds interval calendar days to now in the default time zone, so an interval of 0 keeps
        // the next review at now.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.add(Calendar.DAY_OF_YEAR, interval)
        val nextReviewDate = calendar.timeInMillis
        // Difficulty is clamped to 1..10 again here; stability is passed on as computed.
        return FsrsSchedulingInfo(
            stability, Math.max(1.0, Math.min(10.0, difficulty)), elapsedDays, interval,
            reps, lapses, nextState, nextReviewDate
        )
    }

    fun checkCompleteInternal(e: Exception) {
        // Fails the pending future held in value with e.
        val future = value as PendingFuture<*>
        future.setException(e)
    }

    /**
     * Multiplies stability by exp((w[18] + rating - 3)·w[17]). Example: w[17] = 0.5, w[18] = 0.6,
     * rating 4 gives exp(0.8) ≈ 2.23, so stability 2 becomes about 4.45.
     */
    fun nextForgetStability(stability: Double, rating: FsrsRating): Double {
        val fSRSParameters = value as FSRSParameters
        val factor = fSRSParameters.w[17].toDouble()
        val delta = rating.rating.toDouble() - 3
        return Math.exp((fSRSParameters.w[18].toDouble() + delta) * factor) * stability
    }

    @Throws(IOException::class)
    fun checkScopeClosed() {
        // Throws when any scope is still open, reporting the stack depth and the top scope.
        val stack = value as ArrayDeque<*>
        if (!stack.isEmpty()) {
            throw IOException("data item not completed, stackSize: " + stack.size + " scope: " + peekScope())
        }
    }

    override fun toString(): String {
        return when (kind) {
            // A null value prints as <null>.
            8 -> "<" + (value as String?) + ">"
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    fun expectScope(scope: Long) {
        // Passes when the top scope equals scope; on a mismatch it throws only when the top is -1
        // or -2 and otherwise returns.
        val scope2 = peekScope()
        if (scope2 != scope) {
            if (scope2 != -1L && scope2 != -2L) {
                return
            }
            throw IOException("expected non-string scope or scope $scope but found $scope2")
        }
    }

    /**
     * An empty stack reads as scope 0 instead of throwing, so expectScope(0) passes on an empty
     * stack.
     */
    fun peekScope(): Long {
        val stack = value as ArrayDeque<Long>
        if (stack.isEmpty()) {
            return 0L
        }
        return stack.peek()
    }

    companion object {
        /**
         * Copies each scheduled value onto the item, stores the state as its numeric code (the
         * same code scheduleReview reads back), stamps the last review with the caller's date and
         * sets updatedAt from the system clock.
         */
        @JvmStatic
        fun applyCardState(cardInfo: FsrsSchedulingInfo, item: Item, currentDate: Long) {
            item.stability = cardInfo.stability
            item.difficulty = cardInfo.difficulty
            item.elapsedDays = cardInfo.elapsedDays
            item.scheduledDays = cardInfo.scheduledDays
            item.reps = cardInfo.reps  // 总复习次数（FSRS 计算）
            item.lapses = cardInfo.lapses
            item.state = cardInfo.state.value
            item.lastReviewDate = currentDate
            item.nextReviewDate = cardInfo.nextReviewDate
            item.updatedAt = System.currentTimeMillis()
        }
    }
}
