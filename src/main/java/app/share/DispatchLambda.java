package app.share;

import app.battle.BattleAnimations;
import app.battle.BattleCards;
import app.battle.BattleViewModel;
import app.dictionary.SystemDictionaryScreensKt;
import app.home.WordbookDialogs;
import app.language.AppLanguage;
import app.lambda.DispatchFunction;
import app.model.SupportedLanguage;
import app.model.WordBook;
import app.service.BattleChallengeSessionItemDTO;
import app.service.ImportPreviewResponse;
import app.service.ShareFullResponse;
import app.study.ChatFlowKt;
import app.study.HexColor;
import app.study.ItemKey;
import app.ui.ColorScheme;
import app.ui.ForecastRepository;
import app.ui.WeekReport;
import app.ui3.AccountDeletionKt;
import app.ui.compose.u1_2;

/**
 * Shared composable lambda; {@code caseIndex} selects which composable is
 * invoked with the captured target, flag and payload.
 */
public final class DispatchLambda implements ub.p_2 {
  public final int caseIndex;
  public final Object target;
  public final boolean flag;
  public final Object payload;

  /**
   * target and payload are stored untyped; invoke casts them by caseIndex, so a mismatched pair
   * throws ClassCastException there.
   */
  public DispatchLambda(Object target, boolean flag, Object payload, int mask, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
    this.flag = flag;
    this.payload = payload;
  }

  /**
   * Same fields as the other constructor, with flag first; both shapes store identical values.
   */
  public DispatchLambda(boolean flag, Object target, Object payload, int mask, int caseIndex) {
    this.caseIndex = caseIndex;
    this.flag = flag;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Fixes caseIndex 3, whose branch reads target as a WeekReport and payload as a ColorScheme.
   */
  public DispatchLambda(WeekReport globalWeek, boolean isVisible, ColorScheme colors) {
    this.caseIndex = 3;
    this.target = globalWeek;
    this.flag = isVisible;
    this.payload = colors;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // Any caseIndex outside 0 to 11, negatives included, falls to the default WordBook branch.
    switch (this.caseIndex) {
      case 0 : {
        ShareFullResponse preview = (ShareFullResponse) this.target;
        ub.a_2 onDirectImport = (ub.a_2) this.payload;
        y0.p_2 composer =(y0.p_2) composerArg;
        // getClass() only forces a NullPointerException on a null changedArg; this branch never
        // reads its value.
        changedArg.getClass();
        // Most branches pass a fixed 1 to P; cases 4 and 9 pass 49, which is 48 with bit 0 set.
        int changed = y0.q_2.P(1);
        ImportComposables.SharedWordbookPreview(preview, this.flag, onDirectImport, composer, changed);
        break;
      }
      case 1 : {
        a2.g_2 option = (a2.g_2) this.target;
        ub.a_2 onClick =(ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        ContentComposables.toggleButton((app.ui.vector.IconImage) option, this.flag, (app.functions.Action) onClick, (app.compose.state.Composer) composer, changed);
        break;
      }
      case 2 : {
        ColorScheme colors = (ColorScheme) this.target;
        n1.r_2 modifier = (n1.r_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        ForecastRepository.schemeIndicator(colors,this.flag, modifier, composer, changed);
        break;
      }
      case 3 : {
        WeekReport globalWeek = (WeekReport) this.target;
        ColorScheme colors = (ColorScheme) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        // Only this branch unboxes changedArg, so it must be an Integer here.
        int changedFlags = (Integer)changedArg;
        // (changedFlags & 3) != 2 is false only when bit 1 is set and bit 0 is clear: 2 and 6 give
        // false, while 0, 1 and 3 give true.
        if(composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
          int studyCount = globalWeek.countActiveDays();
          // A DispatchFunction(12) is built only when R returns y0.l_2.a; any other returned
          // object is cast to ub.l_2 and used as is.
          Object updatedFilter = composer.R();
          Object empty = y0.l_2.a;
          if(updatedFilter == empty) {
            updatedFilter = new DispatchFunction(12);
            composer.o0(updatedFilter);
          }
          ub.l_2 onSwipe = (ub.l_2) updatedFilter;
          x2.o0_2 style = ForecastRepository.buildTextStyle(30.0, ForecastRepository.defaultFont, -0.4, 6.0, 16);
          long color = colors.surface;
          n1.r_2 modifier = x.c_2.A(u1_2.e(n1.o_2.b, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
          ForecastRepository.animatedCount(studyCount, onSwipe, this.flag, style, color, modifier, composer, 1572912);
        } else {
          composer.Z();
        }
        // Returns directly instead of breaking; the result is the same fb.z_2.a.
        return fb.z_2.a;
      }
      case 4 : {
        ItemKey lastItem = (ItemKey) this.target;
        n1.r_2 modifier = (n1.r_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(49);
        ChatFlowKt.bubblePreview(lastItem, this.flag, modifier, composer, changed);
        break;
      }
      case 5 : {
        HexColor colors = (HexColor) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        ChatFlowKt.renderTranslateMark(this.flag, colors, onClick, composer, changed);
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
      case 7 : {
        BattleChallengeSessionItemDTO session = (BattleChallengeSessionItemDTO) this.target;
        ub.a_2 onDeniedAction = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        BattleCards.statusItem(session,this.flag,onDeniedAction, composer, changed);
        break;
      }
      case 8 : {
        BattleViewModel viewModel = (BattleViewModel) this.target;
        ub.a_2 onDeniedAction = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        BattleAnimations.showSessionStatus(this.flag, viewModel, onDeniedAction, composer, changed);
        break;
      }
      case 9 : {
        ub.l_2 onRetry = (ub.l_2) this.target;
        n1.r_2 modifier = (n1.r_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(49);
        WordbookDialogs.ToggleSwitch(this.flag, onRetry, modifier, composer, changed);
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
      default : {
        WordBook book = (WordBook) this.target;
        ub.a_2 onClick = (ub.a_2) this.payload;
        y0.p_2 composer = (y0.p_2) composerArg;
        changedArg.getClass();
        int changed = y0.q_2.P(1);
        AccountDeletionKt.drawWordStatsCard(book, this.flag, onClick, composer, changed);
      }
    }

    return fb.z_2.a;
  }
}
