/*
 * Runs one of three blocking file tasks as a two-argument suspend body, chosen by operation.
 * Operation 0 deletes the file and returns whether delete succeeded. Operation 1 returns
 * AppUpdater.INSTANCE.sha256Hex of the file. Any other value returns whether the file exists. h
 * makes a fresh copy bound to a new continuation, invoke runs that copy's k with Unit, and k does
 * the work.
 */
package app.service;

import java.io.File;

public final class FileOperationContinuation extends lb.i_2 implements ub.p_2 {
    // 0 deletes the file, 1 hashes it, anything else checks that it exists
    public final int operation;
    public final File $file;

    public FileOperationContinuation(File file, jb.c_2 continuation, int i) {
        super(2, continuation);
        this.operation = i;
        this.$file = file;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (this.operation) {
            case 0:
                return new FileOperationContinuation(this.$file, continuation, 0);
            case 1:
                return new FileOperationContinuation(this.$file, continuation, 1);
            default:
                // Operations other than 0 and 1 are copied as 2, which k still treats as the
                // existence check.
                return new FileOperationContinuation(this.$file, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.operation) {
            case 0:
                // The first argument is cast to fc.y_2 but no task uses it; only the continuation
                // reaches the copy.
                return ((FileOperationContinuation) h((fc.y_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            case 1:
                return ((FileOperationContinuation) h((fc.y_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            default:
                return ((FileOperationContinuation) h((fc.y_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object result) {
        switch (this.operation) {
            case 0:
                fb.a_2.e(result);
                return Boolean.valueOf(this.$file.delete());
            case 1:
                fb.a_2.e(result);
                return AppUpdater.INSTANCE.sha256Hex(this.$file);
            default:
                fb.a_2.e(result);
                return Boolean.valueOf(this.$file.exists());
        }
    }
}
