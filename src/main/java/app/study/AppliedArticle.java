/*
 * Immutable holder for one processed article: its paragraphs, a total sentence count, character
 * positions, translation and definition maps, and a spans object. equals, hashCode and toString
 * each walk the six fields in the same order, so two instances are equal only when every field's
 * own equals agrees.
 */
package app.study;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import m.HashUtils;

public final class AppliedArticle {
   public final ArrayList paragraphs;
   public final int totalSentenceCount;
   public final ArrayList charPositions;
   public final HashMap translations;
   public final HashMap definitions;
   /**
    * Declared as Object although the constructor only accepts a List, so equality and hashing of
    * spans follow whatever List is stored here.
    */
   public final Object spans;

   public AppliedArticle(final ArrayList paragraphs, final int totalSentenceCount, final ArrayList charPositions, final HashMap translations, final HashMap definitions, final List spans) {
      this.paragraphs = paragraphs;
      this.totalSentenceCount = totalSentenceCount;
      this.charPositions = charPositions;
      this.translations = translations;
      this.definitions = definitions;
      this.spans = spans;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppliedArticle)) {
         return false;
      } else {
         AppliedArticle article = (AppliedArticle)other;
         // Every field is dereferenced without a null check, so equals, and hashCode below, throw
         // NullPointerException if any object field was built null; the first mismatching field
         // ends the comparison.
         if (!this.paragraphs.equals(article.paragraphs)) {
            return false;
         } else if (this.totalSentenceCount != article.totalSentenceCount) {
            return false;
         } else if (!this.charPositions.equals(article.charPositions)) {
            return false;
         } else if (!this.translations.equals(article.translations)) {
            return false;
         } else if (!this.definitions.equals(article.definitions)) {
            return false;
         } else {
            return this.spans.equals(article.spans);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a 31-based polynomial: paragraphs is scaled first, totalSentenceCount is folded in
      // through HashUtils.combineInt with multiplier 31, then each remaining field is added and
      // multiplied in turn, with spans added last and not multiplied.
      int hash = this.paragraphs.hashCode() * 31;
      hash = HashUtils.combineInt(this.totalSentenceCount, hash, 31);
      return (((hash + this.charPositions.hashCode()) * 31 + this.translations.hashCode()) * 31 + this.definitions.hashCode()) * 31 + this.spans.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AppliedArticle(paragraphs=");
      builder.append(this.paragraphs);
      builder.append(", totalSentenceCount=");
      builder.append(this.totalSentenceCount);
      builder.append(", charPositions=");
      builder.append(this.charPositions);
      builder.append(", translations=");
      builder.append(this.translations);
      builder.append(", definitions=");
      builder.append(this.definitions);
      builder.append(", spans=");
      builder.append(this.spans);
      builder.append(")");
      return builder.toString();
   }
}
