package h;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * R8-merged activity-result contracts, chosen by kind: 2 picks a file (its MIME type in, a Uri out), 4 asks a
 * permission (MainActivity's typed launcher). Kotlin sees it as RequestPermission's type; the file picker's Uri goes
 * through the erased result.
 */
public final class a_2 extends MergedContract<String, Boolean> {
    public a_2(int kind) {
        super(kind == 2 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.RequestPermission());
    }
}

@SuppressWarnings({"rawtypes", "unchecked"})
abstract class MergedContract<I, O> extends ActivityResultContract<I, O> {
    private final ActivityResultContract contract;

    MergedContract(ActivityResultContract contract) {
        this.contract = contract;
    }

    @Override
    public Intent createIntent(Context context, I input) {
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        return (O) contract.parseResult(resultCode, intent);
    }
}
