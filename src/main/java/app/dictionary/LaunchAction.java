package app.dictionary;

/** R8's merged launch action; kind 2 opens the edit sheet's image picker (images only). */
public final class LaunchAction implements ub.a_2 {
    public final d.i_2 launcher;
    public final int kind;

    public LaunchAction(d.i_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        launcher.a("image/*");
        return kotlin.Unit.INSTANCE;
    }
}
