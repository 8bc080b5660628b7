/*
 * Renders the summary card for a LearningStage. It resolves the stage's scenario and picks an
 * icon, title and subtitle with fallbacks. It then emits a column holding a header row, an
 * optional subtitle, an info column and a full-width done area. The scenario lookup and the done
 * handler are created only when R returns the sentinel y0.l_2.a (the lookup also when g returns
 * true for the code) and are then passed to o0. Layout nodes open with i0 and close with r(true),
 * and conditional parts use f0/r(false) groups, so every change must keep these calls balanced.
 */
package app.plan;

import java.util.ArrayList;

import app.compat.AppColors;
import app.compat.ClickModifiers;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.LearningStage;
import app.service.CachedScenario;
import app.service.ScenarioRepository;
import app.theme.CornerRadii;
import app.theme.DialogTheme;
import app.theme.Dimens;
import app.theme.IconRegistry;
import app.theme.ButtonColorsKt;
import app.lessons.ie;

public final class PlanScreen implements ub.q_2 {
    public final LearningStage plan;
    /**
     * Read only when no scenario is found. A non-null value there, even an empty string, wins over
     * the scenario code and the plan title.
     */
    public final y0.u0_2 titleState;
    /**
     * Passed with the rectangle shape to r.p_2.f when styling the icon box; it is not used as
     * padding anywhere in this code.
     */
    public final long contentPadding;
    /**
     * Passed to v0.k_2.a together with the scenario icon.
     */
    public final long tint;
    /**
     * Holder that the done area's PlanActionHandler sets to FALSE.
     */
    public final y0.u0_2 doneState;

