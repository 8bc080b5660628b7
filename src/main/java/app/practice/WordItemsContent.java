/*
 * Emits one clickable text chip per word, in two modes chosen by the constructor. Kind 1 shows
 * every word in words order, styles each by whether its index is in selection, and enables the
 * click only for unselected words. Kind 0 shows the selected words in selection order, capitalises
 * the first one, and makes every chip clickable. Both modes remember one FavoriteToggleAction per
 * position, built from the selection, that position and scrollState, and give it the same kind
 * number as their own.
 */
package app.practice;

import java.util.List;
import java.util.ListIterator;

import app.collections.CollectionUtils;
import app.compat.BackgroundKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.MutableState2;
import app.functions.Action;
import app.functions.Function2;
import app.iterators.IndexedIterator;
import kotlin.Unit;
import app.tasks.AnimatedContentProvider;
import app.text.StringUtils;
import app.ui.compose.LayoutModifiers;
import app.ui.core.TextComponent;
import app.ui.draw.ClipModifiers;
import app.ui.font.ShareTextStyle;
import app.ui.graphics.Color2;
import app.ui.graphics.ShapeKinds;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import androidx.compose.ui.graphics.Shape;
import app.ui.shape.ShapeDefaults;
import app.ui.text.TextStyle;

public final class WordItemsContent implements Function2 {
    public final int kind;
    public final List words;
    public final SnapshotStateList selection;
    public final ThemeColors colors;
    public final MutableState2 scrollState;

    /**
     * Words-first argument order builds kind 1, the full word list.
     */
    public WordItemsContent(List words, SnapshotStateList selection, ThemeColors colors, MutableState2 scrollState) {
        this.kind = 1;
        this.words = words;
        this.selection = selection;
        this.colors = colors;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = 0;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The group is skipped when Compose reports nothing changed and skipping is
                // allowed.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ListIterator it = this.selection.listIterator();
                    int i2 = 0;
                    while (((IndexedIterator) it).hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // i2 counts positions in selection. It can be negative only after wrapping
                        // past Integer.MAX_VALUE, and the guard throws in that case.
                        if (i2 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        int intValue2 = ((Number) next).intValue();
                        // Each selection entry is an index into words, so it must be a valid
                        // position there.
                        String str = (String) this.words.get(intValue2);
                        // Only the first chip is capitalised, and only when it starts with a
                        // lower-case char and contains no upper-case char at all: "word" becomes
                        // "Word", while "wOrd" stays as it is.
                        if (i2 == 0) {
                            str.getClass();
                            Character first = StringUtils.firstOrNull(str);
                            if (first != null) {
                                char charValue = first.charValue();
                                if (Character.isLowerCase(charValue)) {
                                    int i4 = 0;
                                    while (true) {
                                        if (i4 >= str.length()) {
                                            // Reached only after the scan found no upper-case
                                            // char; drop(1, str) supplies everything after the
                                            // first char.
                                            str = Character.toUpperCase(charValue) + StringUtils.drop(1, str);
                                            break;
                                        } else if (Character.isUpperCase(str.charAt(i4))) {
                                            break;
                                        } else {
                                            i4++;
                                        }
                                    }
                                }
                            }
                        }
                        TextStyle textStyle = StateMapper.textStyle(14.0, ShareTextStyle.color, 0.0, 0.0, 28);
                        ThemeColors themeColors2 = this.colors;
                        long textColor = themeColors2.textColor();
                        Shape shape = ShapeDefaults.rounded(10);
                        // Chips in selection order use the theme background with a 10-unit rounded
                        // clip and are always clickable.
                        Modifier background = AnimatedContentProvider.background(ClipModifiers.clip(ModifierCompanion.INSTANCE, shape), themeColors2.backgroundColor(), ShapeKinds.DEFAULT);
                        // The action is keyed only by position, so a chip keeps its remembered
                        // action while its position is unchanged, even if the word at that
                        // position changes.
                        boolean changed = composer.changedInt(i2);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerEmpty.EMPTY) {
                            remembered = new FavoriteToggleAction(this.selection, i2, this.scrollState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        TextComponent.text(str, LayoutModifiers.padding(BackgroundKt.clickable(background, true, (Action) remembered), 13, 9), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                        i2 = i3;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // i is the word's position in words, and that position is the value the
                    // selection list stores.
                    for (Object obj3 : this.words) {
                        int i5 = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str2 = (String) obj3;
                        SnapshotStateList snapshotList = this.selection;
                        // The index is boxed for the lookup, so selection must hold Integer
                        // values.
                        boolean contains = snapshotList.contains(Integer.valueOf(i));
                        TextStyle textStyle2 = StateMapper.textStyle(14.0, ShareTextStyle.color, 0.0, 0.0, 28);
                        ThemeColors themeColors22 = this.colors;
                        // Selected words draw their text in selectedColor and fill with
                        // Color2.SELECTED. Unselected words use the background colour for text and
                        // the border colour for the fill.
                        long selectedColor = contains ? themeColors22.selectedColor() : themeColors22.backgroundColor();
                        float cornerRadius = 10;
                        Shape shape2 = ShapeDefaults.rounded(cornerRadius);
                        Modifier background2 = AnimatedContentProvider.background(ClipModifiers.clip(ModifierCompanion.INSTANCE, shape2), contains ? Color2.SELECTED : themeColors22.borderColor(), ShapeKinds.DEFAULT);
                        long dashColor = themeColors22.dashColor();
                        // The drawer gets 1.5 when the word is selected and 1.0 otherwise,
                        // together with the same 10 corner radius, the dash colour and the
                        // selected flag.
                        Modifier bordered = ClipModifiers.drawBehind(background2, new DashedSelectionDrawer(contains ? 1.5f : 1.0f, cornerRadius, dashColor, contains));
                        // The click is enabled only while the word is unselected, so tapping a
                        // selected chip here does nothing.
                        boolean z = !contains;
                        boolean changed2 = composer2.changedInt(i);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                            remembered2 = new FavoriteToggleAction(snapshotList, i, this.scrollState, 1);
                            composer2.updateRememberedValue(remembered2);
                        }
                        TextComponent.text(str2, LayoutModifiers.padding(BackgroundKt.clickable(bordered, z, (Action) remembered2), 13, 9), selectedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 131064);
                        i = i5;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selection-first argument order builds kind 0, the row in selection order.
     */
    public WordItemsContent(SnapshotStateList snapshotList, List list, ThemeColors themeColors2, MutableState2 mutableState2) {
        this.kind = 0;
        this.selection = snapshotList;
        this.words = list;
        this.colors = themeColors2;
        this.scrollState = mutableState2;
    }
}
