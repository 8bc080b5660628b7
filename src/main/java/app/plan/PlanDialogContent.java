/*
 * Draws a full-screen goal editor. A background box holds a column with a header row (cancel and
 * save labels), then a padded editor column (title, an input box, and a footer with a hint and a
 * length counter), then a trailing spacer. Each container is built with the same setup sequence,
 * reusing constructor and setter objects fetched once at the top, and its children are emitted
 * before a matching composer.r(true). Colours, the current text in unit, and the onCancel, onSave
 * and onGoalChanged callbacks all come from final fields that nothing here changes.
 */
package app.plan;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.AppTypography;
import app.theme.ButtonTokens;
import app.theme.Dimens;
import app.theme.Typography;

public final class PlanDialogContent implements ub.q_2 {
    /**
     * Despite its name, used as the colour of the full-screen background box, not of any text.
     */
    public final long textColor;
    public final ub.a_2 onCancel;
    /**
     * Colours the cancel label, the editor title, the input text and its cursor, and the save
     * label when isEnabled is false.
     */
    public final long accentColor;
    /**
     * Chooses the save label colour and the counter colour.
     */
    public final boolean isEnabled;
    public final ub.a_2 onSave;
    /**
     * Background of the input box, drawn with the rounded cornerRadius.
     */
    public final long buttonColor;
    /**
     * Passed with 1 and the rounded input shape to r.p_2.h on the input box.
     */
    public final long strokeWidth;
    /**
     * Current text of the input, and also the text measured by the length counter.
     */
    public final String unit;
    public final ub.l_2 onGoalChanged;
    /**
     * Colours the hint, and also the counter when isEnabled is false.
     */
    public final long hintColor;

