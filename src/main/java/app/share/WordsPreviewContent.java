/*
 * Supplies four lazy-grid item bodies for a shared word list, chosen by variant: 0 the info card,
 * 1 the sharer card, 2 the unavailable card, and any other value a header row with a title and the
 * word count. Each body first asks composer.W whether to run, based on the changed flags, and
 * calls composer.Z when it declines. Variants 1, 2 and the header build a layout node around their
 * content with the same fixed order of composer and y0.q_2 calls before emitting children.
 */
package app.share;

import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.service.ShareFullResponse;
import app.ui.compose.u1_2;

/**
 * Content slots of the shared word list import: preview, details,
 * unavailable notice, and the words-preview header row.
 */
public final class WordsPreviewContent implements ub.q_2 {
  /**
   * Only 0, 1 and 2 are matched; every other value, negative ones included, gives the header row.
   */
  public final int variant;
  public final ShareFullResponse wordList;

  public WordsPreviewContent(ShareFullResponse wordList, int variant) {
    this.variant = variant;
    this.wordList = wordList;
  }

  @Override
  public Object b(Object scopeArg, Object composerArg, Object changedArg) {
    switch (this.variant) {
      case 0 : {
        LazyGridItemScope scope =(LazyGridItemScope) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changedFlags = (Integer)changedArg;
        // scope is only null-checked through getClass: a null scope throws NullPointerException
        // before anything is drawn.
        scope.getClass();
        // The second argument is false only when changedFlags & 17 equals 16. So 16 gives false,
        // while 0 or 17 gives true.
        if(composer.W(1 & changedFlags, (changedFlags & 17) != 16)) {
          ImportComposables.WordbookInfoCard(this.wordList, composer, 0);
        } else {
          composer.Z();
        }

        return kotlin.Unit.INSTANCE;
      }
      case 1 : {

        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changedFlags = (Integer) changedArg;

        scope.getClass();
        if (composer.W(1 & changedFlags, (changedFlags & 17) != 16)) {
          // Cases 1 and 2 build the same modifier and columnConstraints and differ only in the
          // card drawn inside.
          n1.r_2 layoutModifier = x.c_2.A(n1.o_2.b, 0.0F, 10, 0.0F, 0.0F, 13);

          k2.r0_2 columnConstraints = x.o_2.d(n1.c_2.g, false);

          // This hash of composer.T is handed to y0.q_2.y with m2.f_2.g below.
          int modStamp = Long.hashCode(composer.T);

          androidx.compose.runtime.CompositionLocalMap composerScope = composer.m();
          n1.r_2 insetsModifier = n1.a_2.c(layoutModifier, composer);

          m2.g_2.c.getClass();

          m2.e_2 key = m2.f_2.b;
          // composer.i0 opens the node. composer.l runs when composer.S is set and composer.r0
          // otherwise, and the five setter calls that follow fill the node's slots before the card
          // is emitted.
          composer.i0();
          if (composer.S) {
            composer.l(key);
          } else {
            composer.r0();
          }

          y0.q_2.M(columnConstraints, m2.f_2.f, composer);
          y0.q_2.M(composerScope, m2.f_2.e, composer);
          y0.q_2.y(composer, modStamp, m2.f_2.g);
          y0.q_2.I(composer, m2.f_2.h);
          y0.q_2.M(insetsModifier, m2.f_2.d, composer);

          ImportComposables.SharerCard(this.wordList, composer, 0);

          // r(true) closes what i0 opened, so the SharerCard call above lands inside that node.
          composer.r(true);
        } else {
          composer.Z();
        }

        return kotlin.Unit.INSTANCE;
      }

      case 2 : {

        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changedFlags = (Integer) changedArg;

        scope.getClass();
        if (composer.W(1 & changedFlags, (changedFlags & 17) != 16)) {
          n1.r_2 layoutModifier = x.c_2.A(n1.o_2.b, 0.0F, 10, 0.0F, 0.0F, 13);

          k2.r0_2 columnConstraints = x.o_2.d(n1.c_2.g, false);

          int modStamp = Long.hashCode(composer.T);

          androidx.compose.runtime.CompositionLocalMap composerScope = composer.m();
          n1.r_2 insetsModifier = n1.a_2.c(layoutModifier, composer);

          m2.g_2.c.getClass();

          m2.e_2 key = m2.f_2.b;
          composer.i0();
          if (composer.S) {
            composer.l(key);
          } else {
            composer.r0();
          }

          y0.q_2.M(columnConstraints, m2.f_2.f, composer);
          y0.q_2.M(composerScope, m2.f_2.e, composer);
          y0.q_2.y(composer, modStamp, m2.f_2.g);
          y0.q_2.I(composer, m2.f_2.h);
          y0.q_2.M(insetsModifier, m2.f_2.d, composer);

          ImportComposables.UnavailableCard(this.wordList, composer, 0);

          composer.r(true);
        } else {
          composer.Z();
        }

        return kotlin.Unit.INSTANCE;
      }

      default : {

        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        y0.p_2 composer = (y0.p_2) composerArg;
        int changedFlags = (Integer) changedArg;

        scope.getClass();
        if (composer.W(1 & changedFlags, (changedFlags & 17) != 16)) {
          // Unlike cases 1 and 2, the base modifier first goes through u1_2.e with 1.0F, and
          // different padding arguments are used.
          n1.r_2 layoutModifier = x.c_2.A(u1_2.e(n1.o_2.b, 1.0F), 0.0F, 10, 0.0F, 2, 5);
          n1.i_2 alignment = n1.c_2.q;

          // Fills the m2.f_2.f slot that columnConstraints fills in cases 1 and 2.
          x.p1_2 alignmentModifier = x.n1_2.a(x.i_2.a, alignment, composer, 48);

          int modStamp = Long.hashCode(composer.T);

          androidx.compose.runtime.CompositionLocalMap composerScope = composer.m();
          n1.r_2 insetsModifier = n1.a_2.c(layoutModifier, composer);

          m2.g_2.c.getClass();

          m2.e_2 key = m2.f_2.b;
          composer.i0();
          if (composer.S) {
            composer.l(key);
          } else {
            composer.r0();
          }

          y0.q_2.M(alignmentModifier, m2.f_2.f, composer);
          y0.q_2.M(composerScope, m2.f_2.e, composer);
          y0.q_2.y(composer, modStamp, m2.f_2.g);
          y0.q_2.I(composer, m2.f_2.h);
          y0.q_2.M(insetsModifier, m2.f_2.d, composer);

          String title = LocalizedStrings.getString("import.wordsPreview");
          long titleSize = TextSizes.sp(14);
          b3.k_2 fontWeight = b3.k_2.l;

          // The title is looked up under "import.wordsPreview" and drawn at 14 sp in the muted
          // gray, with weight b3.k_2.l.
          v0.k1.a(title, null, ColorSchemesKt.mutedGrayColor(composer), titleSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);

          if (!(1.0F > 0.0)) {
            y.a_2.a("invalid weight; must be greater than zero");
          }
          // Called with weight 1.0F between the title and the count.
          r.o_2.s(1.0F, true, composer);

          // The count is the list size, a space and the share.wordUnit string. Three words give "3
          // " followed by that string.
          String countText = this.wordList.getWords().size() + " " + LocalizedStrings.getString("share.wordUnit");
          long countSize = TextSizes.sp(12);

          // Drawn at 12 sp in the same muted gray but with no font weight, so only the title gets
          // b3.k_2.l.
          v0.k1.a(countText, null, ColorSchemesKt.mutedGrayColor(composer), countSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);

          composer.r(true);
        } else {
          composer.Z();
        }

        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
