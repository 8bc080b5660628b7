package app.service;

public abstract class SwitchMapHolder {
    // Maps enum ordinals to the case labels of a switch over Kind.
    public static final int[] $SwitchMap$app$service$Kind;

    static {
        // Slot i holds case label i + 1. Each write is guarded, and a slot left unset stays 0,
        // which matches no label.
        int[] ordinals = new int[Kind.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$service$Kind = ordinals;
    }
}