    public PlanDialogContent(
            long textColor,
            ub.a_2 onCancel,
            long accentColor,
            boolean isEnabled,
            ub.a_2 onSave,
            long buttonColor,
            long strokeWidth,
            String unit,
            ub.l_2 onGoalChanged,
            long hintColor
    ) {
        this.textColor = textColor;
        this.onCancel = onCancel;
        this.accentColor = accentColor;
        this.isEnabled = isEnabled;
        this.onSave = onSave;
        this.buttonColor = buttonColor;
        this.strokeWidth = strokeWidth;
        this.unit = unit;
        this.onGoalChanged = onGoalChanged;
        this.hintColor = hintColor;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i = intValue & 1;
        // The second argument is false only when the bits under mask 0x11 equal exactly 16:
        // intValue 16 or 18 gives false, while 0 or 17 gives true. When W returns false, only
        // composer.Z() runs.
        if (composer.W(i, (intValue & 0x11) != 16)) {
            // Full-screen background box
            x.b0_2 fillMaxSize = x.u1_2.c;
            long textColor = this.textColor;
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 background = r.p_2.f(fillMaxSize, textColor, rectangle);
            n1.j_2 topStart = n1.c_2.g;
            k2.r0_2 boxPolicy = x.o_2.d(topStart, false);
            // Long.hashCode folds composer.T into an int by XOR of its two halves, and each
            // container reads it again right before its own setup.
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(background, composer);
            m2.g_2.c.getClass();
            // The constructor and the five setters fetched here are shared by every container
            // below, so they are read only once.
            m2.e_2 constructor = m2.f_2.b;
            // This order is repeated for each container below: i0; then l(constructor) or r0,
            // depending on composer.S; then measure policy, locals, composite key, key hash and
            // modifier. Later containers pass the key through r.o_2.t with the same two key
            // setters.
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer key = compositeKey;
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, key, setCompositeKey);
            m2.c_2 setKeyHash = m2.f_2.h;
            y0.q_2.I(composer, setKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);

            // Main column
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 column = x.u_2.a(top, start, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            // The column reuses fillMaxSize, the same modifier given to the background.
            n1.r_2 columnModifier = n1.a_2.c(fillMaxSize, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(column, setMeasurePolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(columnModifier, setModifier, composer);

            // Header row with cancel and save actions
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fullWidth = x.u1_2.e(companion, 1.0F);
            float cardPadding = Dimens.cardPadding;
            float itemSpacing = Dimens.itemSpacing;
            n1.r_2 headerModifier = x.c_2.x(fullWidth, cardPadding, itemSpacing);
            n1.i_2 centerVertically = n1.c_2.q;
            x.m0_2 arrangementStart = x.i_2.a;
            x.p1_2 headerRow = x.n1_2.a(arrangementStart, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerRow, setMeasurePolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(headerMaterialized, setModifier, composer);

            String cancelLabel = LocalizedStrings.getString("common.cancel");
            x2.o0_2 cancelStyle = AppTypography.body();
            n1.r_2 cancelModifier = BackgroundKt.pressable(companion, 0.0F, false, onCancel, 3);
            long accentColor = this.accentColor;
            v0.k1.a(cancelLabel, cancelModifier, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    cancelStyle, composer, 0, 0, 131064);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            String saveLabel = LocalizedStrings.getString("common.save");
            x2.o0_2 bodyStyle = AppTypography.body();
            b3.k_2 semiBold = b3.k_2.l;
            // The save style is the body style with semiBold passed in, and the same semiBold
            // value later styles the editor title.
            x2.o0_2 saveStyle = x2.o0_2.a(bodyStyle, 0L, 0L, semiBold, 0L, null, 0L, null, 0, 16777211);
            boolean isEnabled = this.isEnabled;
            // When isEnabled is true, saveColor comes from AnimationUtils.adaptiveColor over two
            // colour values; otherwise the save label uses accentColor, the same as cancel.
            long saveColor;
            if (isEnabled) {
                saveColor = AnimationUtils.adaptiveColor(a2.g0_2.e(0.18F, 1891379063, 4282137667L, composer),
                        u1.u_2.c(0.16F, u1.e0_2.d(4293651445L)), composer);
                composer.r(false);
            } else {
                composer.f0(1891379638);
                composer.r(false);
                saveColor = accentColor;
            }
            boolean saveClickable = !isEnabled;
            v0.k1.a(saveLabel, BackgroundKt.pressable(companion, 0.0F, saveClickable, onSave, 1), saveColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, composer, 0, 0, 131064);
            // This r(true) pairs with the header row set up above, and the goal editor column
            // starts after it.
            composer.r(true);

            // Goal editor column
            n1.r_2 contentModifier = x.c_2.A(x.c_2.y(x.u1_2.e(companion, 1.0F), Dimens.screenPadding, 0.0F, 2),
                    0.0F, Dimens.sectionSpacing, 0.0F, 0.0F, 13);
            x.v_2 contentColumn = x.u_2.a(x.i_2.g(Dimens.smallSpacing), start, composer, 6);
            int contentKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentColumn, setMeasurePolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            // The title reuses semiBold and accentColor, at TextSizes.sp(15).
            v0.k1.a(LocalizedStrings.getString("plan.editGoal"), null, accentColor, TextSizes.sp(15), semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);

            // Input field box
            n1.r_2 fieldSize = x.u1_2.h(x.u1_2.e(companion, 1.0F), 60, 80);
            float fieldCorner = ButtonTokens.cornerRadius;
            // buttonColor and the rounded corner are combined for the input box, and its outline
            // reuses the same cornerRadius through fieldShape.
            n1.r_2 fieldBackground = r.o_2.p(fieldCorner, fieldSize, buttonColor, rectangle);
            f0.e_2 fieldShape = f0.f_2.b(fieldCorner);
            n1.r_2 fieldModifier = x.c_2.w(r.p_2.h(fieldBackground, 1, strokeWidth, fieldShape), itemSpacing);
            // The input box uses the same topStart box policy as the full-screen background.
            k2.r0_2 fieldPolicy = x.o_2.d(topStart, false);
            int fieldKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap fieldLocals = composer.m();
            n1.r_2 fieldMaterialized = n1.a_2.c(fieldModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(fieldPolicy, setMeasurePolicy, composer);
            y0.q_2.M(fieldLocals, setLocals, composer);
            r.o_2.t(fieldKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(fieldMaterialized, setModifier, composer);
            n1.r_2 inputWidth = x.u1_2.e(companion, 1.0F);
            // The input style is the body style with accentColor passed in, the same colour given
            // to the cursor brush.
            x2.o0_2 inputStyle = x2.o0_2.a(AppTypography.body(), accentColor, 0L, null, 0L, null, 0L, null, 0,
                    16777214);
            u1.v0_2 cursorBrush = new u1.v0_2(accentColor);
            String unit = this.unit;
            // unit and onGoalChanged are handed to g0.j_2.b together. Because unit is final here,
            // any new text has to arrive through a new instance.
            g0.j_2.b(unit, onGoalChanged, inputWidth, false, inputStyle, null, null, false, 0, 0, null, null,
                    cursorBrush, null, composer, 384, 0, 49112);
            // Pairs with the input box set up above.
            composer.r(true);

            // Hint and counter row
            x.p1_2 footerRow = x.n1_2.a(arrangementStart, centerVertically, composer, 48);
            int footerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap footerLocals = composer.m();
            n1.r_2 footerMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(footerRow, setMeasurePolicy, composer);
            y0.q_2.M(footerLocals, setLocals, composer);
            r.o_2.t(footerKey, composer, setCompositeKey, composer, setKeyHash);
            y0.q_2.M(footerMaterialized, setModifier, composer);
            String hint = LocalizedStrings.getString("plan.goalHint");
            x2.o0_2 hintStyle = Typography.caption();
            long hintColor = this.hintColor;
            v0.k1.a(hint, null, hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 0, 0, 131066);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            // Shows the current length against the limit: 30 characters or 50 words.
            String counter = PlanComposablesKt.countWords(unit) + "/" + (PlanComposablesKt.containsCjk(unit) ? 30 : 50) + " "
                    + LocalizedStrings.getString(PlanComposablesKt.containsCjk(unit) ? "plan.charUnit" : "plan.wordUnit");
            x2.o0_2 counterStyle = Typography.caption();
            // When isEnabled is true, the counter takes u1.u_2.e instead of hintColor.
            v0.k1.a(counter, null, isEnabled ? u1.u_2.e : hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, counterStyle, composer, 0, 0, 131066);
            // These two r(true) calls pair with the footer row and then the editor column.
            composer.r(true);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Placed after the editor column as the main column's last child, and the final two
            // r(true) calls pair with the main column and the background box.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
