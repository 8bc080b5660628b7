/*
 * Re-invokes one of four item composables with a captured target, a long amount and either a
 * modifier or a callback. Kind 0 is a label button, kind 1 a wordbook list item, kind 2 a wordbook
 * card, and any other kind an option row. The arrow-form switch has no fall-through, so exactly
 * one composable runs per invoke.
 */
package app.share;

import app.home.HomeScreenKt;
import app.home.WordBookCardSnapshot;
import app.model.WordBook;
import app.ui3.OptionRows;

/**
 * Shared recomposition lambda; {@code kind} selects the composable invoked
 * with the captured target, amount and modifier or callback.
 */
public final class ItemLambda implements ub.p_2 {
  public final int kind;
  /**
   * For kind 0, kind 2 and the default, this is ORed with 1 before going to y0.q_2.P. For kind 1
   * it is passed unchanged as WordbookItem's last argument instead.
   */
  public final int changedFlags;
  public final Object target;
  public final Object modifier;
  public final long amount;

  /**
   * kind picks the composable; any value other than 0, 1 or 2 treats target as androidx.compose.ui.graphics.vector.ImageVector and modifier
   * as ub.a_2.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    y0.p_2 composer;
    n1.r_2 modifier;
    switch (kind) {
      case 0 -> {
        String label = (String) target;
        ub.a_2 icon = (ub.a_2) this.modifier;
        composer = (y0.p_2) p1;
        p2.getClass();
        int changed = y0.q_2.P(changedFlags | 1);

        ContentComposables.labelButton(label, amount, icon, composer, changed);
      }
      case 1 -> {
        WordBook wordbook = (WordBook) target;
        modifier = (n1.r_2) this.modifier;
        composer = (y0.p_2) p1;
        p2.getClass();

        // Kind 1 differs from the rest: the constant 49 feeds y0.q_2.P and changedFlags goes
        // through as a separate argument. For example, changedFlags 6 gives P(7) in kind 2 but
        // reaches WordbookItem as 6 here.
        int changed = y0.q_2.P(49);
        HomeScreenKt.WordbookItem(wordbook, amount, modifier, composer, changed, changedFlags);
      }
      case 2 -> {
        WordBookCardSnapshot wordbookState = (WordBookCardSnapshot) target;
        modifier = (n1.r_2) this.modifier;
        composer = (y0.p_2) p1;
        p2.getClass();

        int changed = y0.q_2.P(changedFlags | 1);

        HomeScreenKt.WordbookCard(wordbookState, amount, modifier, composer, changed);
      }
      default -> {
        androidx.compose.ui.graphics.vector.ImageVector option = (androidx.compose.ui.graphics.vector.ImageVector) target;
        ub.a_2 onClick = (ub.a_2) this.modifier;
        composer = (y0.p_2) p1;
        p2.getClass();
        int changed = y0.q_2.P(changedFlags | 1);
        OptionRows.optionRow(option, amount, onClick, composer, changed);
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Always builds kind 1 and stores changedFlags for the extra WordbookItem argument.
   */
  public ItemLambda(WordBook wordbook, long amount, n1.r_2 modifier, int mask, int changedFlags) {
    this.kind = 1;
    this.target = wordbook;
    this.amount = amount;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  /**
   * changedFlags comes before kind here, so callers must not swap the two trailing ints.
   */
  public ItemLambda(Object target, long amount, Object modifier, int changedFlags, int kind) {
    this.kind = kind;
    this.target = target;
    this.amount = amount;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }
}
