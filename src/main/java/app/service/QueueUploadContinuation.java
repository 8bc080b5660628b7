/*
 * Frame for BattleStageService.queueUpload. It saves the key, file and index so they survive each
 * suspension, and hands itself back to queueUpload on resume.
 */
package app.service;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueUploadContinuation extends ContinuationImpl {


    public String key;
    public File file;
    public int index;
    public Object result;
    public int label;
    public final BattleStageService battleStageService;


    public QueueUploadContinuation(app.service.BattleStageService battleStageService,
                                   ContinuationImpl continuation) {
        super(continuation);
        this.battleStageService = battleStageService;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // With the sign bit set, queueUpload knows this frame carries saved progress.
        label = (this.label |
                Integer.MIN_VALUE);
        return battleStageService.queueUpload(null, 0, null, this);
    }
}
