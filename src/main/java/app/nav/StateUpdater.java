/*
 * Runs one of thirty single-argument bodies, chosen by the kind fixed at construction. The bodies
 * cover building o.e0_2 enter and exit pairs, offsets, a tab-bar shadow draw, name filters, flag
 * updates on vc.h_2 state, key=value formatting, field updates on plans, stages, uploads and
 * words, HTTP error mapping, and a word book language lookup. Each branch casts arg to its own
 * type, so a wrong pairing throws ClassCastException.
 */
package app.nav;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;

import com.evvetec.app.model.PlanStatus;
import com.evvetec.app.model.StageStatus;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.demo.AppStoreKt;
import app.model.FavoriteSentence;
import app.model.LearningPlan;
import app.model.LearningStage;
import app.model.PendingWordUpload;
import app.model.SentencePracticeRecord;
import app.model.Word;
import app.model.WordBook;
import app.service.AnalyticsTracker;
import app.service.ApiClient3;
import app.service.AuthenticationRequiredException;
import app.service.HttpResult;
import app.service.ServerErrorException2;
import app.service.SubscriptionRequiredException;

// Single-argument lambda bodies shared by one class; kind selects which body runs.
public final class StateUpdater implements ub.l_2 {
    /**
     * Values 0 to 28 select their case; any other value, negative included, runs the Word branch.
     */
    public final int kind;

public StateUpdater(int kind) {
    this.kind = kind;
}

@Override
    public final Object invoke(Object arg) {
        // The catch lets checked exceptions, such as URLEncoder.encode's
        // UnsupportedEncodingException, leave invoke, which declares none, without any wrapping.
        try {
            switch (kind) {
                case 0: {
                    o.t_2 $this$AnimatedLabel = (o.t_2) arg;
                    // Kind 0 builds a kind 1 StateUpdater as the third argument of e, so these two
                    // cases work together; e and f both get p.d_2.p(350, 0, null, 6).
                    o.v0_2 enter = $this$AnimatedLabel.e(1, p.d_2.p(350, 0, null, 6), new StateUpdater(1));
                    o.w0_2 exit = $this$AnimatedLabel.f(1, p.d_2.p(350, 0, null, 6), o.c_2.j);
                    return new o.e0_2(enter, exit);
                }
                case 1: {
                    int h = (Integer) arg;
                    // Negated 30 percent of h, truncated toward zero: h 100 gives -30, and h 5
                    // gives 1.5, cast to 1, then -1; kind 2 computes the same.
                    return -(int) (h * 0.3f);
                }
                case 2: {
                    int h = (Integer) arg;
                    return -(int) (h * 0.3f);
                }
                case 3: {
                    List items = (List) arg;
                    return y0.q_2.E(gb.l_2.f0(items));
                }
                case 4: {
                    w1.d_2 $this$drawWithContent = (w1.d_2) arg;
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // Black at alpha 45 of 255, about 18 percent opaque, blurred with a NORMAL
                    // mask whose radius is tabBarElevation passed through s.
                    paint.setColor(Color.argb(45, 0, 0, 0));
                    paint.setMaskFilter(new BlurMaskFilter($this$drawWithContent.s(MainTabsKt.tabBarElevation), BlurMaskFilter.Blur.NORMAL));
                    float y = $this$drawWithContent.s(MainTabsKt.tabSmallGap);
                    // c() packs two float bit patterns: the low 32 bits serve as the height and
                    // the high 32 bits as the right edge, and the corner radius is half the
                    // height, so a height of 48 gives r 24 and fully round ends, with the
                    // rectangle starting tabSmallGap down at y.
                    float r = Float.intBitsToFloat((int) ($this$drawWithContent.c() & 0xFFFFFFFFL)) / 2f;
                    u1.c_2.a($this$drawWithContent.x().i()).drawRoundRect(0f, y, Float.intBitsToFloat((int) ($this$drawWithContent.c() >> 32)), y + Float.intBitsToFloat((int) ($this$drawWithContent.c() & 0xFFFFFFFFL)), r, r, paint);
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    final pd.i_2 $this$getSupervisor = (pd.i_2) arg;
                    // Keeps names that do not end with .class, ignoring case: Foo.CLASS gives
                    // false and Foo.kt gives true.
                    return !kotlin.text.StringsKt.endsWith($this$getSupervisor.a.name(), ".class", true);
                }
                case 6: {
                    pd.i_2 session = (pd.i_2) arg;
                    // Accepts every argument, returning TRUE without reading it.
                    return Boolean.TRUE;
                }
                case 7: {
                    vc.h_2 $this$updateState = (vc.h_2) arg;
                    // Kinds 7 and 25 differ only in field a, true here and false there; both clear
                    // b and set c, d and e.
                    $this$updateState.c = true;
                    $this$updateState.d = true;
                    $this$updateState.a = true;
                    $this$updateState.b = false;
                    $this$updateState.e = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    @SuppressWarnings("unchecked")
                    Map.Entry<String, ?> entry = (Map.Entry<String, ?>) arg;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Plain concatenation with no encoding, unlike kinds 11 and 26: key lang with
                    // value en gives lang=en, and a null value gives lang=null.
                    return key + "=" + value;
                }
                case 9: {
                    vc.h_2 $this$updateState = (vc.h_2) arg;
                    // Only c and d are set; a, b and e keep their earlier values, and kind 10
                    // likewise sets only a.
                    $this$updateState.c = true;
                    $this$updateState.d = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 10: {
                    vc.h_2 $this$updateState = (vc.h_2) arg;
                    $this$updateState.a = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    @SuppressWarnings("unchecked")
                    Map.Entry<String, String> pair = (Map.Entry<String, String>) arg;
                    String key = pair.getKey();
                    String value = pair.getValue();
                    // Both sides are form-encoded in UTF-8 before m.f0_2.l receives key, "=" and
                    // value: a key of a b becomes a+b and a value of x&y becomes x%26y; kind 26
                    // repeats this.
                    return m.f0_2.l(URLEncoder.encode(key, "UTF-8"), "=", URLEncoder.encode(value, "UTF-8"));
                }
                case 12: {
                    SentencePracticeRecord $this$handleDomainOperation = (SentencePracticeRecord) arg;
                    // Clears the pending-upload mark; kind 13 does the same for FavoriteSentence,
                    // and the default branch does it for Word.
                    $this$handleDomainOperation.pendingUpload = false;
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    FavoriteSentence $this$recordPractice = (FavoriteSentence) arg;
                    $this$recordPractice.pendingUpload = false;
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    HttpResult r = (HttpResult) arg;
                    // Always throws: 401 and 402 give the shared AUTH_REQUIRED and
                    // SUBSCRIPTION_REQUIRED objects, 400 a fixed empty-input message, and any
                    // other code, e.g. 500, a ServerErrorException2 carrying
                    // ApiClient3.extractDetail of the body.
                    throw r.code == 401 ? AuthenticationRequiredException.AUTH_REQUIRED : r.code == 402 ? SubscriptionRequiredException.SUBSCRIPTION_REQUIRED : r.code == 400 ? new ServerErrorException2(400, "Input text is empty") : new ServerErrorException2(r.code, ApiClient3.extractDetail(r.body));
                }
                case 15: {
                    HttpResult r = (HttpResult) arg;
                    // The event is sent for every code before the throw, e.g. with reason http_503
                    // for code 503.
                    AnalyticsTracker.track("dialogue_generation_failed", Collections.singletonMap("reason", "http_" + r.code));
                    // 400 is checked first here, and unlike kind 14 the remaining codes get a null
                    // detail rather than one read from the body.
                    throw r.code == 400 ? new ServerErrorException2(400, "Invalid request") : r.code == 401 ? AuthenticationRequiredException.AUTH_REQUIRED : r.code == 402 ? SubscriptionRequiredException.SUBSCRIPTION_REQUIRED : new ServerErrorException2(r.code, null);
                }
                case 16: {
                    LearningPlan $this$cancelStudySession = (LearningPlan) arg;
                    // Only isActive changes; kind 19 clears it and also stamps updatedAt with the
                    // current epoch milliseconds.
                    $this$cancelStudySession.isActive = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    LearningStage it = (LearningStage) arg;
                    return it.wordBookId;
                }
                case 18: {
                    String it = (String) arg;
                    Object root = AppStoreKt.lock;
                    // Returns the matching WordBook's language, or null when findWordBook finds
                    // none for the id.
                    WordBook pack = AppStoreKt.findWordBook(it);
                    return pack != null ? pack.language : null;
                }
                case 19: {
                    LearningPlan $this$cancelStudySession = (LearningPlan) arg;
                    $this$cancelStudySession.isActive = false;
                    $this$cancelStudySession.updatedAt = System.currentTimeMillis();
                    return kotlin.Unit.INSTANCE;
                }
                case 20: {
                    LearningPlan $this$generateBoard = (LearningPlan) arg;
                    $this$generateBoard.isActive = true;
                    // Kinds 20 and 21 both activate the plan and set statusRaw to the active
                    // value; only 20 also refreshes updatedAt.
                    $this$generateBoard.statusRaw = PlanStatus.active.value;
                    $this$generateBoard.updatedAt = System.currentTimeMillis();
                    return kotlin.Unit.INSTANCE;
                }
                case 21: {
                    LearningPlan $this$generateBoard = (LearningPlan) arg;
                    $this$generateBoard.isActive = true;
                    $this$generateBoard.statusRaw = PlanStatus.active.value;
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    LearningStage $this$generateBoard = (LearningStage) arg;
                    // Kinds 22 and 23 set only the stage's statusRaw, to completed and to active
                    // respectively.
                    $this$generateBoard.statusRaw = StageStatus.completed.value;
                    return kotlin.Unit.INSTANCE;
                }
                case 23: {
                    LearningStage $this$updateStageProgress = (LearningStage) arg;
                    $this$updateStageProgress.statusRaw = StageStatus.active.value;
                    return kotlin.Unit.INSTANCE;
                }
                case 24: {
                    LearningPlan $this$updatePlanProgressCounts = (LearningPlan) arg;
                    // Marks the plan completed through statusRaw alone, leaving isActive and
                    // updatedAt as they were.
                    $this$updatePlanProgressCounts.statusRaw = PlanStatus.completed.value;
                    return kotlin.Unit.INSTANCE;
                }
                case 25: {
                    vc.h_2 $this$updateState = (vc.h_2) arg;
                    $this$updateState.c = true;
                    $this$updateState.d = true;
                    $this$updateState.a = false;
                    $this$updateState.b = false;
                    $this$updateState.e = true;
                    return kotlin.Unit.INSTANCE;
                }
                case 26: {
                    @SuppressWarnings("unchecked")
                    Map.Entry<String, String> pair = (Map.Entry<String, String>) arg;
                    String key = pair.getKey();
                    String value = pair.getValue();
                    return m.f0_2.l(URLEncoder.encode(key, "UTF-8"), "=", URLEncoder.encode(value, "UTF-8"));
                }
                case 27: {
                    PendingWordUpload $this$markPendingUpload = (PendingWordUpload) arg;
                    // Kinds 27 and 28 each store a fixed error string in lastError and change
                    // nothing else on the upload.
                    $this$markPendingUpload.lastError = "subscription_required";
                    return kotlin.Unit.INSTANCE;
                }
                case 28: {
                    PendingWordUpload $this$markPendingUpload = (PendingWordUpload) arg;
                    $this$markPendingUpload.lastError = "unauthorized";
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    Word $this$markPendingUpload = (Word) arg;
                    // Reached by any kind outside 0 to 28; an argument that is not a Word fails
                    // the cast with ClassCastException.
                    $this$markPendingUpload.pendingUpload = false;
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // The throw keyword lets the compiler treat this branch as ending; rethrow itself
            // never returns, because it always throws the object it was given.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the throwable leaves exactly
        // as it was caught.
        throw (T) thrown;
    }
}
