/*
 * Coroutine body that takes a source and a destination File, calls qb.j_2.a on them and returns a
 * boxed Boolean. The result is true when the call returns normally and false when it throws
 * anything. invoke builds a fresh instance through create and starts it with Unit, so the File
 * pair passes unchanged from constructor to create to invokeSuspend.
 */
package app.service;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileCopyLambda extends SuspendLambda implements
        Function2 {


    /**
     * Selects a branch in each method. Both branches behave the same, and create keeps id 0 and
     * maps every other id to 1.
     */
    public final int $id;


    public final File file;
    public final File file2;


    public FileCopyLambda(java.io.File file, java.io.File file2, Continuation continuation, int id) {
        super(2, continuation);
        this.$id = id;
        this.file = file;
        this.file2 = file2;
    }


    @Override
    public final Object invokeSuspend(
            Object $result

    ) {
        switch ($id) {
            case 0: {
                // Rethrows the failure carried in $result, if there is one, before any work is
                // done.
                ResultKt.throwOnFailure($result);
                boolean ok = false;

                // Any Throwable from the call, errors included, is caught and reported only as
                // false.
                try {
                    File src = this.file;
                    File dst = this.file2;
                    qb.j_2.a(src, dst);
                    ok = true;
                } catch (Throwable e) {
                }

                return ok;
            }
            default: {
                ResultKt.throwOnFailure($result);
                boolean ok = false;

                try {
                    File src = this.file;
                    File dst = this.file2;
                    qb.j_2.a(src, dst);
                    ok = true;
                } catch (Throwable e) {
                }

                return ok;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch ($id) {
            case 0:
                // The scope argument is not kept; create ignores it and copies only the two files.
                return ((FileCopyLambda) create(scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);

            default:
                return ((FileCopyLambda) create(scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        switch ($id) {
            case 0:
                return
                        new FileCopyLambda(this.file, this.file2,
                                completion, 0);
            default:
                return
                        new FileCopyLambda(this.file, this.file2,
                                completion, 1);
        }
    }
}