    public PlanScreen(LearningStage plan, y0.u0_2 titleState, long j, long j2, y0.u0_2 mutableState2) {
        this.plan = plan;
        this.titleState = titleState;
        this.contentPadding = j;
        this.tint = j2;
        this.doneState = mutableState2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 modifier = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        // getClass() throws NullPointerException if the first argument is null.
        modifier.getClass();
        // The body runs only when W returns true. Its second argument is false exactly when the
        // flag bits 1 and 16 read 16: 16 gives false, while 17 or 0 give true. Otherwise Z is
        // called and this method emits nothing else.
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            LearningStage plan = this.plan;
            String title = plan.getScenarioCode();
            boolean changed = composer.g(title);
            Object cached = composer.R();
            y0.e_2 empty = y0.l_2.a;
            String description = null;
            // The lookup is redone only when g returns true for the scenario code or R yields the
            // sentinel y0.l_2.a. The result, which may be null, is handed to o0; in every other
            // pass the value from R is reused.
            if (changed || cached == empty) {
                String code;
                // An empty scenario code skips the repository and stores null. For example, code
                // "" gives no scenario and therefore the default icon.
                if (title.length() > 0) {
                    code = title;
                } else {
                    code = null;
                }
                if (code != null) {
                    ScenarioRepository repository = ScenarioRepository.INSTANCE;
                    cached = repository.findScenarioById(code);
                } else {
                    cached = null;
                }
                composer.o0(cached);
            }
            CachedScenario scenario = (CachedScenario) cached;
            String icon;
            androidx.compose.ui.graphics.vector.ImageVector scenarioIcon;
            // Falls back to DialogTheme.defaultIcon when there is no scenario, it has no icon
            // name, or iconByName finds nothing for that name.
            if (scenario == null || (icon = scenario.getIcon()) == null || (scenarioIcon = DialogTheme.iconByName(icon)) == null) {
                scenarioIcon = DialogTheme.defaultIcon();
            }
            // Title precedence is: the scenario's localized name, then a non-null titleState
            // value, then the scenario code if non-empty, then plan.getTitle(). For example, code
            // "" with no scenario and a null titleState shows the plan title. A code the
            // repository does not know, with a null titleState, is shown as the title itself.
            if (scenario != null) {
                title = scenario.localizedName();
            } else {
                String value = (String) this.titleState.getValue();
                if (value == null) {
                    if (title.length() == 0) {
                        title = plan.getTitle();
                    }
                } else {
                    title = value;
                }
            }
            // Subtitle precedence is the plan's scenario description, then the scenario's
            // localized description, then "", which hides the subtitle below. A non-null but empty
            // plan description also hides it, without consulting the scenario.
            String subtitle = plan.getScenarioDescription();
            if (subtitle == null) {
                if (scenario != null) {
                    description = scenario.localizedDescription();
                }
                if (description == null) {
                    subtitle = "";
                } else {
                    subtitle = description;
                }
            }
            n1.o_2 companion = n1.o_2.b;
            // The outer column modifier chains full width (1.0F), r.p_2.u with r.p_2.q,
            // screenPadding on all sides and a sectionSpacing offset. Its children are spaced by
            // screenPadding and aligned to start.
            n1.r_2 scrollable = r.p_2.u(x.u1_2.e(companion, 1.0F), r.p_2.q(composer), false, 14);
            float screenPadding = Dimens.screenPadding;
            n1.r_2 padded = x.c_2.w(scrollable, screenPadding);
            float sectionSpacing = Dimens.sectionSpacing;
            n1.r_2 columnModifier = x.c_2.A(padded, 0.0F, sectionSpacing, 0.0F, 0.0F, 13);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = x.i_2.g(screenPadding);
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(columnArrangement, start, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            // Each layout node below follows the same sequence: i0, then l with nodeFactory when S
            // is true or r0 otherwise, then the measure-policy, locals, hash, key and modifier
            // setters in that order. Each node is closed later by an r(true).
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer integer = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y(composer, integer, setHash);
            m2.c_2 setKey = m2.f_2.h;
            y0.q_2.I(composer, setKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            // The header row holds the icon box and the title column, spaced by itemSpacing.
            x.p1_2 headerPolicy = x.n1_2.a(x.i_2.g(Dimens.itemSpacing), n1.c_2.q, composer, 54);
            int headerHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setMeasurePolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerHash, composer, setHash, composer, setKey);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            // The icon box is 48 units square and clipped with CornerRadii.medium. The icon inside
            // is sized by IconSizeKt.iconSize(22, icon) and drawn with tint.
            n1.r_2 iconClip = r1.h_2.c(x.u1_2.m(companion, 48), f0.f_2.b(CornerRadii.medium));
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 iconBackground = r.p_2.f(iconClip, this.contentPadding, rectangle);
            n1.j_2 center = n1.c_2.k;
            k2.r0_2 iconBoxPolicy = x.o_2.d(center, false);
            int iconBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap iconBoxLocals = composer.m();
            n1.r_2 iconBoxMaterialized = n1.a_2.c(iconBackground, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(iconBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(iconBoxLocals, setLocals, composer);
            r.o_2.t(iconBoxHash, composer, setHash, composer, setKey);
            y0.q_2.M(iconBoxMaterialized, setModifier, composer);
            n1.r_2 iconModifier = x.u1_2.m(companion, IconSizeKt.iconSize(22, scenarioIcon));
            v0.k_2.a(48, this.tint, scenarioIcon, null, iconModifier, composer);
            composer.r(true);
            x.v_2 titlePolicy = x.u_2.a(x.i_2.g(4), start, composer, 6);
            int titleHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.m();
            n1.r_2 titleMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(titlePolicy, setMeasurePolicy, composer);
            y0.q_2.M(titleLocals, setLocals, composer);
            r.o_2.t(titleHash, composer, setHash, composer, setKey);
            y0.q_2.M(titleMaterialized, setModifier, composer);
            long titleSize = TextSizes.sp(20);
            b3.k_2 titleWeight = b3.k_2.m;
            v0.k1.a(title, null, AppColors.textPrimary(composer), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058);
            String scenarioLabel = LocalizedStrings.getString("plan.scenario");
            long labelSize = TextSizes.sp(12);
            b3.k_2 labelWeight = b3.k_2.k;
            long letterSpacing = TextSizes.spDecimal(0.5);
            v0.k1.a(scenarioLabel, null, AppColors.textSecondary(composer), labelSize, labelWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 102260736,
                    0, 261802);
            // These two calls close the title column and then the header row, matching the i0
            // calls that opened them.
            composer.r(true);
            composer.r(true);
            // Each branch opens its own f0 group and closes it with r(false), so the group
            // structure stays balanced whether or not the subtitle is shown.
            if (subtitle.length() > 0) {
                composer.f0(-1542464039);
                long subtitleSize = TextSizes.sp(15);
                long lineHeight = TextSizes.sp(20);
                v0.k1.a(subtitle, null, AppColors.textPrimary(composer), subtitleSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576,
                        48, 260074);
                composer.r(false);
            } else {
                composer.f0(-1542243412);
                composer.r(false);
            }
            // The info column shows the week range, the word count and, when present, the goal,
            // spaced by sectionSpacing.
            x.v_2 infoPolicy = x.u_2.a(x.i_2.g(sectionSpacing), start, composer, 6);
            int infoHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap infoLocals = composer.m();
            n1.r_2 infoMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(infoPolicy, setMeasurePolicy, composer);
            y0.q_2.M(infoLocals, setLocals, composer);
            r.o_2.t(infoHash, composer, setHash, composer, setKey);
            y0.q_2.M(infoMaterialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector detailIcon = DialogTheme.detailIcon();
            // The word count is boxed into formatArgs and substituted into the "plan.wordsCount
            // %lld" template by LocalizedStrings.formatString.
            Object[] formatArgs = new Object[1];
            PlanScreensKt.iconLabel(detailIcon, plan.getWeekRange(), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector wordsIcon = DialogTheme.wordsIcon();
            formatArgs[0] = plan.getWordCount();
            PlanScreensKt.iconLabel(wordsIcon, LocalizedStrings.formatString("plan.wordsCount %lld", formatArgs), composer, 0);
            // The goal row appears only when gb.l_2.B returns non-null for the outcomes. Both
            // branches open an f0 group, and the r(false) after the row closes it.
            String goal = gb.l_2.B(plan.getOutcomes());
            if (goal == null) {
                composer.f0(-1037479626);
            } else {
                composer.f0(-1037479625);
                // The "target" icon from IconRegistry is tried first, then the shared ie.a. The
                // vector is built and stored in ie.a only when both are null.
                androidx.compose.ui.graphics.vector.ImageVector goalIcon = IconRegistry.find("target");
                if (goalIcon == null) {
                    goalIcon = ie.a;
                    if (goalIcon == null) {
                        // Built once and cached for later compositions
                        a2.f_2 builder = new a2.f_2("Filled.TrackChanges", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = a2.j0_2.a;
                        u1.v0_2 fill = new u1.v0_2(u1.u_2.b);
                        j7.g_2 path = new j7.g_2(1);
                        path.I(19.07F, 4.93F);
                        path.H(-1.41F, 1.41F);
                        path.k(19.1F, 7.79F, 20.0F, 9.79F, 20.0F, 12.0F);
                        path.l(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.L(-8.0F, -3.58F, -8.0F, -8.0F);
                        path.l(0.0F, -4.08F, 3.05F, -7.44F, 7.0F, -7.93F);
                        path.P(2.02F);
                        path.k(8.16F, 6.57F, 6.0F, 9.03F, 6.0F, 12.0F);
                        path.l(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.L(6.0F, -2.69F, 6.0F, -6.0F);
                        path.l(0.0F, -1.66F, -0.67F, -3.16F, -1.76F, -4.24F);
                        path.H(-1.41F, 1.41F);
                        path.k(15.55F, 9.9F, 16.0F, 10.9F, 16.0F, 12.0F);
                        path.l(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
                        path.L(-4.0F, -1.79F, -4.0F, -4.0F);
                        path.l(0.0F, -1.86F, 1.28F, -3.41F, 3.0F, -3.86F);
                        path.P(2.14F);
                        path.l(-0.6F, 0.35F, -1.0F, 0.98F, -1.0F, 1.72F);
                        path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.L(2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(0.0F, -0.74F, -0.4F, -1.38F, -1.0F, -1.72F);
                        path.O(2.0F);
                        path.E(-1.0F);
                        path.k(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.L(4.48F, 10.0F, 10.0F, 10.0F);
                        path.L(10.0F, -4.48F, 10.0F, -10.0F);
                        path.l(0.0F, -2.76F, -1.12F, -5.26F, -2.93F, -7.07F);
                        path.j();
                        a2.f_2.b(builder, (ArrayList) path.g, 0, fill, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                        goalIcon = builder.c();
                        ie.a = goalIcon;
                    }
                }
                PlanScreensKt.iconLabel(goalIcon, goal, composer, 0);
            }
            // Closes the goal group; the r(true) that follows closes the info column.
            composer.r(false);
            composer.r(true);
            n1.r_2 fullWidth = x.u1_2.e(companion, 1.0F);
            // The handler is created only when R returns the sentinel y0.l_2.a and is then passed
            // to o0. Later passes use whatever R returns, so the handler writes to the doneState
            // that was captured when it was created.
            Object onDone = composer.R();
            if (onDone == empty) {
                onDone = new PlanActionHandler(this.doneState, 5);
                composer.o0(onDone);
            }
            // The done area is full width and clickable, with x.c_2.y applied using
            // sectionSpacing. Tapping it runs code 5, which writes FALSE to doneState.
            n1.r_2 doneModifier = x.c_2.y(ClickModifiers.clickable(fullWidth, true, (ub.a_2) onDone), 0.0F, sectionSpacing, 1);
            k2.r0_2 doneBoxPolicy = x.o_2.d(center, false);
            int doneBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap doneBoxLocals = composer.m();
            n1.r_2 doneBoxMaterialized = n1.a_2.c(doneModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(doneBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(doneBoxLocals, setLocals, composer);
            r.o_2.t(doneBoxHash, composer, setHash, composer, setKey);
            y0.q_2.M(doneBoxMaterialized, setModifier, composer);
            String doneText = LocalizedStrings.getString("common.done");
            x2.o0_2 doneStyle = ButtonColorsKt.buttonTextStyle();
            v0.k1.a(doneText, null, AppColors.textPrimary(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, doneStyle, composer, 0, 0,
                    131066);
            // Closes the done box and then the outer column, ending the nesting opened at the top.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
