/*
 * Holds the suspended state of ApiClient2.generatePracticeDrills: its fields keep values between
 * suspension points, and invokeSuspend stores the resumed result, sets the sign bit of label to
 * mark a resumption, and calls that method again with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithFields extends ContinuationImpl {

    public String languageCode;
    public String text;
    public vc.z_2 client;
    public ApiClient3 firstState;
    public ApiClient3 secondState;
    public ApiClient3 thirdState;
    public Object result;
    public long timestamp;
    public String voiceName;
    public int index;
    public int labelB;
    public int labelA;
    public int label;

    /**
     * The ApiClient2 whose generatePracticeDrills is re-entered on resume.
     */
    public final ApiClient2 owner;

    public ContinuationWithFields(ApiClient2 apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.generatePracticeDrills(null, null, null, null, 0, null, this);
    }
}
