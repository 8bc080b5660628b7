/*
 * Adapts a fixed set of composables to the two-argument ub.p_2 callback. A constructor stores a
 * target, a boolean flag, a payload and a case index. invoke later casts target and payload to the
 * types that case expects, then calls one composable with them, the flag, the composer argument
 * and the value of y0.q_2.P(1). The two general constructors differ only in whether target or flag
 * comes first, and the third fixes the case at 3. Every path returns kotlin.Unit.INSTANCE.
 */
package app.share;

import app.dictionary.SystemDictionaryScreensKt;
import app.language.AppLanguage;
import app.model.SupportedLanguage;
import app.model.WordBook;
import app.service.ImportPreviewResponse;
import app.service.ShareFullResponse;
import app.study.ChatFlowKt;
import app.study.HexColor;
import app.ui.ColorScheme;
import app.ui.WeekReport;
import app.ui3.AccountDeletionKt;

/**
 * Shared composable lambda; {@code caseIndex} selects which composable is
 * invoked with the captured target, flag and payload.
 */
public final class DispatchLambda implements ub.p_2 {
  /**
   * Read on every invoke. Values 0 to 11 are listed in the switch, and any other value goes to the
   * WordBook branch.
   */
  public final int caseIndex;
  public final Object target;
  public final boolean flag;
  public final Object payload;

  /**
   * Target and payload are stored as Object, so a wrong type for the chosen case shows up only as
   * a ClassCastException when invoke runs.
   */
  public DispatchLambda(Object target, boolean flag, Object payload, int mask, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
    this.flag = flag;
    this.payload = payload;
  }

  public DispatchLambda(boolean flag, Object target, Object payload, int mask, int caseIndex) {
    this.caseIndex = caseIndex;
    this.flag = flag;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Unlike the other constructors, this one takes concrete types, so its arguments are checked at
   * compile time; invoke still reads them back through the Object fields.
   */
  public DispatchLambda(WeekReport globalWeek, boolean isVisible, ColorScheme colors) {
    this.caseIndex = 3;
    this.target = globalWeek;
    this.flag = isVisible;
    this.payload = colors;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    switch (this.caseIndex) {
      case 0 : {
        ShareFullResponse preview = (ShareFullResponse) this.target;
        ub.a_2 onDirectImport = (ub.a_2) this.payload;
        y0.p_2 composer =(y0.p_2) composerArg;
        // getClass() is called only for its null check: a null changedArg throws
        // NullPointerException before the composable is reached. The changed value here comes from
        // the constant 1, not from changedArg.
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        ImportComposables.SharedWordbookPreview(preview, this.flag, onDirectImport, composer, changed);
        break;
      }
      case 1 : {
        androidx.compose.ui.graphics.vector.ImageVector option = (androidx.compose.ui.graphics.vector.ImageVector) this.target;
        ub.a_2 onClick =(ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        // option and onClick are cast again to toggleButton's parameter types,
        // app.functions.Action and app.compose.state.Composer, so payload and composer must be
        // instances of those as well as of ub.a_2 and y0.p_2.
        ContentComposables.toggleButton((androidx.compose.ui.graphics.vector.ImageVector) option, this.flag, (app.functions.Action) onClick, (app.compose.state.Composer) composer, changed);
        break;
      }
      case 6 : {
        ImportPreviewResponse importedList = (ImportPreviewResponse) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        SystemDictionaryScreensKt.PreviewSection(importedList, this.flag, onClick, composer, changed);
        break;
      }
      case 2 :
      case 3 :
      case 7 :
      case 8 :
      case 9 :
      case 4 :
        // Nothing constructs cases 2-4 and 7-9 (the restarts of a colour scheme indicator, the
        // week report's animated count, a chat bubble preview, a
        // battle session's status item and status, a toggle switch): their composables
        // (ForecastRepository.schemeIndicator/animatedCount/defaultFont, ChatFlowKt.bubblePreview,
        // BattleCards.statusItem,
        // BattleAnimations.showSessionStatus, WordbookDialogs.ToggleSwitch) left no other trace.
        break;
      case 5 : {
        HexColor colors = (HexColor) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        ChatFlowKt.renderTranslateMark(this.flag, colors, onClick, composer, changed);
        break;
      }
      case 10 : {
        AppLanguage nextLang = (AppLanguage) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        AccountDeletionKt.languageOption(nextLang, this.flag, onClick, composer, changed);
        break;
      }
      case 11 : {
        SupportedLanguage lang = (SupportedLanguage) this.target;
        ub.a_2 onSelected = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        AccountDeletionKt.languageRow(lang, this.flag, onSelected, composer, changed);
        break;
      }
      // Reached for caseIndex 12 or above and for negative values, so such an index must carry a
      // WordBook target and a ub.a_2 payload or the casts fail.
      default : {
        WordBook book = (WordBook) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        AccountDeletionKt.drawWordStatsCard(book, this.flag, onClick, composer, changed);
      }
    }

    return kotlin.Unit.INSTANCE;
  }
}
