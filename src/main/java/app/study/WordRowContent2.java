/*
 * Row lambda that renders each token of items with a Text call. Word tokens get a colour from
 * their memory state, a bold or normal style, an optional underline that can join neighbouring
 * phrase words, and a remembered pointer handler. Other tokens are drawn in rememberedColor with
 * the normal style and no modifier. Lookups use the word index that overrides gives for the
 * token's loop position, or -1, except ignoredWords, which is checked with the lower-cased word.
 * Each token is composed under a key string made from its index and text.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class WordRowContent2 implements ub.p_2 {
   public final List items;
   /**
    * Maps a token's loop position to the word index used for every integer lookup below.
    */
   public final Map overrides;
   /**
    * Holds integer word indexes; membership marks a phrase word, and the entries at that index
    * minus one and plus one decide how its underline joins.
    */
   public final Set knownWords;
   public final Map memoryStates;
   public final Set learnedWords;
   /**
    * Holds lower-cased strings, unlike knownWords and learnedWords, which are checked with the
    * integer word index.
    */
   public final Set ignoredWords;
   public final MemoryState defaultState;
   public final long rememberedColor;
   public final long fuzzyColor;
   public final long forgottenColor;
   public final List phraseWords;
   public final TargetWordStyle targetStyle;
   public final long blueColor;
   public final long greenColor;
   public final float underlineWidth;
   public final TextWidthCache rowStyles;
   public final y0.u0_2 onTapState;
   public final y0.u0_2 onLongPressState;

   public WordRowContent2(List items, Map overrides, Set knownWords, Map memoryStates, Set learnedWords, Set ignoredWords, MemoryState defaultState, long rememberedColor, long fuzzyColor, long forgottenColor, List phraseWords, TargetWordStyle targetStyle, long blueColor, long greenColor, float underlineWidth, TextWidthCache rowStyles, y0.u0_2 onTapState, y0.u0_2 onLongPressState) {
      this.items = items;
      this.overrides = overrides;
      this.knownWords = knownWords;
      this.memoryStates = memoryStates;
      this.learnedWords = learnedWords;
      this.ignoredWords = ignoredWords;
      this.defaultState = defaultState;
      this.rememberedColor = rememberedColor;
      this.fuzzyColor = fuzzyColor;
      this.forgottenColor = forgottenColor;
      this.phraseWords = phraseWords;
      this.targetStyle = targetStyle;
      this.blueColor = blueColor;
      this.greenColor = greenColor;
      this.underlineWidth = underlineWidth;
      this.rowStyles = rowStyles;
      this.onTapState = onTapState;
      this.onLongPressState = onLongPressState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      y0.p_2 composer = (y0.p_2) composerArg;
      int changed = (Integer) changedArg;
      // When W returns false for bit 0 of changed and for the test that the low two bits are not
      // 2, composer.Z runs and nothing is drawn.
      if (composer.W(changed & 1, (changed & 3) != 2)) {
         Iterator iterator = this.items.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow; then gb.m_2.n() runs and a
            // NullPointerException is thrown.
            if (index < 0) {
               gb.m_2.n();
               throw null;
            }

            WordToken token = (WordToken) item;
            int tokenIndex = token.index;
            String word = token.text;
            // For example, token index 3 with text cat gives the key 3_cat. The key uses
            // token.index, while overrides below uses the loop position.
            composer.d0(2061667323, tokenIndex + "_" + word);
            boolean isWord = token.isWord;
            long rememberedColor = this.rememberedColor;
            TextWidthCache rowStyles = this.rowStyles;
            if (isWord) {
               composer.f0(-512781753);
               // A missing entry gives -1, so the word fails every integer lookup unless -1 itself
               // is stored.
               Integer key = index;
               Integer override = (Integer) this.overrides.get(key);
               int wordIndex;
               if (override != null) {
                  wordIndex = override;
               } else {
                  wordIndex = -1;
               }

               // originalWord replaces the text for lookups, the pointer key and the handler, but
               // the Text still shows token.text.
               String originalWord = token.originalWord;
               if (originalWord != null) {
                  word = originalWord;
               }

               // A leading hyphen is not part of the lookup key
               if (cc.q_2.h(word, "-", false)) {
                  word = cc.j_2.v(1, word);
               }

               String lowerWord = word.toLowerCase(Locale.ROOT);
               Set knownWords = this.knownWords;
               // A word in knownWords skips memoryStates and learnedWords and has no state, so its
               // colour comes from defaultState.
               boolean inPhrase = knownWords.contains(wordIndex);
               MemoryState state;
               if (inPhrase) {
                  state = null;
               } else {
                  state = (MemoryState) this.memoryStates.get(wordIndex);
               }

               // marked is 1 for a word with a stored state, or for a word outside the phrase that
               // has no state and is in learnedWords; it makes non-phrase words bold.
               int marked;
               if (state == null) {
                  if (!inPhrase) {
                     if (this.learnedWords.contains(wordIndex)) {
                        marked = 1;
                     } else {
                        marked = 0;
                     }
                  } else {
                     marked = 0;
                  }
               } else {
                  marked = 1;
               }

               boolean ignored = this.ignoredWords.contains(lowerWord);
               long forgottenColor = this.forgottenColor;
               long color;
               // Colour order: phrase words use defaultState. Words with no state get
               // forgottenColor when ignored and rememberedColor otherwise. Words with a state use
               // that state's colour, so a fuzzy word stays fuzzyColor even if ignored.
               if (inPhrase) {
                  switch (this.defaultState) {
                     case remembered:
                        color = rememberedColor;
                        break;
                     case fuzzy:
                        color = this.fuzzyColor;
                        break;
                     case forgotten:
                        color = forgottenColor;
                        break;
                     default:
                        // Any MemoryState outside the three cases calls oc.a_2.m(), and the lambda
                        // returns null instead of Unit.
                        oc.a_2.m();
                        return null;
                  }
               } else if (state == null) {
                  if (ignored) {
                     color = forgottenColor;
                  } else {
                     color = rememberedColor;
                  }
               } else {
                  switch (state) {
                     case remembered:
                        color = rememberedColor;
                        break;
                     case fuzzy:
                        color = this.fuzzyColor;
                        break;
                     case forgotten:
                        color = forgottenColor;
                        break;
                     default:
                        oc.a_2.m();
                        return null;
                  }
               }

               // phraseSize comes from phraseWords, not knownWords. With exactly one phrase word
               // the position is Single; otherwise the neighbours decide. For example, knownWords
               // {4, 5, 6} with three phrase words makes 4 First, 5 Middle and 6 Last, while an
               // isolated 9 stays Single.
               int phraseSize = this.phraseWords.size();
               boolean inPhraseSet = knownWords.contains(wordIndex);
               SentencePosition middle = SentencePosition.Middle;
               SentencePosition last = SentencePosition.Last;
               SentencePosition first = SentencePosition.First;
               SentencePosition position;
               if (!inPhraseSet) {
                  position = SentencePosition.NotInPhrase;
               } else {
                  position = SentencePosition.Single;
                  if (phraseSize != 1) {
                     boolean hasPrevious = knownWords.contains(wordIndex - 1);
                     boolean hasNext = knownWords.contains(wordIndex + 1);
                     if (hasPrevious || hasNext) {
                        if (!hasPrevious) {
                           position = first;
                        } else if (!hasNext) {
                           position = last;
                        } else {
                           position = middle;
                        }
                     }
                  }
               }

               TargetWordStyle targetStyle = this.targetStyle;
               u1.u_2 underlineColor;
               // Only phrase words can be underlined. The bold style gives no underline because
               // such words are emphasised instead; the other styles map to rememberedColor,
               // blueColor, greenColor or forgottenColor.
               if (inPhrase) {
                  switch (targetStyle) {
                     case bold:
                        underlineColor = null;
                        break;
                     case underlineBlack:
                        underlineColor = new u1.u_2(rememberedColor);
                        break;
                     case underlineBlue:
                        underlineColor = new u1.u_2(this.blueColor);
                        break;
                     case underlineGreen:
                        underlineColor = new u1.u_2(this.greenColor);
                        break;
                     case underlineRed:
                        underlineColor = new u1.u_2(forgottenColor);
                        break;
                     default:
                        oc.a_2.m();
                        return null;
                  }
               } else {
                  underlineColor = null;
               }

               // Phrase words are emphasised only under the bold target style; other words are
               // emphasised only when marked.
               int emphasized = inPhrase && targetStyle == TargetWordStyle.bold || !inPhrase && marked != 0 ? 1 : 0;
               y0.e_2 empty = y0.l_2.a;
               n1.r_2 modifier = n1.o_2.b;
               if (underlineColor != null) {
                  composer.f0(-510304884);
                  boolean extendsLeft;
                  // Middle and Last extend left, and First and Middle extend right, so a Middle
                  // word reaches both sides and a Single word neither.
                  if (position != middle && position != last) {
                     extendsLeft = false;
                  } else {
                     extendsLeft = true;
                  }

                  boolean extendsRight;
                  if (position != first && position != middle) {
                     extendsRight = false;
                  } else {
                     extendsRight = true;
                  }

                  boolean leftChanged = composer.h(extendsLeft);
                  float underlineWidth = this.underlineWidth;
                  boolean invalid = leftChanged | composer.d(underlineWidth) | composer.h(extendsRight) | composer.g(underlineColor);
                  Object underline = composer.R();
                  // The underline object is rebuilt when any check on its four inputs returns true
                  // or the slot is empty; otherwise the stored one is reused.
                  if (invalid || underline == empty) {
                     underline = new WordRowUnderline(extendsLeft, underlineWidth, extendsRight, underlineColor);
                     composer.o0(underline);
                  }

                  modifier = r1.h_2.e(modifier, (ub.l_2) underline);
                  composer.r(false);
               } else {
                  composer.f0(-509017144);
                  composer.r(false);
               }

               String text = token.text;
               x2.o0_2 textStyle = emphasized != 0 ? rowStyles.emphasisStyle : rowStyles.normalStyle;
               boolean wordChanged = composer.g(word);
               y0.u0_2 onTapState = this.onTapState;
               boolean tapChanged = wordChanged | composer.g(onTapState);
               y0.u0_2 onLongPressState = this.onLongPressState;
               boolean handlerInvalid = tapChanged | composer.g(onLongPressState);
               Object handler = composer.R();
               // The handler captures the cleaned lookup word and the two state holders, and is
               // rebuilt when any of their checks returns true; its last argument is fixed at 0.
               if (handlerInvalid || handler == empty) {
                  handler = new PointerEventHandler(word, onTapState, onLongPressState, 0);
                  composer.o0(handler);
               }

               // The Text shows token.text in the chosen colour, while the pointer modifier is
               // keyed by the cleaned word.
               v0.k1.a(text, h2.g0_2.a(modifier, word, (PointerInputEventHandler) handler), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
               composer.r(false);
            } else {
               composer.f0(-507963888);
               // Non-word tokens get no modifier, so they have no pointer handling and ignore
               // every state set.
               v0.k1.a(token.text, null, rememberedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowStyles.normalStyle, composer, 0, 0, 131066);
               composer.r(false);
            }

            composer.r(false);
            index = nextIndex;
         }
      } else {
         composer.Z();
      }

      return kotlin.Unit.INSTANCE;
   }
}
