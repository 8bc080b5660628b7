/*
 * Emits the profile list into an x.w_2 receiver: a clickable header card, four titled InfoRow
 * entries, and a bottom block holding one untitled row. The header is built from nested blocks,
 * each opened with $composer.i0() and later closed by $composer.r(true). Inside them, in order,
 * come the avatar card, the user name, up to two badge icons chosen from the dialog states, the
 * version text and a trailing icon. The shared NavStack feeds the header click and two rows, while
 * context, subscriptionState and tutorialState each reach a single row.
 */
package app.ui3;

import android.content.Context;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.DialogTheme;
import app.model.UserSettings;
import app.nav.NavScreenContent;
import app.nav.NavStack;
import app.share.ComposeLambda2;
import app.ui.ScreenContent;
import app.ui.ScreenLambda;

public final class ProfileContent implements ub.q_2 {
    public final NavStack navigator;
    public final String userName;
    public final String userEmail;
    public final androidx.compose.runtime.State nameState;
    public final y0.u0_2 avatarState;
    public final boolean isPremium;
    public final long tintColor;
    public final boolean showExtras;
    public final String versionText;
    public final y0.u0_2 showSignOutDialog;
    public final androidx.compose.runtime.State showDeleteDialog;
    public final Context context;
    public final y0.u0_2 subscriptionState;
    public final y0.u0_2 preferencesState;
    public final androidx.compose.runtime.State extensionsState;
    public final y0.u0_2 aboutState;
    public final y0.u0_2 tutorialState;

    /**
     * The constructor only stores values. Every state read happens inside b, so each run reflects
     * the current values.
     */
    public ProfileContent(NavStack navigator, String userName, String userEmail, y0.u0_2 nameState, y0.u0_2 avatarState, boolean isPremium, long tintColor, boolean showExtras, String versionText, y0.u0_2 showSignOutDialog, y0.u0_2 showDeleteDialog, Context context, y0.u0_2 subscriptionState, y0.u0_2 preferencesState, y0.u0_2 extensionsState, y0.u0_2 aboutState, y0.u0_2 tutorialState) {
        super();
        this.navigator = navigator;
        this.userName = userName;
        this.userEmail = userEmail;
        this.nameState = nameState;
        this.avatarState = avatarState;
        this.isPremium = isPremium;
        this.tintColor = tintColor;
        this.showExtras = showExtras;
        this.versionText = versionText;
        this.showSignOutDialog = showSignOutDialog;
        this.showDeleteDialog = showDeleteDialog;
        this.context = context;
        this.subscriptionState = subscriptionState;
        this.preferencesState = preferencesState;
        this.extensionsState = extensionsState;
        this.aboutState = aboutState;
        this.tutorialState = tutorialState;
    }

