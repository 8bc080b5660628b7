/*
 * Renders one row of a lazy favorites list. Compose calls invoke with the item scope, the row
 * index, the composer and change flags, and the index picks the favorite from items. Whether
 * FavoriteSync already holds the item's text and language is cached in the composer until the item
 * id or the filter value changes. Four click actions are cached per item instance. These are
 * passed to FavoritesScreenKt.FavoriteItemRow together with the expanded flag and the item's
 * membership in the favorites and recent lists.
 */
package app.practice;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.EmptyMarker;
import app.compose.state.MutableState2;
import androidx.compose.runtime.State;
import app.favorites.ui.FavoritesScreenKt;
import app.functions.Action;
import app.functions.Function4;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.nav.NavStack;
import app.service.FavoriteSentenceItem;
import app.service.FavoriteSync;

public final class FavoriteRowRenderer implements Function4 {
    /**
     * Indexed by the row index, so it must cover every index the lazy list asks for.
     */
    public final List items;
    public final ThemeColors handler;
    public final SnapshotStateList favorites;
    public final SnapshotStateList recent;
    public final List sections;
    public final NavStack sorter;
    public final State filter;
    public final MutableState2 expanded;

    public FavoriteRowRenderer(List list, ThemeColors themeColors, SnapshotStateList snapshotList, SnapshotStateList snapshotList2, List list2, NavStack navStack, State state, MutableState2 mutableState2) {
        this.items = list;
        this.handler = themeColors;
        this.favorites = snapshotList;
        this.recent = snapshotList2;
        this.sections = list2;
        this.sorter = navStack;
        this.filter = state;
        this.expanded = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue3 = ((Number) obj4).intValue();
        // When the caller left the scope's change bits (mask 6) unset, the scope is compared here
        // and the result is merged in. The index is handled the same way with mask 48.
        if ((intValue3 & 6) == 0) {
            intValue = (composer.changed(itemScope) ? 4 : 2) | intValue3;
        } else {
            intValue = intValue3;
        }
        if ((intValue3 & 48) == 0) {
            intValue |= composer.changedInt(intValue2) ? 32 : 16;
        }
        // shouldExecute decides whether to recompose; otherwise skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(intValue & 1, (intValue & 147) != 146)) {
            FavoriteSentenceItem favoriteSentenceItem = (FavoriteSentenceItem) this.items.get(intValue2);
            composer.startReplaceGroup(-563204703);
            String str = favoriteSentenceItem.id;
            // Reading filter here subscribes the row to it, and its value is one of the keys of
            // the cached lookup below.
            int intValue4 = ((Number) this.filter.getValue()).intValue();
            boolean changedId = composer.changed(str);
            boolean changedFilter = composer.changedInt(intValue4) | changedId;
            Object obj5 = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The lookup reruns only when the id or filter changed or nothing is cached yet, so
            // FavoriteSync.findFavorite is not called on every recomposition. getClass throws if
            // text or language is null.
            if (changedFilter || obj5 == empty) {
                FavoriteSync favoriteSync = FavoriteSync.INSTANCE;
                String str2 = favoriteSentenceItem.text;
                String str3 = favoriteSentenceItem.learningLanguage;
                str2.getClass();
                str3.getClass();
                boolean z = FavoriteSync.findFavorite(str2, str3) != null;
                obj5 = Boolean.valueOf(z);
                composer.updateRememberedValue(obj5);
            }
            boolean booleanValue = ((Boolean) obj5).booleanValue();
            boolean booleanValue2 = ((Boolean) this.expanded.getValue()).booleanValue();
            ThemeColors themeColors = this.handler;
            // Favorites and recent membership is checked on every recomposition and is not
            // remembered.
            boolean contains = this.favorites.contains(str);
            boolean contains2 = this.recent.contains(str);
            boolean changedItem = composer.changedInstance(favoriteSentenceItem);
            Object remembered = composer.rememberedValue();
            // Each remembered action is rebuilt only when the item instance changes. The composer
            // hands back remembered slots in call order, so these blocks must keep their order.
            if (changedItem || remembered == empty) {
                // The kind 0 toggle caps favorites at 20 ids, while the recent toggle below has no
                // cap and no haptic.
                remembered = new FavoriteToggle(favoriteSentenceItem, this.favorites);
                composer.updateRememberedValue(remembered);
            }
            Action favoriteToggle = (Action) remembered;
            boolean changedItem2 = composer.changedInstance(favoriteSentenceItem);
            Object remembered2 = composer.rememberedValue();
            if (changedItem2 || remembered2 == empty) {
                remembered2 = new FavoriteToggle(this.recent, favoriteSentenceItem);
                composer.updateRememberedValue(remembered2);
            }
            Action favoriteToggle2 = (Action) remembered2;
            boolean changedItem3 = composer.changedInstance(favoriteSentenceItem);
            Object remembered3 = composer.rememberedValue();
            if (changedItem3 || remembered3 == empty) {
                // Kind 0 vibrates and then toggles the item in FavoriteSync under the source
                // "list".
                remembered3 = new VibrateAction(0, favoriteSentenceItem);
                composer.updateRememberedValue(remembered3);
            }
            Action vibrateAction = (Action) remembered3;
            List list = this.sections;
            // The updater also captures sections and the sorter, so a new instance of either one
            // rebuilds it as well.
            boolean changedSections = composer.changedInstance(list) | composer.changedInstance(favoriteSentenceItem);
            NavStack navStack = this.sorter;
            boolean changedAll = changedSections | composer.changedInstance(navStack);
            Object remembered4 = composer.rememberedValue();
            if (changedAll || remembered4 == empty) {
                remembered4 = new RecentItemsUpdater(list, navStack, favoriteSentenceItem);
                composer.updateRememberedValue(remembered4);
            }
            FavoritesScreenKt.FavoriteItemRow(favoriteSentenceItem, themeColors, booleanValue2, contains, contains2, booleanValue, favoriteToggle, favoriteToggle2, vibrateAction, (Action) remembered4, composer, 0);
            // Closes the replace group opened before the favorite lookup.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
