/*
 * Holds up to five stored values and, when invoked with a composer and a number, forwards them to
 * one of five composables picked by kind. Each constructor writes the shared fields block, header
 * and footer with different types, so invoke's casts for a kind match only the constructor that
 * sets that kind. The six-argument constructor that takes a kind supplies kinds 1 and 2, and the
 * constructors fixed at 7, 8 and 9 supply those kinds. Any kind other than 1, 2, 7 or 8 takes the
 * default branch.
 */
package app.study;

import app.error.ComposeCache;
import app.compat.PaywallUiKt;
import app.practice.ThemeColors;
import app.service.MyInvitationCodeInfo;
import app.service.PracticeScope;
import app.share.ShareCardModel;
import app.ui3.AccountDeletionKt;
import app.ui3.ProfileScreens;

/**
 * One callable per kind, each passing the stored fields to a composable. Field roles differ by
 * constructor: kind 7 keeps its title in block, and kind 4 keeps the scope in header. The casts in
 * invoke must follow the constructor that set the kind. Kinds 0 and 3-6, which nothing builds, name
 * no composable: their targets are written nowhere.
 */
public final class ComposeAction implements ub.p_2 {

    /**
     * Picks the invoke branch; each constructor sets it, either as a fixed number or, in one
     * constructor, from the caller.
     */
    public final int kind;

    public final boolean enabled;

    /**
     * Kinds 1, 2, 7 and the default branch pass this on with its lowest bit set, so 4 becomes 5
     * and 5 stays 5; kind 8 passes it as a plain argument instead.
     */
    public final int changedFlags;

    /**
     * Untyped so that one field can hold a callback for most kinds but the title string for kind
     * 7.
     */
    public final Object block;

    public final Object header;

    public final Object footer;

    public ComposeAction(PracticeScope scope, int changedFlags, boolean enabled, ThemeColors colors, ub.a_2 block, int flags) {
        this.kind = 4;
        this.header = scope;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.footer = colors;
        this.block = block;
    }

    /**
     * The only constructor that takes kind from the caller; invoke reads header as a g1.e_2 for
     * kind 1 and as a ub.q_2 for kind 2, so the header passed must match the kind chosen.
     */
    public ComposeAction(boolean enabled, fb.d_2 block, n1.r_2 modifier, Object header, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.block = block;
        this.footer = modifier;
        this.header = header;
        this.changedFlags = changedFlags;
    }

    public ComposeAction(String header, String footer, boolean enabled, ub.a_2 block, int changedFlags) {
        this.kind = 9;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    public ComposeAction(int changedFlags, ub.a_2 block, ub.a_2 header, n1.r_2 modifier, boolean enabled, int flags) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.block = block;
        this.header = header;
        this.footer = modifier;
        this.enabled = enabled;
    }

    public ComposeAction(boolean enabled, ub.a_2 block, ub.a_2 header, g1.e_2 footer, int changedFlags) {
        this.kind = 6;
        this.enabled = enabled;
        this.block = block;
        this.header = header;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    public ComposeAction(int changedFlags, String title, String subtitle, String detail, boolean enabled) {
        this.kind = 7;
        this.block = title;
        this.header = subtitle;
        this.enabled = enabled;
        this.footer = detail;
        this.changedFlags = changedFlags;
    }

    public ComposeAction(MyInvitationCodeInfo info, int changedFlags, boolean enabled, ub.a_2 block, n1.r_2 modifier, int flags) {
        this.kind = 8;
        this.header = info;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.block = block;
        this.footer = modifier;
    }

    public ComposeAction(boolean enabled, ShareCardModel model, ThemeColors colors, ub.a_2 block, int changedFlags) {
        this.kind = 3;
        this.enabled = enabled;
        this.header = model;
        this.footer = colors;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 1:
                y0.p_2 composer2 = (y0.p_2) first;
                ((Number) second).intValue();
                ComposeCache.cachedVisibility(this.enabled, (ub.a_2) this.block, (n1.r_2) this.footer, (g1.e_2) this.header, composer2, y0.q_2.P(this.changedFlags | 1));
                break;
            case 2:
                y0.p_2 composer3 = (y0.p_2) first;
                ((Number) second).intValue();
                ComposeCache.cachedContentBlock3(this.enabled, (ub.a_2) this.block, (n1.r_2) this.footer, (ub.q_2) this.header, composer3, y0.q_2.P(this.changedFlags | 1));
                break;
            case 7:
                y0.p_2 composer8 = (y0.p_2) first;
                ((Number) second).intValue();
                PaywallUiKt.PerkRow((String) this.block, (String) this.header, this.enabled, (String) this.footer, composer8, y0.q_2.P(this.changedFlags | 1));
                break;
            case 8:
                y0.p_2 composer9 = (y0.p_2) first;
                ((Number) second).intValue();
                // Kind 8 passes changedFlags as a normal argument and a fixed 1 in the last slot.
                AccountDeletionKt.ticketCard((MyInvitationCodeInfo) this.header, this.changedFlags, this.enabled, (ub.a_2) this.block, (n1.r_2) this.footer, composer9, y0.q_2.P(1));
                break;
            default:
                y0.p_2 composer10 = (y0.p_2) first;
                ((Number) second).intValue();
                // Only the kind 9 constructor stores strings in header and footer, which this call
                // casts to String.
                ProfileScreens.settingsItem(y0.q_2.P(this.changedFlags | 1), (String) this.header, (String) this.footer, (app.functions.Action) this.block, (app.compose.state.Composer) composer10, this.enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
