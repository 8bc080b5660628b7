package app.ui;

import app.nav.NavStack;

/**
 * The variant is stored but does not change what invoke does. Every value, including those outside
 * 0 to 28 that reach default, ends in exactly one viewModel.pop() call.
 */
public final class ReleaseAction implements ub.a_2 {
    public final int variant;
    public final NavStack viewModel;

    public ReleaseAction(NavStack viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    // Every variant forwards to the same call.
    @Override
    public final Object invoke() {
        // No two cases share code, so changing the target for one variant means editing only that
        // case. Cases left as they are keep calling pop().
        switch (variant) {
            case 0:
                viewModel.pop();
                break;
            case 1:
                viewModel.pop();
                break;
            case 2:
                viewModel.pop();
                break;
            case 3:
                viewModel.pop();
                break;
            case 4:
                viewModel.pop();
                break;
            case 5:
                viewModel.pop();
                break;
            case 6:
                viewModel.pop();
                break;
            case 7:
                viewModel.pop();
                break;
            case 8:
                viewModel.pop();
                break;
            case 9:
                viewModel.pop();
                break;
            case 10:
                viewModel.pop();
                break;
            case 11:
                viewModel.pop();
                break;
            case 12:
                viewModel.pop();
                break;
            case 13:
                viewModel.pop();
                break;
            case 14:
                viewModel.pop();
                break;
            case 15:
                viewModel.pop();
                break;
            case 16:
                viewModel.pop();
                break;
            case 17:
                viewModel.pop();
                break;
            case 18:
                viewModel.pop();
                break;
            case 19:
                viewModel.pop();
                break;
            case 20:
                viewModel.pop();
                break;
            case 21:
                viewModel.pop();
                break;
            case 22:
                viewModel.pop();
                break;
            case 23:
                viewModel.pop();
                break;
            case 24:
                viewModel.pop();
                break;
            case 25:
                viewModel.pop();
                break;
            case 26:
                viewModel.pop();
                break;
            case 27:
                viewModel.pop();
                break;
            case 28:
                viewModel.pop();
                break;
            default:
                viewModel.pop();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
