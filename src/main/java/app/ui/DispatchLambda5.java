/*
 * Dispatches on label to one of several behaviours that share a long and two object slots. Labels
 * 0 and 2 forward to a chart and a section header composable, label 3 builds a lazy list whose
 * item content is a remembered ListScopeLambda, and label 5 merges pending sentence keys into a
 * list of PatternSighting objects. Two constructors fix label at 3 or 5; the other two take it
 * from the caller. Only labels 3 and 5 read the second invoke argument, as a flag Integer and as
 * the sighting list.
 */
package app.ui;

import app.compat.BoxLayoutComponent;
import app.dictionary.ListScopeLambda;
import app.model.PatternSighting;
import app.model.SentencePattern;
import app.nav.NavStack;
import app.study.ScenarioScreensKt;
import app.theme.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class DispatchLambda5 implements ub.p_2 {

    public DispatchLambda5(final long duration, final List arg1, final NavStack arg2) {
        this.label = 3;
        this.duration = duration;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public DispatchLambda5(final Object arg1, final long duration, final Object arg2, final int changedFlags, final int label) {
        this.label = label;
        this.arg1 = arg1;
        this.duration = duration;
        this.arg2 = arg2;
    }

    public DispatchLambda5(final Object arg1, final Object arg2, final long duration, final int changedFlags, final int label) {
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.duration = duration;
    }

    public DispatchLambda5(final LinkedHashMap arg1, final HashSet arg2, final long duration) {
        this.label = 5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.duration = duration;
    }

    public final int label;
    public final long duration;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke(final Object obj, final Object o) {
        switch (this.label) {
            case 0:
                AppTheme.showLineChart((List) this.arg1, this.duration, (n1.r_2) this.arg2, (y0.p_2) obj, y0.q_2.P(385));
                return Unit.INSTANCE;
            case 1:
                // No caller builds this case; the restart of R8's translation view (text, translation,
                // colour) left no other trace.
                return Unit.INSTANCE;
            case 2:
                ScenarioScreensKt.sectionHeader((String) this.arg1, this.duration, (g1.e_2) this.arg2, (y0.p_2) obj, y0.q_2.P(385));
                return Unit.INSTANCE;
            case 3: {
                final List items = (List) this.arg1;
                final NavStack navStack = (NavStack) this.arg2;
                final y0.p_2 composer = (y0.p_2) obj;
                final int changed = (Integer) o;
                // W gets bit 0 and whether the low two bits differ from 2, so changed = 2 goes to
                // Z() and lazyList is not called.
                if (composer.W(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final x.b0_2 fillWidth = x.u1_2.c;
                    final n1.h_2 alignment = n1.c_2.s;
                    final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = x.i_2.g(28);
                    final x.k1 padding = (x.k1) x.c_2.e(0.0F, 16, 0.0F, Dimens.bottomPadding, 5);
                    final long duration = this.duration;
                    // The bitwise | evaluates all three key checks every time; with || a change in
                    // duration would skip the calls on items and navStack.
                    final boolean changedKeys = composer.f(duration) | composer.i(items) | composer.i(navStack);
                    Object rememberedValue = composer.R();
                    // The lambda is rebuilt and stored through o0 only on a key change or when R()
                    // yields y0.l_2.a; otherwise the stored instance is reused.
                    if (changedKeys || rememberedValue == y0.l_2.a) {
                        rememberedValue = new ListScopeLambda(duration, items, navStack);
                        composer.o0(rememberedValue);
                    }
                    BoxLayoutComponent.lazyList(fillWidth, null, padding, arrangement, alignment, null, false, null, (Function1) rememberedValue, composer, 221574, 458);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 4:
                // No caller builds this case; the restart of a foundation text composable (r0.n_2,
                // modifier, colour) left no other trace.
                return Unit.INSTANCE;
            case 5: {
                final LinkedHashMap patterns = (LinkedHashMap) this.arg1;
                final HashSet pendingKeys = (HashSet) this.arg2;
                final List sightings = (List) o;
                // Adds a sighting for every pending key that has a pattern and is not in the list yet.
                Collection added;
                // With no pending keys the scan is skipped and gb.q_2.g is appended in place of a
                // built list.
                if (pendingKeys.isEmpty()) {
                    added = gb.q_2.g;
                } else {
                    final HashSet seen = new HashSet<>();
                    final Iterator iterator = sightings.iterator();
                    while (iterator.hasNext()) {
                        // Existing keys and pending keys are both lowercased with Locale.ROOT, so
                        // a pending "abc" or "Abc" is skipped when the list holds "ABC".
                        final String lower = ((PatternSighting) iterator.next()).getSentenceId().toLowerCase(Locale.ROOT);
                        seen.add(lower);
                    }
                    final ArrayList newSightings = new ArrayList<>();
                    for (String pendingKey : (HashSet<String>) pendingKeys) {
                        final SentencePattern pattern = (SentencePattern) patterns.get(pendingKey);
                        PatternSighting sighting = null;
                        // The pattern check runs first and short-circuits, so a key without a
                        // pattern never marks its lowercase form as seen: with patterns holding
                        // only "abc" and pending {"ABC", "abc"}, "ABC" is skipped without blocking
                        // "abc", which yields one sighting.
                        if (pattern != null && seen.add(pendingKey.toLowerCase(Locale.ROOT))) {
                            // The sighting keeps the pending key in its original case and takes
                            // duration as its third value.
                            sighting = new PatternSighting(pendingKey, pattern.getId(), this.duration);
                        }
                        if (sighting != null) {
                            newSightings.add(sighting);
                        }
                    }
                    added = newSightings;
                }
                // sightings is changed in place, so the list passed as the second argument must
                // accept addAll.
                sightings.addAll(added);
                // Returns a Boolean here instead of Unit: two new keys give true, while pending
                // keys that are all already in the list give false.
                return !added.isEmpty();
            }
            default:
                // No caller builds this case; the restart of R8's status item view (item, modifier,
                // colour) left no other trace.
                return Unit.INSTANCE;
        }
    }
}
