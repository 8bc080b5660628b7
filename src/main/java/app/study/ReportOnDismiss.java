/*
 * Callback that finishes the owning session with the stored metadata and puts the result on top of
 * the session's NavStack via replaceTop; both mode values run the same steps.
 */
package app.study;

import app.nav.NavStack;

public final class ReportOnDismiss implements ub.a_2 {
   public final int mode;
   public final StudySession2 owner;
   public final Metadata item;

   public ReportOnDismiss(StudySession2 session, Metadata metadata, int mode) {
      this.mode = mode;
      this.owner = session;
      this.item = metadata;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0: {
            StudySession2 session = this.owner;
            NavStack listener = session.listener;
            // With no listener nothing happens, and finishSession is not called at all.
            if (listener != null) {
               listener.replaceTop(session.finishSession(this.item));
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            StudySession2 session = this.owner;
            NavStack listener = session.listener;
            if (listener != null) {
               listener.replaceTop(session.finishSession(this.item));
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
