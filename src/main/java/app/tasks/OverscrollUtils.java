/*
 * Static helpers that collapse repeated sequences into single calls. They cover composer writes
 * that set a measure policy, locals, key hash or modifier on the current node in a fixed order, as
 * well as string building, path, clip and background construction, and releasing resources. The
 * helpers keep no state of their own. They act only on their arguments and the static updaters and
 * factories they read.
 */
package app.tasks;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import app.color.Color2;
import app.color.ColorFormat;
import androidx.compose.ui.graphics.Shape;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.draw.ClipModifiers;
import app.errors.Errors;
import app.graphics.PathBuilder;
import app.input.InputState;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Modifier;
import app.modifier.Modifiers;
import app.node.NodeAction;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeUpdaters;
import androidx.compose.runtime.CompositionLocalMap;
import app.shape.CornerShapes;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.text.Strings;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.ui.compose.LayoutModifiers;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.ui.compose.ModifierChains;
import app.ui.compose.WeightElement;

public abstract class OverscrollUtils {

    // R8's resource-style modifiers (styledWithDefault, styled, styledWithAlt: ModifierChains.then
    // over ResourceModifiers.create with a Style, ThemeValues' default or alt one) left no other
    // trace, and nothing called them.

    public static int hashCombine(double value, int seed, int multiplier) {
        // Integer overflow wraps silently. For example, value 0.0 hashes to 0, so seed 3 with
        // multiplier 31 gives 93.
        return (Double.hashCode(value) + seed) * multiplier;
    }

    /** R8's outline of a layout node's key hash and attach check (as r.o_2.t): the intro overlay's nodes. */
    public static void setIndexedState(int hash, androidx.compose.runtime.Composer composer, Object setter,
            androidx.compose.runtime.Composer applyComposer, Object apply) {
        // Each argument is cast to the type the delegate takes, so a mismatched argument fails
        // with ClassCastException before the call is made.
        r.o_2.t(hash, (y0.p_2) composer, (m2.d_2) setter, (y0.p_2) applyComposer, (m2.c_2) apply);
    }

    /** border(modifier, width, color, shape) in R8's argument order (the intro's onboarding card). */
    public static androidx.compose.ui.Modifier border(float width, androidx.compose.ui.Modifier modifier, long color,
            androidx.compose.ui.graphics.Shape shape) {
        return r.p_2.h(modifier, width, color, shape);
    }

    public static int trimmedLength(String text) {
        return Strings.trim(text).toString().length();
    }

    public static PathBuilder pathStartingAt(float x, float y) {
        PathBuilder builder = new PathBuilder(1);
        builder.moveTo(x, y);
        return builder;
    }

