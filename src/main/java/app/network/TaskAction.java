package app.network;

/**
 * R8's merged tap lambda (Offset -> Unit) of the word list's pointer handler (WordTapHandler).
 * Kind 2 hands the tapped word to its callback, whatever the tap position.
 */
public final class TaskAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object item;

    public TaskAction(int kind, kotlin.jvm.functions.Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke(Object offset) {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
