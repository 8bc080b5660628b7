/*
 * Renders an account section as a callback with three arguments, of which only the second (the
 * composer) and third (change flags) are used. The section is built in this order: a spacer, then
 * a full-width clickable row with a profile card and a hint caption, then a nickname info row,
 * then a label line that adds an upgrade link for non-premium users, then an account info row. All
 * twelve constructor values sit in final fields and are only read inside b. The state holders are
 * read through getValue at render time, so each call shows their current contents.
 */
package app.ui3;

import app.actions.ClickAction;
import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.UserSettings;
import app.nav.NavStack;
import app.ui.ScreenContent;
import app.ui.ScreenLambda;

public final class AccountContent implements ub.q_2 {

    /**
     * Holds a UserSettings. Only its avatarData bytes are read, and they are handed to the profile
     * card.
     */
    public final y0.u0_2 profileState;
    public final androidx.compose.runtime.State settingsSaver;
    /**
     * Holds a Boolean. When it is false, the upgrade link is shown.
     */
    public final y0.u0_2 isPremium;
    /**
     * Holds the nickname String shown on the profile card.
     */
    public final androidx.compose.runtime.State nicknameState;
    public final String userId;
    public final String accountLabel;
    public final String displayName;
    /**
     * Given to the ScreenContent, built with 28, that forms the nickname row's body.
     */
    public final y0.u0_2 nicknameEditor;
    /**
     * Stack from which the avatar row's click action is built.
     */
    public final NavStack profile;
    /**
     * Together with statsState, settingsSaver and subscriptionState, passed on unread to the
     * account row's ScreenLambda body.
     */
    public final androidx.compose.runtime.State accountSaver;
    public final y0.u0_2 statsState;
    public final y0.u0_2 subscriptionState;

