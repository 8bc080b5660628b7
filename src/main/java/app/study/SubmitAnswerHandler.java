/*
 * One-argument callback that reads the t1.a_2 argument's packed offset and passes the item's text
 * and the checked flag captured at construction to onSubmit.
 */
package app.study;

public final class SubmitAnswerHandler implements ub.l_2 {
    public final ub.p_2 onSubmit;
    public final WordDisplayItem item;
    public final boolean checked;

    public SubmitAnswerHandler(ub.p_2 onSubmit, WordDisplayItem item, boolean checked) {
        this.onSubmit = onSubmit;
        this.item = item;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object offset) {
        // The cast requires a t1.a_2 argument; any other type throws ClassCastException.
        long packedOffset = ((t1.a_2) offset).a;
        String text = this.item.text;
        Boolean checkedValue = this.checked;
        this.onSubmit.invoke(text, checkedValue);
        return kotlin.Unit.INSTANCE;
    }
}
