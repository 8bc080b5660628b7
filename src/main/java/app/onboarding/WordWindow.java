/*
 * Holds six float measurements as an immutable value with field-by-field equals, hashCode and
 * toString. Nothing else is computed here, so every position has to be worked out by the code that
 * builds the value.
 */
package app.onboarding;

/**
 * Word window data
 * 词窗口数据
 */
public final class WordWindow {
    public final float fontSize;
    public final float baseline;
    public final float stripTop;
    public final float textTop;
    public final float wordX;
    public final float focusX;

    public WordWindow(float fontSize, float baseline, float stripTop, float textTop, float wordX, float focusX) {
        this.fontSize = fontSize;
        this.baseline = baseline;
        this.stripTop = stripTop;
        this.textTop = textTop;
        this.wordX = wordX;
        this.focusX = focusX;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WordWindow)) {
            return false;
        }
        WordWindow other = (WordWindow) o;
        // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f, unlike ==. So two
        // windows built with the same arithmetic still compare equal when a field is NaN.
        if (Float.compare(fontSize, other.fontSize) != 0) {
            return false;
        }
        if (Float.compare(baseline, other.baseline) != 0) {
            return false;
        }
        if (Float.compare(stripTop, other.stripTop) != 0) {
            return false;
        }
        if (Float.compare(textTop, other.textTop) != 0) {
            return false;
        }
        if (Float.compare(wordX, other.wordX) != 0) {
            return false;
        }
        return Float.compare(focusX, other.focusX) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from fontSize's hash times 31, threads the next four fields through m.f0_2.a with
        // 31, and adds focusX's Float.hashCode last without a further multiply.
        int result = Float.hashCode(this.fontSize) * 31;
        int withBaseline = m.f0_2.a(baseline, result, 31);
        int withStripTop = m.f0_2.a(stripTop, withBaseline, 31);
        int withTextTop = m.f0_2.a(textTop, withStripTop, 31);
        int withWordX = m.f0_2.a(wordX, withTextTop, 31);
        return Float.hashCode(focusX) + withWordX;
    }

    @Override
    public final String toString() {
        return "WordWindow(fontSize=" + fontSize + ", baseline=" + baseline + ", stripTop=" + stripTop + ", textTop="
                + textTop + ", wordX=" + wordX + ", focusX=" + focusX + ")";
    }
}
