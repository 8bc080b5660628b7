package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.onboarding.LanguageOnboardingKt
import app.onboarding.OnboardingLanguageOption
import app.service.DialogueRequest
import app.study.ItemKey
import app.study.LiveRequest
import app.study.conversationContent

/**
 * R8's merged content lambdas, by kind. The consolidation pager's pages (ChatFlow.ConsolidationPager):
 * on page 0 the dialogue generated for [request], embedded under the pager's tabs; on page 1
 * [articlePage]. The tabs switch [page]; the swipe hint's flag is the pager's own. Kind 10: the
 * learning-language chips of LanguageOnboardingKt.LanguageOnboardingStep (its FlowRow content), one
 * option per language, the current one selected; a tap hands the language's code on.
 */
class ScreenContentLambda2 private constructor(
    private val kind: Int,
    private val page: MutableIntState?,
    private val theme: ItemKey?,
    private val request: DialogueRequest?,
    private val onBack: (() -> Unit)?,
    private val articlePage: ((Composer, Int) -> Any?)?,
    private val options: List<*>?,
    private val selected: String?,
    private val onSelect: ((Any?) -> Any?)?,
) : (Any?, Composer, Int) -> Unit {
    constructor(
        page: MutableIntState,
        @Suppress("UNUSED_PARAMETER") hintVisible: MutableState<Boolean>,
        theme: ItemKey,
        request: DialogueRequest,
        onBack: () -> Unit,
        articlePage: (Composer, Int) -> Any?,
    ) : this(0, page, theme, request, onBack, articlePage, null, null, null)

    constructor(options: List<*>, selected: String, onSelect: (Any?) -> Any?, kind: Int) :
        this(kind, null, null, null, null, null, options, selected, onSelect)

    private val content: @Composable () -> Unit = {
        if (kind == 10) {
            for (item in options!!) {
                val option = item as OnboardingLanguageOption
                val code = option.code
                LanguageOnboardingKt.drawLanguageOption(
                    0, option.label, "onboarding.target." + code, { onSelect!!(code); Unit } as ub.a_2<Any?>,
                    currentComposer as y0.p_2, code == selected
                )
            }
        } else if (page!!.intValue == 0) {
            conversationContent(theme!!, LiveRequest(request!!), onBack!!, true, Modifier.fillMaxSize())
        } else {
            articlePage!!(currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, changed)
}
