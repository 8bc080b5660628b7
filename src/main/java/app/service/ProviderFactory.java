/*
 * A Function0 whose invoke returns a different value for each id given at construction. Ids 2 and
 * 3 read a token from UserPrefs under AppHelper.tokenLock the first time and cache it. Ids 4 to 10
 * read session and language values. Id 20 updates the TTS speaking state. The other ids build
 * kotlinx.serialization serializers, most of them list serializers, plus one enum serializer for
 * SubscriptionStatus.
 */
package app.service;

import com.evvetec.app.service.SubscriptionStatus;
import kotlin.Unit;
import app.demo.UserPrefs;
import java.lang.annotation.Annotation;
import ub.Function0;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderFactory implements Function0 {
    public final int id;

    /**
     * The id picks the branch in invoke. Any value outside 0 to 28 falls to the default branch.
     */
    public ProviderFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        String readString;
        switch (this.id) {
            case 0:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 1:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 2:
                // The loaded flag is checked and set under the lock, so the preference is read at
                // most once even with concurrent callers. A null read is cached as well and is not
                // retried.
                synchronized (AppHelper.tokenLock) {
                    if (AppHelper.apiTokenLoaded) {
                        readString = AppHelper.apiToken;
                    } else {
                        AppHelper.apiToken = UserPrefs.readString("api_access_token");
                        AppHelper.apiTokenLoaded = true;
                        readString = AppHelper.apiToken;
                    }
                }
                return readString;
            case 3:
                // Same pattern for the refresh token, with AppHelper.ready as the loaded flag and
                // AppHelper.lastError as the cache.
                synchronized (AppHelper.tokenLock) {
                    if (AppHelper.ready) {
                        readString = AppHelper.lastError;
                    } else {
                        AppHelper.lastError = UserPrefs.readString("api_refresh_token");
                        AppHelper.ready = true;
                        readString = AppHelper.lastError;
                    }
                }
                return readString;
            case 4:
                return AppHelper.hasValidToken();
            case 5:
                return (Boolean) SessionManager.authenticatedFlow.getValue();
            case 6:
                return SessionManager.hasActiveSubscription();
            case 7:
                return (String) SessionManager.backendUserIdFlow.getValue();
            case 8:
                return (String) SessionManager.appleUserIdentifierFlow.getValue();
            case 9:
                // An empty code from the repository falls back to the saved preference, and then
                // to "en" if nothing is saved. A non-empty code such as "fr" is returned directly.
                String targetLanguageCode = LanguageRepository.getTargetLanguageCode();
                if (targetLanguageCode.length() == 0) {
                    targetLanguageCode = UserPrefs.readString("user_target_language_code");
                    if (targetLanguageCode == null) {
                        targetLanguageCode = "en";
                    }
                }
                return targetLanguageCode;
            case 10:
                String nativeLanguageCode = LanguageRepository.getNativeLanguageCode();
                // Same fallback chain as id 9, but the last default is "zh".
                if (nativeLanguageCode.length() == 0) {
                    nativeLanguageCode = UserPrefs.readString("user_native_language_code");
                    if (nativeLanguageCode == null) {
                        nativeLanguageCode = "zh";
                    }
                }
                return nativeLanguageCode;
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(WordSnapshotItem.Companion.serializer());
            case 12:
                // The serial names active, trial, expired and never_subscribed are paired in order
                // with SubscriptionStatus.values(), with no annotations on any entry.
                return uc.q0_2.d("com.evvetec.app.service.SubscriptionStatus", SubscriptionStatus.values(), new String[]{"active", "trial", "expired", "never_subscribed"}, new Annotation[][]{null, null, null, null});
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(SentenceSupplementDto.Companion.serializer());
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(SurveysActiveResponse.Item.Companion.serializer());
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(ReasonQuestion.Companion.serializer());
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(SystemDictionary.Companion.serializer());
            case 18:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                ic.c0_2 mutableStateFlow = TextToSpeechManager.speakingState;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                // Calls i with null and false on TextToSpeechManager.speakingState, then returns
                // Unit instead of a value.
                mutableStateFlow.i(null, bool);
                return Unit.INSTANCE;
            case 21:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 22:
                return new kotlinx.serialization.internal.ArrayListSerializer(TTSVoiceOption.Companion.serializer());
            case 23:
                return new uc.h0_2(StringSerializer.INSTANCE);
            case 24:
                return new kotlinx.serialization.internal.ArrayListSerializer(VocabScanWord.Companion.serializer());
            case 25:
                return new kotlinx.serialization.internal.ArrayListSerializer(VocabScanWord.Companion.serializer());
            case 26:
                return new kotlinx.serialization.internal.ArrayListSerializer(FollowupQuestion.Companion.serializer());
            case 27:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            // Negative ids and ids 29 and up all land here.
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(WordAPIResponse.Companion.serializer());
        }
    }
}
