package app.ui;

import viewmodel.ScreenViewModel;

/**
 * The variant is stored but does not change what invoke does. Every value, including those outside
 * 0 to 28 that reach default, ends in exactly one viewModel.handle() call.
 */
public final class ReleaseAction implements ub.a_2 {
    public final int variant;
    public final ScreenViewModel viewModel;

    public ReleaseAction(ScreenViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    // Every variant forwards to the same call.
    @Override
    public final Object invoke() {
        // No two cases share code, so changing the target for one variant means editing only that
        // case. Cases left as they are keep calling handle().
        switch (variant) {
            case 0:
                viewModel.handle();
                break;
            case 1:
                viewModel.handle();
                break;
            case 2:
                viewModel.handle();
                break;
            case 3:
                viewModel.handle();
                break;
            case 4:
                viewModel.handle();
                break;
            case 5:
                viewModel.handle();
                break;
            case 6:
                viewModel.handle();
                break;
            case 7:
                viewModel.handle();
                break;
            case 8:
                viewModel.handle();
                break;
            case 9:
                viewModel.handle();
                break;
            case 10:
                viewModel.handle();
                break;
            case 11:
                viewModel.handle();
                break;
            case 12:
                viewModel.handle();
                break;
            case 13:
                viewModel.handle();
                break;
            case 14:
                viewModel.handle();
                break;
            case 15:
                viewModel.handle();
                break;
            case 16:
                viewModel.handle();
                break;
            case 17:
                viewModel.handle();
                break;
            case 18:
                viewModel.handle();
                break;
            case 19:
                viewModel.handle();
                break;
            case 20:
                viewModel.handle();
                break;
            case 21:
                viewModel.handle();
                break;
            case 22:
                viewModel.handle();
                break;
            case 23:
                viewModel.handle();
                break;
            case 24:
                viewModel.handle();
                break;
            case 25:
                viewModel.handle();
                break;
            case 26:
                viewModel.handle();
                break;
            case 27:
                viewModel.handle();
                break;
            case 28:
                viewModel.handle();
                break;
            default:
                viewModel.handle();
                break;
        }
        return fb.z_2.a;
    }
}
