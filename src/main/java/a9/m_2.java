package a9;

/** R8's merged throw helper (no library counterpart): only the member the code calls. */
public final class m_2 {
    private m_2() {
    }

    /** The throw Kotlin emits after a call that returns Nothing (a null check's Void helper). */
    public static void m() {
        throw new kotlin.KotlinNothingValueException();
    }
}
