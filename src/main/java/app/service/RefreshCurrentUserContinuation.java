/*
 * Suspension state for ConfigRepository.refreshCurrentUser, holding one ServiceContext. k stores
 * the resumed result, sets the sign bit of label and re-enters refreshCurrentUser with this
 * object.
 */
package app.service;

public final class RefreshCurrentUserContinuation extends lb.c_2 {
    public ServiceContext L$0;
    public Object result;
    public int label;
    public final ConfigRepository this$0;

    public RefreshCurrentUserContinuation(ConfigRepository configRepository, lb.c_2 continuation) {
        super(continuation);
        this.this$0 = configRepository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshCurrentUser(this);
    }
}
