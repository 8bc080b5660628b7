package app.study;

import app.ui3.AccountDeletionKt;
import app.compat.IconSizing;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.Word;
import app.service.PhaseWordPreview;
import app.theme.DialogTheme;
import app.error.StatusBadgeStyles;
import app.error.WordStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A three-argument lambda whose argument types depend on $variant. Variant 0 draws the swipe hint
 * row, variant 1 is a measure policy, variants 2 and 3 draw word chips, and any other variant
 * draws the speed section header.
 */
public final class ScreenContent2
        implements ub.q_2 {
    public final int $variant;
    public final boolean $highContrast;

    public ScreenContent2(int variant, boolean highContrast) {
        this.$variant = variant;
        this.$highContrast = highContrast;
    }

    @Override
    public final Object b(Object arg1, Object arg2, Object arg3) {
        switch(this.$variant) {
            case 0: {
                o.a0_2 columnScope = (o.a0_2)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                ((Integer)arg3).getClass();
                Integer iconSize = 13;
                columnScope.getClass();
                f0.e_2 shape = f0.f_2.a;
                n1.o_2 modifier = n1.o_2.b;
                n1.r_2 clipped = r1.h_2.c(modifier, shape);
                long baseColor = u1.u_2.b;
                // High contrast lowers the background alpha from 0.72 to 0.55.
                n1.r_2 background = r.p_2.f(clipped, u1.u_2.c(this.$highContrast ? 0.55F : 0.72F, baseColor), u1.e0_2.b);
                // The same spacing serves both the padding and the gap between row items.
                float spacing = 10;
                n1.r_2 padded = x.c_2.x(background, 16, spacing);
                x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer, 54);
                int hashCode = Long.hashCode(composer.T);
                g1.i_2 locals = composer.m();
                n1.r_2 materialized = n1.a_2.c(padded, composer);
                m2.g_2.c.getClass();
                m2.e_2 nodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }

                y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                y0.q_2.M(locals, m2.f_2.e, composer);
                y0.q_2.y(composer, hashCode, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(materialized, m2.f_2.d, composer);
                a2.g_2 leadingIcon = (a2.g_2) DialogTheme.leadingIcon();
                long tint = u1.u_2.d;
                // Both the leading and the trailing icon take their size from iconSize, so one
                // change keeps them matched.
                v0.k_2.a(3120, tint, leadingIcon, null, x.u1_2.m(modifier, IconSizing.sizeFor(iconSize, DialogTheme.leadingIcon())), composer);
                v0.k1.a(LocalizedStrings.getString("consolidation.swipeHint"), null, tint, TextSizes.scaled(13), b3.k_2.l, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                v0.k_2.a(3120, tint, DialogTheme.trailingIcon(), null, r.o_2.A(iconSize, modifier), composer);
                composer.r(true);
                return Unit.INSTANCE;
            }
            case 1: {
                k2.t0 measureScope = (k2.t0)arg1;
                k2.q0_2 measurable = (k2.q0_2)arg2;
                j3.a_2 constraints = (j3.a_2)arg3;
                measureScope.getClass();
                measurable.getClass();
                // The child is measured with the incoming constraints, and the layout takes
                // exactly the child's width and height.
                k2.g1_2 placeable = measurable.e(constraints.a);
                int width = placeable.g;
                int height = placeable.h;
                PlacementAction placement = new PlacementAction(this.$highContrast, placeable, 4);
                return measureScope.A(width, height, gb.r_2.g, placement);
            }
            case 2: {
                Word word = (Word)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                ((Integer)arg3).getClass();
                word.getClass();
                String text = word.text;
                WordStatus status;
                // Inactive words are always Inactive. Active words are checked in priority order:
                // urgent before review, review before learned. An active word with learnCount 0 is
                // Unselected.
                if (word.isActivated) {
                    if (word.isStruggling()) {
                        status = WordStatus.UrgentReview;
                    } else if (word.isDue()) {
                        status = WordStatus.NeedsReview;
                    } else if (word.reps > 0) {
                        status = WordStatus.Learned;
                    } else {
                        status = WordStatus.Unselected;
                    }
                } else {
                    status = WordStatus.Inactive;
                }

                boolean highContrast = this.$highContrast;
                boolean changed = composer.h(highContrast) | composer.i(word);
                Object onClick = composer.R();
                // A new WordClickAction is built only when highContrast or the word changed, or
                // the stored value is y0.l_2.a. Otherwise the stored action is reused.
                if (changed || onClick == y0.l_2.a) {
                    onClick = new WordClickAction(highContrast, word, 4);
                    composer.o0(onClick);
                }

                StatusBadgeStyles.StatusBadge(text, status, null, (app.functions.Action) onClick, (app.compose.state.Composer) composer, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                PhaseWordPreview preview = (PhaseWordPreview)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                ((Integer)arg3).getClass();
                preview.getClass();
                String text = preview.word;
                boolean highContrast = this.$highContrast;
                boolean changed = composer.h(highContrast) | composer.i(preview);
                Object onClick = composer.R();
                if (changed || onClick == y0.l_2.a) {
                    onClick = new WordClickAction(highContrast, preview, 3);
                    composer.o0(onClick);
                }

                Function0 action = (Function0)onClick;
                // Previews always show as Unselected, whatever the word's progress.
                StatusBadgeStyles.StatusBadge(text, WordStatus.Unselected, null, (app.functions.Action) action, (app.compose.state.Composer) composer, 48);
                return Unit.INSTANCE;
            }
            default: {
                x.q1_2 rowScope = (x.q1_2)arg1;
                y0.p_2 composer = (y0.p_2)arg2;
                int changed = (Integer)arg3;
                rowScope.getClass();
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. So 16
                // gives false, while 17 or 0 gives true. In the false case the content block is
                // skipped and Z is called instead.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(5), n1.c_2.q, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    g1.i_2 locals = composer.m();
                    n1.o_2 modifier = n1.o_2.b;
                    n1.r_2 materialized = n1.a_2.c(modifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }

                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, hashCode, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    AccountDeletionKt.SectionTitle(LocalizedStrings.getString("speed.section"), composer, 0);
                    // Both branches pair f0, with a distinct key, and r(false). Keep that pairing
                    // when either branch changes.
                    if (this.$highContrast) {
                        composer.f0(-1840126460);
                        a2.g_2 icon = (a2.g_2) DialogTheme.speedIcon();
                        n1.r_2 sized = x.u1_2.m(modifier, IconSizing.sizeFor(10, DialogTheme.speedIcon()));
                        v0.k_2.a(48, u1.e0_2.d(4287532691L), icon, null, sized, composer);
                        composer.r(false);
                    } else {
                        composer.f0(-1839785305);
                        composer.r(false);
                    }

                    composer.r(true);
                } else {
                    composer.Z();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
