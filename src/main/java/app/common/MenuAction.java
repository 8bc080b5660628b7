package app.common;

/** R8's merged menu-entry action (kinds 2 to 7 are the wordbook menu's entries): closes the menu, then runs the entry's action. */
public final class MenuAction implements ub.a_2 {
    public final ub.a_2 action;
    public final y0.u0_2 menuState;
    public final int kind;

    public MenuAction(ub.a_2 action, y0.u0_2 menuState, int kind) {
        this.action = action;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menuState.setValue(Boolean.FALSE);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
