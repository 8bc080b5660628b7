/*
 * Turns a one-argument function and a fixed WordDisplayData value into a no-argument callback:
 * invoking it calls that function with the stored value and returns kotlin.Unit.
 */
package app.dictionary;

public final class WordbookActionCallback implements ub.a_2 {

    /**
     * Held only to pick a switch branch in invoke; the constructor takes it as its last parameter,
     * after action and argument.
     */
    public final int caseId;
    public final ub.l_2 action;
    public final WordDisplayData argument;

    public WordbookActionCallback(ub.l_2 action, WordDisplayData argument, int caseId) {
        this.caseId = caseId;
        this.action = action;
        this.argument = argument;
    }

    /**
     * Every branch passes argument to action and returns kotlin.Unit.INSTANCE, so caseId does not change what
     * a call does.
     */
    @Override
    public final Object invoke() {
        switch(this.caseId) {
            case 0: {
                this.action.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
