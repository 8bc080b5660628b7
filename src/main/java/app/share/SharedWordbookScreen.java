/*
 * Renders the shared wordbook import screen as a ub.q_2 callback whose first argument is a
 * LoadState. Ordinal 0 shows loading, 1 an error with a retry action, 2 the success content, and 3
 * the import preview when a preview value is present. The state holders passed in are read here
 * and handed on to WordbookRetryAction and ImportActionLambda, which are kept through composer.R
 * and composer.o0 so later passes reuse them. Each branch opens a group with composer.f0 and
 * closes it with composer.r(false) before leaving.
 */
package app.share;

import app.error.FailureKind;
import app.error.ErrorContentKt;
import app.service.ShareFullResponse;

/**
 * Content of the shared wordbook import screen for each {@link LoadState}:
 * loading, error with retry, success, and the import preview.
 */
public final class SharedWordbookScreen implements ub.q_2 {
  public final ub.a_2 onBack;
  public final fc.y_2 viewModel;
  public final String title;
  public final y0.u0_2 titleState;
  public final y0.u0_2 subtitleState;
  public final y0.u0_2 countState;
  public final y0.b1_2 listState;
  public final y0.b1_2 selectionState;
  public final y0.b1_2 sortState;
  public final y0.u0_2 importState;
  public final y0.u0_2 userState;
  public final y0.u0_2 enabledState;
  public final y0.u0_2 progressState;

  public SharedWordbookScreen(ub.a_2 onBack, fc.y_2 viewModel, String title, y0.u0_2 titleState, y0.u0_2 subtitleState, y0.u0_2 countState, y0.b1_2 listState, y0.b1_2 selectionState, y0.b1_2 sortState, y0.u0_2 importState, y0.u0_2 userState, y0.u0_2 enabledState, y0.u0_2 progressState) {
    this.onBack = onBack;
    this.viewModel = viewModel;
    this.title = title;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.countState = countState;
    this.listState = listState;
    this.selectionState = selectionState;
    this.sortState = sortState;
    this.importState = importState;
    this.userState = userState;
    this.enabledState = enabledState;
    this.progressState = progressState;
  }

  @Override
  public Object b(Object stateArg, Object composerArg, Object changedArg) {
    LoadState state = (LoadState)stateArg;
    y0.p_2 composer = (y0.p_2) composerArg;
    int data = (Integer) changedArg;
    // A null state throws NullPointerException here, before any flags or groups are touched.
    state.getClass();
    // When bits 2 and 4 are both clear, they are filled in from the state's ordinal: 4 if
    // composer.e returns true, else 2. For example, data 0 becomes 4 or 2, and data 16 becomes 20
    // or 18.
    if ((data & 6) == 0) {
      data |= composer.e(state.ordinal()) ? 4 : 2;
    }

    // The second argument is false only when data & 19 equals 18, as with data 18. With data 2 it
    // is true. When composer.W returns false, composer.Z runs instead of any branch.
    if (composer.W(1 & data, (data & 19) != 18)) {
      int index = state.ordinal();
      switch (index) {
        case 0 : {
          composer.f0(2111222826);
          ImportComposables.LoadingContent(0, composer);
          composer.r(false);
          break;
        }
        case 1 : {
          composer.f0(2111225385);
          FailureKind normalized = (FailureKind)this.titleState.getValue();
          String title = (String)this.subtitleState.getValue();
          // A new WordbookRetryAction is built only when composer.R returns the y0.l_2.a marker.
          // Otherwise the stored one is reused, so it keeps the states it captured first.
          Object anyValue = composer.R();
          Object isDialogOpen = y0.l_2.a;

          if (anyValue == isDialogOpen) {
            anyValue = new WordbookRetryAction(this.subtitleState, this.countState, this.listState, null);
            composer.o0(anyValue);
          }

          ub.l_2 retryAction = (ub.l_2)anyValue;

          // The first argument is the fixed tag "shared_wordbook_import". The FailureKind comes
          // from titleState and the message from subtitleState.
          ErrorContentKt.ErrorContent("shared_wordbook_import", (n1.r_2)null, normalized, null, title, retryAction, null,  null, false, composer, 6, 938);
          composer.r(false);
          break;
        }

        case 2 : {
          composer.f0(2111241651);
          // Selection and sort are read as ints from their y0.b1_2 holders, and the token from
          // importState, at the moment this branch runs.
          int initialSelected = this.selectionState.g();
          int sortIndex = this.sortState.g();
          String token = (String)this.importState.getValue();
          ImportComposables.SuccessContent(initialSelected, sortIndex, token, this.onBack, composer, 0);
          composer.r(false);
          break;
        }
        case 3 : {
          composer.f0(1024363012);
          ShareFullResponse preview = (ShareFullResponse)this.userState.getValue();
          // A null preview still opens and closes its own group but draws nothing.
          if (preview != null) {
            composer.f0(1024447859);
            boolean isSharedCanImport = (Boolean)this.enabledState.getValue();

            fc.y_2 viewModel = this.viewModel;
            // The import action is rebuilt when composer.i reports a change in preview or
            // viewModel, when composer.g reports one in the title, or when nothing is stored yet.
            // All three checks run because they are joined with | rather than ||.
            boolean title = composer.i(preview) | composer.i(viewModel);
            String title1 = this.title;

            title |= composer.g(title1);
            Object result = composer.R();
            Object isDialogOpen = y0.l_2.a;
            if (title || result == isDialogOpen) {
              result = new ImportActionLambda(preview, this.viewModel, this.title, this.enabledState, this.selectionState, this.sortState, this.importState, this.progressState, this.titleState, this.subtitleState);

              composer.o0(result);
            }

            ub.a_2 importAction = (ub.a_2)result;
            ImportComposables.SharedWordbookPreview(preview, isSharedCanImport, importAction, composer, 0);
            composer.r(false);
          } else {
            composer.f0(1027146347);
            composer.r(false);
          }

          // Closes the outer group opened with key 1024363012, after whichever inner group ran.
          composer.r(false);
          break;
        }

        default : {
          // Any ordinal past 3 throws the value returned by m.f0_2.i instead of drawing.
          throw m.f0_2.i(composer, 2111224642, false);
        }
      }
    } else {
      composer.Z();
    }

    return kotlin.Unit.INSTANCE;
  }
}
