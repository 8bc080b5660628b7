/*
 * Keeps the locals of AssessmentPlanService.submitVocabScanBatch across suspensions: the loop
 * index and count, the ack list, the current item and the vocab UUID. On resume it records the
 * result, sets the sign bit of label and calls that method again with this frame.
 */
package app.service;

import java.util.List;
import lb.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public final AssessmentPlanService service;
    public List vocabAck;
    public VocabScanItem currentItem;
    public Object result;
    public int label;
    public String vocabUuid;

    public ContentContinuation(AssessmentPlanService assessmentPlanService, ContinuationImpl continuation) {
        super(continuation);
        this.service = assessmentPlanService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.submitVocabScanBatch(0, null, this);
    }
}
