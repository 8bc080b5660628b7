/*
 * A zero-argument action that hands a title and six state holders to
 * StatusComponents.toggleShuffle and returns Unit. The constructor's int is stored as kind, but
 * every kind value reaches the same call.
 */
package app.dictionary;

public final class DeferredActionLambda implements ub.a_2 {

    public final int kind;
    public final String title;
    public final y0.u0_2 wordState;
    public final y0.u0_2 sortState;
    public final y0.u0_2 filterState;
    public final y0.u0_2 hintState;
    public final y0.u0_2 selectionState;
    public final y0.u0_2 loadingState;

    /**
     * The parameters arrive as title, word, sort, filter, hint, selection and loading, and invoke
     * forwards them to toggleShuffle in that same order.
     */
    public DeferredActionLambda(String title, y0.u0_2 word, y0.u0_2 sort, y0.u0_2 filter, y0.u0_2 hint, y0.u0_2 selection, y0.u0_2 loading, int i) {
        this.kind = i;
        this.title = title;
        this.wordState = word;
        this.sortState = sort;
        this.filterState = filter;
        this.hintState = hint;
        this.selectionState = selection;
        this.loadingState = loading;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                StatusComponents.toggleShuffle(title, wordState, sortState, filterState, hintState, selectionState, loadingState);
                break;
            default:
                StatusComponents.toggleShuffle(title, wordState, sortState, filterState, hintState, selectionState, loadingState);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
