/*
 * Holds the arguments for one profile card. When invoked with a composer, it forwards them
 * unchanged to AccountDeletionKt.ProfileCard.
 */
package app.ui3;

public final class SettingsRowLambda implements ub.p_2 {
    public final String title;
    public final float iconSize;
    public final String primaryText;
    public final String secondaryText;
    public final byte[] imageBytes;
    public final n1.r_2 modifier;
    public final u1.u_2 tint;

    public SettingsRowLambda(String str, float f, String str2, String str3, byte[] bArr, n1.r_2 modifier, u1.u_2 tint, int changedBitsIn) {
        this.title = str;
        this.iconSize = f;
        this.primaryText = str2;
        this.secondaryText = str3;
        this.imageBytes = bArr;
        this.modifier = modifier;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        y0.p_2 composer2 = (y0.p_2) composer;
        ((Integer) changed).getClass();
        int flags = y0.q_2.P(49);
        AccountDeletionKt.ProfileCard(this.title, this.iconSize, this.primaryText, this.secondaryText, this.imageBytes, this.modifier, this.tint, composer2, flags);
        return kotlin.Unit.INSTANCE;
    }
}