    /**
     * Each argument is stored in the field of the same name. Nothing is read until b runs.
     */
    public AccountContent(NavStack profile, String userId, String displayName, y0.u0_2 nicknameState, y0.u0_2 profileState, y0.u0_2 nicknameEditor, String accountLabel, y0.u0_2 isPremium, y0.u0_2 accountSaver, y0.u0_2 statsState, y0.u0_2 settingsSaver, y0.u0_2 subscriptionState) {
        this.profile = profile;
        this.userId = userId;
        this.displayName = displayName;
        this.nicknameState = nicknameState;
        this.profileState = profileState;
        this.nicknameEditor = nicknameEditor;
        this.accountLabel = accountLabel;
        this.isPremium = isPremium;
        this.accountSaver = accountSaver;
        this.statsState = statsState;
        this.settingsSaver = settingsSaver;
        this.subscriptionState = subscriptionState;



    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y0.p_2 composer = (y0.p_2)obj2;
        int changedInt = (Integer)obj3;
        // Content is emitted only when W returns true. W gets the low change bit and a flag saying
        // whether bits 0x11 differ from exactly 16. For example, changedInt 16 passes 0 and false,
        // and 17 passes 1 and true.
        if (composer.W(changedInt & 1,(changedInt & 0x11) != 16)) {
            ProfileScreenKt.VerticalSpace(8,composer, 6);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(companion, 1.0f);
            NavStack p = this.profile;
            boolean changedProfile = composer.i(p);
            Object avatarAction = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // A NavigationAction with 13 is built and stored with o0 only when i reports profile
            // as changed or R returns the empty marker. Otherwise the object R returned is used as
            // is.
            if (changedProfile || avatarAction == empty) {
                avatarAction = new NavigationAction(p, 13);
                composer.o0(avatarAction);
            }
            // Whatever R returned is cast to ub.a_2, so any value stored in that slot must be of
            // that type.
            n1.r_2 clickable = (n1.r_2) ClickModifiers.clickable(fillWidth, 0.6f, false, (ub.a_2) avatarAction, 2);
            // Also reused further down as the second padding value of the label line.
            float verticalPadding = 12;
            n1.r_2 modifier2 = x.c_2.y(clickable, 0.0f, verticalPadding, 1);
            n1.h_2 verticalAlignment = n1.c_2.t;
            x.v_2 a = x.u_2.a(x.i_2.g(10), verticalAlignment, composer, 54);
            int i4 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap m = composer.m();
            n1.r_2 c = n1.a_2.c(modifier2, composer);
            // This key, and the setters and disposer fetched next, are reused for the label line.
            // That node is fed in the same order: layout value, local map, hash, disposer,
            // modifier.
            m2.e_2 composeKey = m2.f_2.b;
            // Emit the layout node, creating it on first composition and reusing it afterwards
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            m2.d_2 composeNodeSetter = m2.f_2.f;
            y0.q_2.M(a, composeNodeSetter, composer);
            m2.d_2 composeNodeSetter2 = m2.f_2.e;
            y0.q_2.M(m, composeNodeSetter2, composer);
            m2.d_2 composeNodeSetter3 = m2.f_2.g;
            Integer valueOf = Integer.valueOf(i4);
            y0.q_2.y(composer, valueOf, composeNodeSetter3);
            m2.c_2 composeNodeDisposer = m2.f_2.h;
            y0.q_2.I(composer, composeNodeDisposer);
            m2.d_2 composeNodeSetter4 = m2.f_2.d;
            y0.q_2.M(c, composeNodeSetter4, composer);
            // The same 100 goes to the card and to the modifier from x.u1_2.m, so the two sizes
            // stay matched.
            float avatarSize = 100;
            // Nickname and avatar bytes are read from their holders on every call, so the card
            // reflects their current values.
            String str = (String) this.nicknameState.getValue();
            byte[] bArr = ((UserSettings) this.profileState.getValue()).avatarData;
            long b = AnimationUtils.adaptiveColor(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
            n1.r_2 avatarModifier = x.u1_2.m(companion, avatarSize);
            AccountDeletionKt.ProfileCard(this.userId, avatarSize, this.displayName, str, bArr, r1.h_2.c(avatarModifier, f0.f_2.a), new u1.u_2(b), composer, 48);
            String string = LocalizedStrings.getString("profile.tapAvatarToEdit");
            long e = TextSizes.sp(13);
            // The caption color is chosen by adaptiveColor from two fixed colors, each first
            // passed with 0.6 to u1.u_2.c.
            long b2 = AnimationUtils.adaptiveColor(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer);
            v0.k1.a(string, null, b2, e, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Each of the two i0 calls is closed by one r(true), and each f0 by one r(false) on
            // both branches. Any added node or group needs the same pairing.
            composer.r(true);
            ProfileScreenKt.VerticalSpace(20,composer, 6);
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.nickname"), null, g1.k_2.d(311208241, new ScreenContent(this.nicknameEditor, 28), composer), composer, 3072, 5);
            // The label line spans the full width, with 32 on both sides and the shared 12 as its
            // second padding value.
            n1.r_2 m3 = x.c_2.A(x.u1_2.e(companion, 1.0f), 32, verticalPadding, 32, 0.0f, 8);
            x.p1_2 a2 = x.n1_2.a(x.i_2.i(4, verticalAlignment), n1.c_2.q, composer, 54);
            int i5 = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap m4 = composer.m();
            n1.r_2 c2 = n1.a_2.c(m3, composer);
            composer.i0();
            if (composer.S) {
                composer.l(composeKey);
            } else {
                composer.r0();
            }
            y0.q_2.M(a2, composeNodeSetter, composer);
            y0.q_2.M(m4, composeNodeSetter2, composer);
            r.o_2.t(i5, composer, composeNodeSetter3, composer, composeNodeDisposer);
            y0.q_2.M(c2, composeNodeSetter4, composer);
            String str3 = this.accountLabel;
            long e2 = TextSizes.sp(13);
            long b3 = u1.e0_2.d(4287532691L);
            i3.k_2 textAlign = new i3.k_2(3);
            v0.k1.a(str3, null, b3, e2, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
            // The Boolean is unboxed here, so a null held in isPremium would throw a
            // NullPointerException.
            if (!((Boolean) this.isPremium.getValue()).booleanValue()) {
                composer.f0(2124699045);
                String string2 = LocalizedStrings.getString("profile.upgradeNow");
                Object R = composer.R();


                // This ClickAction with 1 depends on no field, so it is built only when R returns
                // the empty marker.
                if (R == empty) {
                    R = new ClickAction(1);

    composer.o0(R);
                }





                n1.r_2 d = (n1.r_2) ClickModifiers.clickable(companion, 0.0f, false, (ub.a_2) R, 3);
                long e3 = TextSizes.sp(13);
                // The link uses the fixed ProfileScreens.accentColor rather than an adaptiveColor
                // pair.
                long b4 = ProfileScreens.accentColor;
                v0.k1.a(string2, d, b4, e3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                composer.r(false);
            } else {
                // The premium branch emits nothing, but still opens and closes a group with its
                // own fixed key.
                composer.f0(2125235841);
                composer.r(false);
            }
            composer.r(true);
            ProfileScreenKt.VerticalSpace(20,composer, 6);
            // The account body receives accountSaver, statsState, settingsSaver and
            // subscriptionState in that order, with 8.
            ProfileScreenKt.InfoRow(null, LocalizedStrings.getString("profile.account"), null, g1.k_2.d(-1030677784, new ScreenLambda(this.accountSaver, this.statsState, this.settingsSaver, this.subscriptionState, 8), composer), composer, 3072, 5);
            ProfileScreenKt.VerticalSpace(20,composer, 6);
        } else {
            composer.Z();
        }
        // Unit is returned whether or not anything was emitted.
        return kotlin.Unit.INSTANCE;
    }
}
