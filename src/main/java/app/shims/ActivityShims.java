package app.shims;

import androidx.activity.result.contract.ActivityResultContracts;

/** androidx.activity members whose R8 form differs from the real one. */
public final class ActivityShims {
    private ActivityShims() {
    }

    /** R8 merged the activity-result contracts into one class chosen by kind; 4 is RequestPermission. */
    public static ActivityResultContracts.RequestPermission contract(int kind) {
        return new ActivityResultContracts.RequestPermission();
    }
}
