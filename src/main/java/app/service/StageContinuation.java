/*
 * Keeps a language, a version, an ApiClient, the incoming value and label. k stores the value,
 * sets the top bit of label and calls the static DictionaryRepository.syncVersion with two nulls
 * and this.
 */
package app.service;

public final class StageContinuation extends lb.c_2 {
   public String language;
   public String version;
   public ApiClient client;
   public Object result;
   public int label;

   public StageContinuation(jb.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      DictionaryRepository repository = DictionaryRepository.INSTANCE;
      return DictionaryRepository.syncVersion(null, null, this);
   }
}
