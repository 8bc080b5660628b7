package app.shims;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Kotlin stdlib and kotlinx.coroutines members whose R8 signature differs from the real one (REAL types). */
public final class KotlinShims {
    private KotlinShims() {}

    /** fc.a0_2.u(scope, context, block, mask): launch with the start parameter dropped (always the default). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** flow.i(expected, value): StateFlowImpl.updateState (private), which setValue and compareAndSet inline. */
    public static boolean updateState(MutableStateFlow flow, Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    /** gb.l_2.G(iterable, separator, ..., mask): joinToString where R8 dropped limit and one text; null is a default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** gb.v_2.a(key, map): MapsKt.getValue with the parameters swapped. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** cc.q_2.m(text, old, new): String.replace with ignoreCase = false. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** cc.j_2.P(text, delimiters): split with ignoreCase = false and no limit. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
    /** cc.j_2.S(s, '-'): substringBefore(s, c) with R8's default missing-delimiter value, s itself. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** ic.t_2.a(extraBufferCapacity, mask, overflow): MutableSharedFlow (a SharedFlowImpl) with replay dropped (0) and its parameters permuted. */
    public static SharedFlowImpl mutableSharedFlow(int extraBufferCapacity, int mask, BufferOverflow overflow) {
        return (SharedFlowImpl) SharedFlowKt.MutableSharedFlow(0, (mask & 2) != 0 ? 0 : extraBufferCapacity, (mask & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    /** CoroutineLauncher.supervisorJob(): SupervisorJob() with no parent. */
    public static kotlinx.coroutines.CompletableJob supervisorJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null);
    }

    /** m8.b8_2.c(a, b): CoroutineContext.plus, whose body is a default method. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** gb.l_2.C(index, list): getOrNull with the parameters swapped. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** cc.j_2.U(n, text): take with the parameters swapped. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** new app.check.FlowState(): an unlocked Mutex (MutexKt.Mutex's default argument). */
    public static kotlinx.coroutines.sync.Mutex mutex() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /** cc.j_2.v(n, text): drop with the parameters swapped. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** cc.j_2.J(length, text): padStart with the parameters swapped and the pad character ('0', for mm:ss) dropped. */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** cc.j_2.G(text, c, startIndex, mask): lastIndexOf with ignoreCase dropped (false). */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** cc.q_2.q(radix, text): toLongOrNull with the parameters swapped. */
    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    /** new zb.a_2(start, end): R8 built the slider's float range with the range's constructor; start..end. */
    public static kotlin.ranges.ClosedFloatingPointRange<Float> floatRange(float start, float end) {
        return kotlin.ranges.RangesKt.rangeTo(start, end);
    }

    /** new zb.d_2(first, last, 1): R8 called IntProgression's (first, last, step) constructor for an IntRange. */
    public static kotlin.ranges.IntRange intRange(int first, int last, int step) {
        return new kotlin.ranges.IntRange(first, last);
    }

    /** cc.i_2.a(regex, text): Regex.find from the start, its start index dropped. */
    public static kotlin.text.MatchResult find(kotlin.text.Regex regex, CharSequence text) {
        return regex.find(text, 0);
    }

    /** cc.q_2.i(a, b): equals with ignoreCase = true, the flag dropped. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** new JoinedContext(element, rest): CoroutineContext.plus's fold builds CombinedContext(rest, element) (Kotlin-internal). */
    public static kotlin.coroutines.CombinedContext combinedContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext left) {
        return new kotlin.coroutines.CombinedContext(left, element);
    }

    /** fc.a0_2.a(): CompletableDeferred() with no parent (l0/g_2.kt kind 6). */
    public static kotlinx.coroutines.CompletableDeferred completableDeferred() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    /** text.StringsKt.contains(text, c): contains(text, c, ignoreCase = false), the argument R8 dropped. */
    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** common.RegexMatching.find(matcher, from, input): Regex's private Matcher.findNext, through the public find. */
    public static kotlin.text.MatchResult findNext(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return new kotlin.text.Regex(matcher.pattern().pattern()).find(input, from);
    }

    /** cc.j_2.W(s, c): trim(s, c), R8's single-character form (ElvitixManifestLoader.partAssetPath). */
    public static String trim(String text, char c) {
        return StringsKt.trim(text, new char[]{c}).toString();
    }

    /** cc.j_2.O(text, delimiters): split on characters with ignoreCase = false and no limit. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** SharedStream.collectFrom(stream, collector, cont): the static form of stream.collect(collector) (PreferenceCoroutine). */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** ResultErrors.asThrowable(result): the exception a failed Result value holds (PreferenceCoroutine kind 17 rethrows it). */
    public static Throwable resultException(Object result) {
        return ((kotlin.Result.Failure) result).exception;
    }

    /** AnimatedValue.animateToDefault(animatable, target, spec, initialVelocity, cont, mask): animateTo with the
     *  end-of-frame block R8 dropped (always none); mask bit 2 leaves the initial velocity to its default, the current one. */
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object target,
            androidx.compose.animation.core.AnimationSpec spec, Object initialVelocity, kotlin.coroutines.Continuation continuation, int mask) {
        return animatable.animateTo(target, spec, (mask & 4) != 0 ? animatable.getVelocity() : initialVelocity, null, continuation);
    }
}