    @Override
    public final Object b(Object receiver$0, Object composer, Object changedVal) {
        x.w_2 $this$LazyColumn = (x.w_2) receiver$0;
        y0.p_2 $composer = (y0.p_2) composer;
        int $changed = (Integer) changedVal;
        // This boxed 12 goes to IconSizeKt.iconSize for both badge icons, so the two icons share
        // one size input.
        Integer iconHeight = 12;
        $this$LazyColumn.getClass();
        // When $composer.W(bit 0 of $changed, ($changed & 0x11) != 16) returns false, only Z()
        // runs and nothing is emitted.
        if ($composer.W($changed & 1, ($changed & 0x11) != 16)) {
            // Header card: avatar, name with badges and version text, then a trailing chevron
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(companion, 1.0F);
            // The value 16 feeds four places: x.c_2.y, f0.f_2.b, x.c_2.w around the clickable
            // modifier, and the x.i_2.g row arrangement. Changing it changes all four.
            float f$iv = 16;
            // The card color comes from AnimationUtils.animatedColor over the same two constants
            // used later for the avatar background, so edit both together.
            n1.r_2 modifier = r.p_2.f(r1.h_2.c(x.c_2.y(fillWidth, f$iv, 0.0F, 2), f0.f_2.b(f$iv)),
                    AnimationUtils.animatedColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), $composer), u1.e0_2.b);
            NavStack navigator = this.navigator;
            // NavigationAction(navigator, 14) is built and passed to o0 only when
            // $composer.i(navigator) is true or R() returned y0.l_2.a. Otherwise the object
            // returned by R() becomes the click callback.
            boolean $changed$iv = $composer.i(navigator);
            Object it = $composer.R();
            if ($changed$iv || it == y0.l_2.a) {
                it = new NavigationAction(navigator, 14);
                $composer.o0(it);
            }
            n1.r_2 modifier3 = x.c_2.w(BackgroundKt.clickable(modifier, 0.6F, false, (ub.a_2) it, 2), f$iv);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = x.i_2.g(f$iv);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(rowArrangement, centerVertically, $composer, 54);
            int currentCompositeKeyHash = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.m();
            n1.r_2 combined = n1.a_2.c(modifier3, $composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            // This is the first of four node blocks. Each calls i0, then l(constructor) when
            // $composer.S is true or r0() otherwise, then applies the policy, local map, key hash
            // and modifier. This header row block is closed by the third r(true).
            $composer.i0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setMeasurePolicy, $composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, $composer);
            Integer compositeKeyHash = currentCompositeKeyHash;
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y($composer, compositeKeyHash, setCompositeKeyHash);
            m2.c_2 nodeUpdate = m2.f_2.h;
            y0.q_2.I($composer, nodeUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(combined, setModifier, $composer);
            // avatarSize 60 sets avatarModifier and is also ProfileCard's second argument, so the
            // two stay in step.
            float avatarSize = 60;
            // nameState must hold a String and avatarState a non-null UserSettings, or the cast or
            // the field read throws.
            String name = (String) this.nameState.getValue();
            byte[] avatarData = ((UserSettings) this.avatarState.getValue()).avatarData;
            long avatarBackground = AnimationUtils.animatedColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), $composer);
            n1.r_2 avatarModifier = r1.h_2.c(x.u1_2.m(companion, avatarSize), f0.f_2.a);
            u1.u_2 avatarColor = new u1.u_2(avatarBackground);
            // userName is used twice: by ProfileCard and as the 18 sp text in the column below.
            String userName = this.userName;
            AccountDeletionKt.ProfileCard(userName, avatarSize, this.userEmail, name, avatarData, avatarModifier, avatarColor, $composer, 48);
            float spacing = 4;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = x.i_2.g(spacing);
            n1.h_2 centerHorizontally = n1.c_2.s;
            // The name column and the badge row both use spacing 4 through x.i_2.g.
            x.v_2 columnPolicy = x.u_2.a(columnArrangement, centerHorizontally, $composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap2 = $composer.m();
            n1.r_2 combined2 = n1.a_2.c(companion, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(localMap2, setLocalMap, $composer);
            r.o_2.t(currentCompositeKeyHash2, $composer, setCompositeKeyHash, $composer, nodeUpdate);
            y0.q_2.M(combined2, setModifier, $composer);
            long nameSize = TextSizes.sp(18);
            b3.k_2 nameWeight = b3.k_2.l;
            v0.k1.a(userName, null, ColorSchemesKt.monochromeDarkColor($composer), nameSize, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0,
                    262058);
            x.p1_2 badgeRowPolicy = x.n1_2.a(x.i_2.g(spacing), centerVertically, $composer, 54);
            int currentCompositeKeyHash3 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap3 = $composer.m();
            n1.r_2 combined3 = n1.a_2.c(companion, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.r0();
            }
            y0.q_2.M(badgeRowPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(localMap3, setLocalMap, $composer);
            r.o_2.t(currentCompositeKeyHash3, $composer, setCompositeKeyHash, $composer, nodeUpdate);
            y0.q_2.M(combined3, setModifier, $composer);
            androidx.compose.runtime.State showSignOutDialog = this.showSignOutDialog;
            // The close icon shows only when showSignOutDialog is true and isPremium is false; for
            // example, true with true shows nothing. The state must hold a non-null Boolean,
            // because the value is unboxed.
            if ((Boolean) showSignOutDialog.getValue() && !this.isPremium) {
                // Both branches call f0 with their own constant and end with r(false), so either
                // path makes the same pair of calls.
                $composer.f0(-336649763);
                androidx.compose.ui.graphics.vector.ImageVector closeIcon = DialogTheme.closeIcon();
                n1.r_2 iconModifier = x.u1_2.m(companion, IconSizeKt.iconSize(iconHeight, DialogTheme.closeIcon()));
                v0.k_2.a(48, this.tintColor, closeIcon, null, iconModifier, $composer);
                $composer.r(false);
            } else {
                $composer.f0(-336303803);
                $composer.r(false);
            }
            // The check icon needs showExtras plus at least one true dialog state. When showExtras
            // is false, neither state is read.
            if (this.showExtras && ((Boolean) showSignOutDialog.getValue() || (Boolean) this.showDeleteDialog.getValue())) {
                $composer.f0(-336216166);
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = DialogTheme.checkIcon();
                n1.r_2 iconModifier = x.u1_2.m(companion, IconSizeKt.iconSize(iconHeight, DialogTheme.checkIcon()));
                v0.k_2.a(3120, u1.e0_2.e(0.55F, 0.82F, 0.6F, 0.0F, 24), checkIcon, null, iconModifier, $composer);
                $composer.r(false);
            } else {
                $composer.f0(-335836571);
                $composer.r(false);
            }
            // The version text uses 13 sp and secondaryTextColor and passes no weight, unlike the
            // 18 sp name.
            long versionSize = TextSizes.sp(13);
            long versionColor = ColorSchemesKt.secondaryTextColor($composer);
            v0.k1.a(this.versionText, null, versionColor, versionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24576, 0, 262122);
            // These two r(true) calls close the badge row and then the name column, innermost
            // first.
            $composer.r(true);
            $composer.r(true);
            // The weight given to x.b1_2 must be greater than zero; the constant 1.0 passes, so
            // y.a_2.a is not reached.
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.c_2.f(new x.b1_2(1.0F, true), $composer);
            // The trailing icon comes from DialogTheme.errorIcon(), sized through r.o_2.A(14,
            // companion) and tinted with softGrayColor.
            androidx.compose.ui.graphics.vector.ImageVector chevronIcon = DialogTheme.errorIcon();
            n1.r_2 chevronModifier = r.o_2.A(14, companion);
            v0.k_2.a(48, ColorSchemesKt.softGrayColor($composer), chevronIcon, null, chevronModifier, $composer);
            // This closes the header row, so the rows below are emitted after the whole header
            // card.
            $composer.r(true);
            // These four rows each have a title and no footer, hence 5. The subscription row gets
            // context and subscriptionState; preferences and extensions use NavScreenContent ids
            // 15 and 16.
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.subscription"), null,
                    g1.k_2.d(-809532557, new ComposeLambda2(22, this.context, this.subscriptionState), $composer), $composer, 3072, 5);
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.preferences"), null,
                    g1.k_2.d(-679267990, new NavScreenContent(navigator, 15), $composer), $composer, 3072, 5);
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.extensions"), null,
                    g1.k_2.d(1529856491, new NavScreenContent(navigator, 16), $composer), $composer, 3072, 5);
            // The about row's ScreenLambda (id 9) gets navigator plus preferencesState,
            // extensionsState and aboutState.
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.about"), null,
                    g1.k_2.d(-555986324, new ScreenLambda(navigator, this.preferencesState, this.extensionsState, this.aboutState, 9), $composer), $composer, 3072, 5);
            // This fourth node block uses x.c_2.A(companion, 0, 0, 0, 20, 7) and x.i_2.c. Its one
            // untitled row gets tutorialState through ScreenContent id 29, and the final r(true)
            // closes the block.
            n1.r_2 modifier5 = x.c_2.A(companion, 0.0F, 0.0F, 0.0F, 20, 7);
            x.v_2 bottomPolicy = x.u_2.a(x.i_2.c, centerHorizontally, $composer, 0);
            int currentCompositeKeyHash4 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap4 = $composer.m();
            n1.r_2 combined4 = n1.a_2.c(modifier5, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(constructor);
            } else {
                $composer.r0();
            }
            y0.q_2.M(bottomPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(localMap4, setLocalMap, $composer);
            r.o_2.t(currentCompositeKeyHash4, $composer, setCompositeKeyHash, $composer, nodeUpdate);
            y0.q_2.M(combined4, setModifier, $composer);
            ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(1750699369, new ScreenContent(this.tutorialState, 29), $composer), $composer, 3072, 7);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
