package app.study;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ChatFlow's lowered composables (ConsolidationPager, bubbleContent), which hold their Composer,
 * reach its readable composables through here: Kotlin code cannot call a @Composable itself.
 */
public final class ChatBridge {
    private ChatBridge() {
    }

    /** A pager tab's label (SampleLabel); the colours are packed Color values. */
    public static void sampleLabel(String text, boolean loading, long selectedChip, long idleChip, boolean isLightMode,
            Function0 onClick, Composer composer, int changed) {
        ChatFlowKt.SampleLabel(text, loading, selectedChip, idleChip, isLightMode, onClick, composer, changed);
    }

    /** renderPanel with its content lambda; a null modifier takes renderPanel's default. */
    public static void renderPanel(androidx.compose.ui.Modifier modifier, float horizontalBias, float verticalBias, Function2 content,
            Composer composer, int changed) {
        ChatFlowKt.renderPanel(modifier, horizontalBias, verticalBias, content, composer, changed, modifier == null ? 1 : 0);
    }

    /** The user's own line's mark (SentenceCard); the colour is a packed Color value. */
    public static void sentenceCard(long color, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ChatFlowKt.SentenceCard(color, modifier, composer, changed);
    }

    /** A chat bubble's word or translation row (MessageRow). */
    public static void messageRow(ChatItem item, StatusItem status, HexColor style, Map translateCache, List inflight,
            List translateFailed, Function1 onTranslate, Composer composer, int changed) {
        ChatFlowKt.MessageRow(item, status, style, translateCache, inflight, translateFailed, onTranslate, composer, changed);
    }
}
