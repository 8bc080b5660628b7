/*
 * Keeps a key, a FavoriteSentence, its payload, a language and an ApiClient3 for
 * FavoriteSync.pushFavorite. k stores the incoming value in result, sets the top bit of label and
 * calls pushFavorite with null and this.
 */
package app.service;

import app.model.FavoriteSentence;

public final class ResolveContinuation extends lb.c_2 {
   public String key;
   public FavoriteSentence favorite;
   public FavoritePayload payload;
   public String language;
   public ApiClient3 client;
   public Object result;
   public int label;
   public final FavoriteSync owner;

   public ResolveContinuation(FavoriteSync owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.pushFavorite(null, this);
   }
}