    /**
     * Calling getClass makes a null value fail with NullPointerException. The exception is
     * returned, not thrown, so the caller has to throw it.
     */
    public static ClassCastException classCastException(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * Writes the policy first and then the composition locals, and hands back the given result
     * boxed and unchanged. The next two methods do the same for row and column policies.
     */
    public static Integer applyMeasurePolicy(Composer composer, MeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals, int result) {
        ComposerUtils.update(policy, NodeUpdaters.setPolicy, composer);
        ComposerUtils.update(locals, NodeUpdaters.setLocals, localsComposer);
        return result;
    }

    public static Integer applyArrangementPolicy(Composer composer, RowMeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals, int result) {
        ComposerUtils.update(policy, NodeUpdaters.setPolicy, composer);
        ComposerUtils.update(locals, NodeUpdaters.setLocals, localsComposer);
        return result;
    }

    public static Integer applyLinearPolicy(Composer composer, ColumnMeasurePolicy policy, Composer localsComposer, CompositionLocalMap locals, int result) {
        ComposerUtils.update(policy, NodeUpdaters.setPolicy, composer);
        ComposerUtils.update(locals, NodeUpdaters.setLocals, localsComposer);
        return result;
    }

    public static String concat3(String first, String second, String third) {
        // A null first string makes the StringBuilder constructor throw, while a null second or
        // third string is appended as the text "null".
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns everything in the builder, not just the appended part: a builder holding "x" with 5
     * and "y" gives "x5y".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String text, char character) {
        builder.append(text);
        builder.append(character);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Updates the modifier before opening the group with the given key, and leaves that group open
     * when it returns the list's iterator.
     */
    public static Iterator updateModifierAndIterate(Composer composer, Modifier modifier, NodeSetter setter, int key, List list) {
        ComposerUtils.update(modifier, setter, composer);
        composer.startGroup(key);
        return list.iterator();
    }

    /**
     * Always creates a fresh list and records it as the remembered value, without reading what was
     * stored before.
     */
    public static SnapshotStateList rememberStateList(Composer composer) {
        SnapshotStateList list = new SnapshotStateList();
        composer.updateRememberedValue(list);
        return list;
    }

    /**
     * Calling getClass makes a null updaters argument throw. The node is started before the shared
     * factory is returned.
     */
    public static NodeFactory nodeFactory(NodeUpdaters updaters, Composer composer) {
        updaters.getClass();
        NodeFactory factory = NodeUpdaters.factory;
        composer.startNode();
        return factory;
    }

    /**
     * Clipping comes before the background, so the background is drawn inside the rounded corners
     * of the given radius. The rectangle shape only fills that clipped area.
     */
    public static Modifier clippedBackground(float radius, Modifier modifier, long color) {
        return Backgrounds.background(ClipModifiers.clip(modifier, CornerShapes.rounded(radius)), color, Color2.rectangle);
    }

    /**
     * Same as clippedBackground, but the background is drawn with the caller's shape inside the
     * rounded clip.
     */
    public static Modifier clippedBackgroundWithShape(float radius, Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(ClipModifiers.clip(modifier, CornerShapes.rounded(radius)), color, shape);
    }

    /** An icon's modifier: the given modifier sized to size dp (AssessmentContent's feedback icon, ProfileScreens' row icon). */
    public static Modifier sizeModifier(int size, androidx.compose.ui.Modifier modifier) {
        return app.ui.compose.SizeModifiers.size(modifier, size);
    }

    /**
     * Adds the weight element, with its fill flag, as a layout modifier through the composer.
     */
    public static void weightSpacer(float weight, boolean fill, Composer composer) {
        LayoutModifiers.layout(new WeightElement(weight, fill), composer);
    }

    /**
     * The key hash is written before the action is applied on the second composer.
     */
    public static void updateKeyHashAndApply(int hash, Composer composer, NodeSetter setter, Composer actionComposer, NodeAction action) {
        ComposerUtils.updateKeyHash(composer, hash, setter);
        ComposerUtils.apply(actionComposer, action);
    }

    /**
     * Writes the formatted color and then the text, and returns nothing, so the caller reads the
     * builder afterward.
     */
    public static void appendColor(long color, StringBuilder builder, String text) {
        builder.append((Object) ColorFormat.format(color));
        builder.append(text);
    }

    /**
     * Clears the history before moving the selection, so the new position starts with an empty
     * history.
     */
    public static void resetAndSelect(InputState state, long position) {
        state.history().clear();
        state.select(position);
    }

    /**
     * Closes the current contour before starting a new one at the move point, so the line does not
     * join the previous contour.
     */
    public static void closeMoveLine(PathBuilder builder, float moveX, float moveY, float lineX, float lineY) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.lineTo(lineX, lineY);
    }

    // Releases the resource in the way its concrete type requires.
    public static void close(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            // The common pool is never shut down. Any other service that is still running is shut
            // down and awaited in one-day waits until it terminates.
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        // waits for termination and restores an interrupt received meanwhile
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException exception) {
                                // Only the first interrupt escalates to shutdownNow. Waiting then
                                // continues until termination, and the interrupt flag is restored
                                // afterward so callers can still observe it.
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            // Types not matched above end here.
            Errors.unsupported();
        } catch (Throwable thrown) {
            // Any failure, including a checked one from close or awaitTermination, is rethrown as
            // it is without being wrapped.
            throw rethrow(thrown);
        }
    }

    public static void appendPairs(StringBuilder builder, int first, String firstText, int second, String secondText) {
        builder.append(first);
        builder.append(firstText);
        builder.append(second);
        builder.append(secondText);
    }

    /**
     * Writes the key hash, then applies the key hash action, and finally sets the modifier, each
     * on its own composer.
     */
    public static void updateNode(Composer composer, Integer hash, Composer actionComposer, Composer modifierComposer, Modifier modifier) {
        ComposerUtils.updateKeyHash(composer, hash, NodeUpdaters.setKeyHash);
        ComposerUtils.apply(actionComposer, NodeUpdaters.applyKeyHash);
        ComposerUtils.update(modifier, NodeUpdaters.setModifier, modifierComposer);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes this cast at run time, so the original throwable is thrown. The
        // declared return type lets callers write "throw rethrow(...)" so the compiler treats the
        // call as ending the block.
        throw (T) thrown;
    }

}
