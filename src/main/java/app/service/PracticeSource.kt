package app.service;

import java.util.ArrayList;
import java.util.List;

public interface PracticeSource {
   /**
    * The default returns null without suspending or using the continuation.
    */
   default Object sync(jb.Continuation continuation) {
      return null;
   }

   Object load();

   Object reset();

   Object fetch(StoreProduct product, app.billing.PaymentChannel channel, jb.Continuation continuation);

   Object count();

   ArrayList filter(List items);
}
