/*
 * Handles the study screen's callbacks through one Function1 whose kind picks the task, each
 * acting on the shared StudySession2. The tasks are: grading a word as good, setting the current
 * index, returning an example count, cycling the current card's example sentence, setting
 * orientation, starting the exercise picked after consolidation, and setting up state when the
 * screen is entered. Several branches read or change the session's cards list, currentIndex and
 * isActive flag. The lastSavedTime set on entry is the point the consolidation branch measures
 * elapsed time from.
 */
package app.study;

import android.util.Log;

import com.evvetec.app.model.HorizontalSwipeMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.Ids;
import app.service.SessionManager;
import app.service.AnalyticsTracker;
import data.Favorites;
import data.Languages;
import app.service.FsrsRating;
import app.service.FsrsSchedulingInfo;
import data.Sounds;
import app.service.SyncMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model.FavoriteSentence;
import app.model.Word;
import app.nav.ConversationMock;
import app.nav.NavStack;
import app.demo.AppStoreKt;
import prefs.UserDefaults;
import app.multi.MultiHolder;
import util.Helpers;

public final class StudyViewAction implements Function1 {
   public final int kind;
   public final StudySession2 dataSource;

   public StudyViewAction(StudySession2 dataSource, int kind) {
      this.kind = kind;
      this.dataSource = dataSource;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      Object decoded = null;
      switch(kind) {
      case 0: {
         StudySession2 dataSource = this.dataSource;
         Word word = (Word)o;
         word.getClass();
         MultiHolder scheduler = dataSource.scheduler;
         // The card is rated good at the current time, and the result is written back through
         // MultiHolder.applyCardState with a second clock read that can be slightly later than the
         // first.
         FsrsSchedulingInfo reviewResult = scheduler.scheduleReview(word, FsrsRating.good, System.currentTimeMillis());
         long now = System.currentTimeMillis();
         scheduler.getClass();
         MultiHolder.applyCardState(reviewResult, word, now);
         return Unit.INSTANCE;
      }
      case 1: {
         StudySession2 dataSource = this.dataSource;
         int value = (Integer)o;
         // Stores the given position as the current card index.
         dataSource.currentIndex.h(value);
         return Unit.INSTANCE;
      }
      case 2:
         // Returns the number of examples for the card at the given index, not Unit.
         return this.dataSource.examplesAt((Integer)o).size();
      case 3: {
         // Reroll the example sentence of the current card by the given offset
         StudySession2 dataSource = this.dataSource;
         int step = (Integer)o;
         // Cards are synced before the current card is read, so the lookup below runs on whatever
         // syncCards leaves in the list.
         dataSource.syncCards();
         androidx.compose.runtime.snapshots.SnapshotStateList cards = dataSource.cards;
         y0.b1_2 currentIndex = dataSource.currentIndex;
         StudySentenceState card = (StudySentenceState)gb.l_2.C(currentIndex.g(), cards);
         // Outside advanced mode, or when no card is found at the index, only playback is reset.
         if (StudySession2.isAdvancedMode() && card != null) {
            int position = currentIndex.g();
            StudySentenceState current = (StudySentenceState)gb.l_2.C(position, cards);
            if (current != null) {
               String id = current.id;
               if (id != null) {
                  Collection loaded = (Collection)dataSource.examplesByWord.get(current.getActiveTarget().wordId);
                  // When nothing is stored yet for the active target's word, examples are loaded
                  // for this position before the list is read below.
                  if (loaded == null || loaded.isEmpty()) {
                     dataSource.loadExamples(position);
                  }
               }
            }

            List examples = dataSource.examplesAt(currentIndex.g());
            HorizontalSwipeMode mode = AppStoreKt.getUserSettings().getHorizontalSwipeModeValue();
            int size = examples.size();
            mode.getClass();
            // Cycling applies only in the examples swipe mode, for a card with exactly one target
            // and more than one example. Otherwise the current sentence is preloaded and playback
            // is reset.
            if (mode == HorizontalSwipeMode.examples && card.targets.size() == 1 && size > 1) {
               dataSource.resetPlayback();
               int currentExample = dataSource.indexOfExample(card, examples);
               int count = examples.size();
               int newIndex = 0;
               if (count > 0) {
                  // The index wraps in both directions. With 3 examples, current 0 and step -1
                  // give -1 % 3 = -1, which is raised to 2; current 2 and step 1 give 0.
                  newIndex = (currentExample + step) % count;
                  if (newIndex < 0) {
                     newIndex += count;
                  }
               }

               if (gb.m_2.f(examples).a(newIndex)) {
                  // The chosen index is remembered per card id and the card is swapped for one
                  // using that example. Then selection, input text and the example token are
                  // reset.
                  dataSource.exampleIndexByCardId.put(card.id, newIndex);
                  cards.set(currentIndex.g(), card.withExample((StudyExampleVariant)examples.get(newIndex)));
                  dataSource.setSelection(null);
                  dataSource.inputText.setValue("");
                  String token = Ids.newId();
                  dataSource.exampleToken.setValue(token);
                  StudySentenceState updated = (StudySentenceState)cards.get(currentIndex.g());
                  // The new sentence is spoken and marked shown only while the session is active
                  // and not muted; it is preloaded either way.
                  if (dataSource.isActive && !dataSource.isMuted()) {
                     dataSource.speak(updated.sentence, updated.sentenceId, SyncMode.auto);
                     dataSource.markShown(currentIndex.g());
                  }

                  dataSource.preload(updated.sentence);
               }
            } else {
               dataSource.preload(card.sentence);
               dataSource.resetPlayback();
            }
         } else {
            dataSource.resetPlayback();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         StudySession2 dataSource = this.dataSource;
         Orientation orientation = (Orientation)o;
         orientation.getClass();
         dataSource.orientation.setValue(orientation);
         return Unit.INSTANCE;
      }
      case 5: {
         // Start the follow-up exercise chosen after consolidation
         ContentType dialogue = ContentType.dialogue;
         StudySession2 dataSource = this.dataSource;
         // The choice's screen hands its one pick (the article whenever it is chosen): a set of it.
         Set choices = o instanceof Set ? (Set)o : java.util.Collections.singleton(o);
         choices.getClass();
         androidx.compose.runtime.snapshots.SnapshotStateList cards = dataSource.cards;
         okhttp3.MediaType analyticsClient = AnalyticsTracker.jsonMediaType;
         // The analytics label is "both" when containsBoth holds, else "dialogue" if the set holds
         // the dialogue type, else "article".
         Helpers.trackEvent("choice", ChatFlowKt.containsBoth(choices) ? "both" : choices.contains(dialogue) ? "dialogue" : "article",
               "consolidation_choice_made");
         // The choice is hidden and the session paused before any branch runs.
         dataSource.showConsolidationChoice.setValue(Boolean.FALSE);
         dataSource.pauseSession();
         Metadata metadata = dataSource.metadata();
         fb.j_2 languages = dataSource.languagePair();
         String sourceLanguage = (String)languages.g;
         String targetLanguage = (String)languages.h;
         SessionManager account = SessionManager.INSTANCE;
         // Users without a subscription who have already used their first generation take the
         // StudyBatchAction path and return early, skipping the three choice branches below.
         if (!SessionManager.hasActiveSubscription()) {
            vc.s_2 json = UserDefaults.json;
            // The user id falls back from the backend id to the second identifier flow and then to
            // "anonymous", so the flag key is never built from null.
            String user = (String)SessionManager.backendUserIdFlow.getValue();
            if (user == null) {
               user = (String)SessionManager.appleUserIdentifierFlow.getValue();
               if (user == null) {
                  user = "anonymous";
               }
            }

            if (UserDefaults.getBoolean("first_generation_used_".concat(user))) {
               ArrayList words = dataSource.sessionWords();
               int capacity = gb.m_2.d(words, 10);
               ArrayList texts = new ArrayList<>(capacity);
               int count = words.size();
               int i = 0;
               while (i < count) {
                  Object word = words.get(i);
                  i++;
                  texts.add(((Word)word).text);
               }

               String title = dataSource.sessionTitle();
               InitialPoints initialPoints = new InitialPoints(texts, title, metadata);
               PlanRegistry.initialPoints.put(initialPoints.id, initialPoints);
               dataSource.isActive = false;
               Sounds sounds = Sounds.INSTANCE;
               Sounds.stopAll();
               dataSource.navigate(new StudyBatchAction(initialPoints));
               return Unit.INSTANCE;
            }
         }

         if (ChatFlowKt.containsBoth(choices)) {
            ArrayList words = dataSource.sessionWords();
            cards.getClass();
            app.words.EntryList cardSnapshot = (app.words.EntryList) cards.toList();
            long now = System.currentTimeMillis();
            double elapsed = dataSource.progress;
            Number resumedAt = dataSource.lastSavedTime;
            // Elapsed seconds are progress plus the time since lastSavedTime, with a negative gap
            // clamped to zero. Example: progress 120.0 and a gap of 15000 ms give 135.0. When
            // lastSavedTime is null, progress is used as is.
            double seconds = resumedAt != null ? elapsed + Math.max(0.0, (now - resumedAt.longValue()) / 1000.0) : elapsed;
            boolean onboarding = dataSource.isOnboarding;
            ReportOnDismiss onDismiss = new ReportOnDismiss(dataSource, metadata, 1);
            // With both chosen, the final test gets a ReportOnDismiss of kind 1; the dialogue
            // branch uses kind 0 and the article branch passes none.
            StudyScenario finalTest = new StudyScenario(words, cardSnapshot, metadata, sourceLanguage, targetLanguage, seconds, onboarding, onDismiss);
            String id = finalTest.id;
            // Each branch registers its object in PlanRegistry under its id, clears isActive,
            // stops all sounds and navigates. It then pushes a route carrying the same id, but
            // only when a listener is set.
            PlanRegistry.finalTests.put(id, finalTest);
            dataSource.isActive = false;
            Sounds sounds = Sounds.INSTANCE;
            Sounds.stopAll();
            dataSource.navigate(new FinalTest(finalTest));
            NavStack navigator = dataSource.listener;
            if (navigator != null) {
               navigator.push(new app.nav.FinalTest(id));
            }
         } else if (choices.contains(dialogue)) {
            ArrayList words = dataSource.sessionWords();
            int capacity = gb.m_2.d(words, 10);
            ArrayList texts = new ArrayList<>(capacity);
            int count = words.size();
            int i = 0;
            while (i < count) {
               Object word = words.get(i);
               i++;
               texts.add(((Word)word).text);
            }

            ReportOnDismiss onDismiss = new ReportOnDismiss(dataSource, metadata, 0);
            DialogueSession session = new DialogueSession(texts, sourceLanguage, targetLanguage, metadata, onDismiss);
            String id = session.id;
            PlanRegistry.dialogues.put(id, session);
            dataSource.isActive = false;
            Sounds sounds = Sounds.INSTANCE;
            Sounds.stopAll();
            dataSource.navigate(new DialogueItem(session));
            NavStack navigator = dataSource.listener;
            if (navigator != null) {
               navigator.push(new ConversationMock(id, null));
            }
         } else {
            ArrayList words = dataSource.sessionWords();
            cards.getClass();
            app.words.EntryList cardSnapshot = (app.words.EntryList) cards.toList();
            long now = System.currentTimeMillis();
            double elapsed = dataSource.progress;
            Number resumedAt = dataSource.lastSavedTime;
            double seconds = resumedAt != null ? elapsed + Math.max(0.0, (now - resumedAt.longValue()) / 1000.0) : elapsed;
            boolean onboarding = dataSource.isOnboarding;
            StudyScenario studySession = new StudyScenario(words, cardSnapshot, metadata, sourceLanguage, targetLanguage, seconds, onboarding);
            PlanRegistry.studySessions.put(studySession.id, studySession);
            dataSource.isActive = false;
            Sounds sounds = Sounds.INSTANCE;
            Sounds.stopAll();
            dataSource.navigate(new ConsolidationBothState(studySession));
            NavStack navigator = dataSource.listener;
            if (navigator != null) {
               String id = studySession.id;
               // The article path pushes the three-argument FinalTest route with two nulls, unlike
               // the one-argument route of the both path.
               navigator.push(new app.nav.FinalTest(id, null, null));
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         // Screen entered: restore hints, favorites and cached word definitions
         StudySession2 dataSource = this.dataSource;
         ((androidx.compose.runtime.DisposableEffectScope)o).getClass();
         // Marks the session active and restarts elapsed-time measuring from now.
         dataSource.isActive = true;
         dataSource.lastSavedTime = System.currentTimeMillis();
         // forceHints turns all three hints on and skips the completion count.
         if (dataSource.forceHints) {
            y0.e1_2 swipeHint = dataSource.showSwipeHint;
            Boolean shown = Boolean.TRUE;
            swipeHint.setValue(shown);
            dataSource.showTapHint.setValue(shown);
            dataSource.showRerollHint.setValue(shown);
         } else {
            // Example: a stored count of 12 with 45 records gives completed 30, so 30 is stored
            // and the hints stay off. A stored count of 12 with 20 records stores nothing, and the
            // hints show. This branch only ever raises the stored value to 30 and never lowers it.
            int completed = Math.min(((List)AppStoreKt.getStudyRecords().getValue()).size(), 30);
            vc.s_2 json = UserDefaults.json;
            if (UserDefaults.getInt("StudyView.localCompletedCardCount") < 30 && completed >= 30) {
               UserDefaults.setInt(30, "StudyView.localCompletedCardCount");
            }

            boolean showHints = false;
            if (UserDefaults.getInt("StudyView.localCompletedCardCount") < 30) {
               showHints = true;
            }

            dataSource.showSwipeHint.setValue(showHints);
            dataSource.showTapHint.setValue(showHints);
            dataSource.showRerollHint.setValue(showHints);
         }

         Languages languages = Languages.INSTANCE;
         String learningLanguage = Languages.learningLanguage();
         Favorites favorites = Favorites.INSTANCE;
         Iterable favoriteSentences = Favorites.forLanguage(learningLanguage);
         int capacity = gb.m_2.d(favoriteSentences, 10);
         ArrayList texts = new ArrayList<>(capacity);
         for (FavoriteSentence sentence : (Iterable<FavoriteSentence>)favoriteSentences) {
            texts.add(sentence.getText());
         }

         // The favorite sentence texts for the learning language are gathered into a set and kept
         // on the session.
         Set favoriteTexts = gb.l_2.f0(texts);
         dataSource.favoriteTexts.setValue(favoriteTexts);
         vc.s_2 defaults = UserDefaults.json;
         String nativeLanguage = Languages.nativeLanguage();
         // The cache key uses the native language code, or "zh" when that code is empty.
         String key = "CachedWordDefinitions_" + String.valueOf(nativeLanguage.length() == 0 ? "zh" : nativeLanguage);
         String cached = UserDefaults.getString(key);
         if (cached != null) {
            try {
               vc.c_2 json = UserDefaults.json;
               json.getClass();
               kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
               // A decode failure is logged and leaves decoded null, so no definitions are merged;
               // a missing cached string has the same effect.
               decoded = json.b(cached, new uc.h0_2(stringSerializer));
            } catch (Throwable e) {
               Log.w("UserDefaults", "getObject(" + key + ") decode failed", e);
            }
         }

         Map definitions = (Map)decoded;
         if (definitions != null) {
            // Cached definitions are added on top of the entries already in wordDefinitions,
            // replacing any with the same key.
            dataSource.wordDefinitions.putAll(definitions);
         }

         // The effect ends by returning a b0.z_2 built from 3 and the session.
         return new b0.z_2(3, dataSource);
      }
      }
   }
}
