/*
 * Runs small state updates as coroutine bodies. invoke builds a fresh copy through create and runs
 * its invokeSuspend once, and invokeSuspend reads first to fourth according to kind. Kind 0 may
 * raise a shown flag, kind 1 stores a scaled distance, kind 3 fills an empty name together with a
 * duration, and kind 4 writes two strings.
 */
package app.study;

import com.evvetec.app.model.PlanDuration;
import kotlin.Unit;
import jb.Continuation;
import lb.SuspendLambda;
import ub.Function2;
import fc.CoroutineScope;

/**
 * One suspend lambda serving four tasks, chosen by kind 0, 1, 3 or 4. Each constructor fixes kind and
 * fills first to fourth in its own order, and create must read them back in that same order.
 */
public final class UpdateValueTask extends SuspendLambda implements Function2 {
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public Object first;

   public UpdateValueTask(j3.c_2 density, y0.a1_2 start, y0.a1_2 end, y0.a1_2 target, Continuation continuation) {
      super(2, continuation);
      // Kind 1 stores density in first, start in fourth, end in second and target in third; create
      // case 1 passes them back in this order.
      this.kind = 1;
      this.first = density;
      this.fourth = start;
      this.second = end;
      this.third = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
      case 0:
         return new UpdateValueTask((y0.u0_2) this.first, (y0.u0_2) this.second, (y0.u0_2) this.third, (y0.a1_2) this.fourth, completion);
      case 1:
         return new UpdateValueTask((j3.c_2) this.first, (y0.a1_2) this.fourth, (y0.a1_2) this.second, (y0.a1_2) this.third, completion);
      case 3:
         return new UpdateValueTask((String) this.third, (PlanDuration) this.fourth, (y0.u0_2) this.first, (y0.u0_2) this.second, completion, 3);
      default:
         return new UpdateValueTask((String) this.third, (String) this.fourth, (y0.u0_2) this.first, (y0.u0_2) this.second, completion, 4);
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch (kind) {
      case 0: {
         // Every kind takes the same path: a new task from create, one invokeSuspend with Unit,
         // and Unit returned whatever invokeSuspend gives back.
         UpdateValueTask task = (UpdateValueTask) this.create(scope, continuation);
         Unit unit = Unit.INSTANCE;
         task.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         UpdateValueTask task = (UpdateValueTask) this.create(scope, continuation);
         Unit unit = Unit.INSTANCE;
         task.invokeSuspend(unit);
         return unit;
      }
      case 3: {
         UpdateValueTask task = (UpdateValueTask) this.create(scope, continuation);
         Unit unit = Unit.INSTANCE;
         task.invokeSuspend(unit);
         return unit;
      }
      default: {
         UpdateValueTask task = (UpdateValueTask) this.create(scope, continuation);
         Unit unit = Unit.INSTANCE;
         task.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object second = this.second;
      Object third = this.third;
      switch (kind) {
      case 0: {
         fb.a_2.e(result);
         y0.u0_2 shown = (y0.u0_2) this.first;
         androidx.compose.animation.core.CubicBezierEasing accent = ChatFlowKt.accentColor;
         // shown is set only when it and dismissed are both false, the message is null and the
         // offset is at most 12.0.
         if (!(Boolean) shown.getValue() && !(Boolean) ((y0.u0_2) second).getValue()
               && (String) ((y0.u0_2) third).getValue() == null && ((y0.a1_2) fourth).g() <= 12.0F) {
            shown.setValue(Boolean.TRUE);
         }

         return unit;
      }
      case 1: {
         y0.a1_2 end = (y0.a1_2) second;
         fb.a_2.e(result);
         y0.a1_2 start = (y0.a1_2) fourth;
         androidx.compose.animation.core.CubicBezierEasing accent = ChatFlowKt.accentColor;
         // Example: start 100, end 400 and first.b() of 2 store 150 into target. A start of 0 or
         // below, or an end still at Float.MAX_VALUE, leaves target unchanged.
         if (start.g() > 0.0F && end.g() != Float.MAX_VALUE) {
            ((y0.a1_2) third).h((end.g() - start.g()) / ((j3.c_2) this.first).b());
         }

         return unit;
      }
      case 3: {
         fb.a_2.e(result);
         y0.u0_2 name = (y0.u0_2) this.first;
         // Only fill in the name when it is still empty
         if (((String) name.getValue()).length() <= 0) {
            String trimmed = cc.j_2.V((String) third).toString();
            // The name and the duration are written only when the string cc.j_2.V returns for the
            // text is not empty; an empty result changes nothing.
            if (trimmed.length() != 0) {
               name.setValue(trimmed);
               ((y0.u0_2) second).setValue((PlanDuration) fourth);
            }
         }

         return unit;
      }
      // Kind 4 writes third into first and fourth into second with no checks.
      default:
         fb.a_2.e(result);
         ((y0.u0_2) this.first).setValue((String) third);
         ((y0.u0_2) second).setValue((String) fourth);
         return unit;
      }
   }

   /**
    * Shared by kinds 3 and 4: text and value go to third and fourth, and the two holders go to
    * first and second, matching what create reads back.
    */
   public UpdateValueTask(String text, Object value, y0.u0_2 target, y0.u0_2 other, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.third = text;
      this.fourth = value;
      this.first = target;
      this.second = other;
   }

   public UpdateValueTask(y0.u0_2 shown, y0.u0_2 dismissed, y0.u0_2 message, y0.a1_2 offset, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.first = shown;
      this.second = dismissed;
      this.third = message;
      this.fourth = offset;
   }
}
