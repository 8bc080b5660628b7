/*
 * Confirms a share. On invoke it logs an analytics event, then launches a coroutine in the stored
 * scope with the Android context and the model read from modelState. Kind 0 shares a
 * ShareCardModel through CoroutineBlock. Any other kind shares a MilestoneCardModel through
 * SuspendTaskLambda and includes its showGoal flag in the event.
 */
package app.share;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import app.service.AnalyticsTracker;

import app.plan.MilestoneCardModel;

import app.tasks.SuspendTaskLambda;

/**
 * 功能：确认分享后记录埋点，并在协程作用域中启动分享任务。
 */
public final class ShareLambda implements ub.a_2 {
    public final int kind;
    public final fc.y_2 scope;
    public final y0.u0_2 modelState;
    public final Context context;

    /**
     * modelState must hold a ShareCardModel for kind 0 and a MilestoneCardModel otherwise, or the
     * casts in invoke throw ClassCastException.
     */
    public ShareLambda(fc.y_2 scope, y0.u0_2 modelState, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.modelState = modelState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                fc.y_2 shareScope = this.scope;
                y0.u0_2 model = this.modelState;
                Context context = this.context;
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("completion_share_confirmed", gb.r_2.g);
                // The model is read at tap time, not at construction, so the task gets the state's
                // current value.
                fc.a0_2.u(shareScope, null, new CoroutineBlock(context, (ShareCardModel) model.getValue(), null, 0), 3);
                return kotlin.Unit.INSTANCE;
            default:
                fc.y_2 shareScope2 = this.scope;
                y0.u0_2 item = this.modelState;
                Context context2 = this.context;
                okhttp3.MediaType mediaType2 = AnalyticsTracker.jsonMediaType;
                // modelState is read twice, once for the event and once for the task, both within
                // the same invoke.
                Map map = Collections.singletonMap("show_goal", ((MilestoneCardModel) item.getValue()).showGoal);
                map.getClass();
                AnalyticsTracker.track("milestone_share_confirmed", map);
                fc.a0_2.u(shareScope2, null, new SuspendTaskLambda(context2, (MilestoneCardModel) item.getValue(), null, 24), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
