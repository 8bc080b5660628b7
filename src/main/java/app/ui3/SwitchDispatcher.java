/*
 * Maps an integer kind, fixed at construction, to one composable call on the stored state and the
 * composer passed to invoke, then returns kotlin.Unit.INSTANCE.
 */
package app.ui3;

public final class SwitchDispatcher implements ub.p_2 {
    public final int kind;
    public final n1.r_2 state;

    /**
     * The middle int is ignored; only state and kind are kept.
     */
    public SwitchDispatcher(n1.r_2 state, int unused, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Only obj is used, as the composer; obj2 is never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
      // Kinds 0 to 11 but 8 each map to one composable. Any other kind, for example 8, 12 or -1, calls
      // wordsPerSessionStat. Every call passes the stored state and y0.q_2.P(1).
      switch (this.kind) {
         case 0:
            AccountDeletionKt.ReminderSettings(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 1:
            AvatarEditorUi.AvatarEditScreen(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 2:
            // Unlike the other cases, this one casts state to app.ui.compose.Modifier and the
            // composer to app.compose.state.Composer. A state of any other type throws
            // ClassCastException here.
            ProfileScreens.profileScreen((app.ui.compose.Modifier) this.state, (app.compose.state.Composer) obj, y0.q_2.P(1));
            break;
         case 3:
            ProfileScreenKt.Divider(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 4:
            ProfileScreenKt.BetaLabel(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 5:
            ProfileScreenKt.ProfileContent(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 6:
            AccountDeletionKt.SwipeDirectionSection(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 7:
            ScenarioSettingsKt.ScenarioSettingsScreen(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 9:
            AccountDeletionKt.VoiceSettingsSection(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 10:
            AccountDeletionKt.wordStyleSection(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         case 11:
            AccountDeletionKt.themeSection(this.state, (y0.p_2)obj, y0.q_2.P(1));
            break;
         default:
            AccountDeletionKt.wordsPerSessionStat(this.state, (y0.p_2)obj, y0.q_2.P(1));
      }

      return kotlin.Unit.INSTANCE;
   }
}
