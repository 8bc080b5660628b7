package lessons;

import app.model.OnboardingCardTmpl;
import util.CollectionUtils;
import java.util.List;

/**
 * Abstract with only a static member, so it is called through the class name and cannot be
 * instantiated directly.
 */
public abstract class StepController {
    
    /*
     * Builds and returns a fixed list of vocabulary entries, each with a word,
     * a part of speech, a pronunciation and an example sentence.
     */
    public static final List getWords() {
        // Five Russian cards in fixed order, IPA pronunciation between slashes, fifth argument
        // null on every card. A new array is built on each call. The raw List hands back Object
        // elements, so callers must cast to OnboardingCardTmpl.
        return CollectionUtils.listOf(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl(
                "тоска",
                "n.",
                "/tɐsˈka/",
                "Глядя на осенний дождь за окном, она почувствовала глубокую тоску по родному дому.",
                null
                ),
                new OnboardingCardTmpl(
                "сутки",
                "n.",
                "/ˈsutkʲɪ/",
                "Мы провели целые сутки в дороге, прежде чем добрались до побережья.",
                null
                ),
                new OnboardingCardTmpl(
                "душевный",
                "adj.",
                "/dʊˈʂɛvnɨj/",
                "За душевной беседой мы не заметили, как пролетел весь вечер.",
                null
                ),
                new OnboardingCardTmpl(
                "простор",
                "n.",
                "/prɐˈstor/",
                "Бескрайний простор степи поразил нас своей красотой и тишиной.",
                null
                ),
                new OnboardingCardTmpl(
                "подвиг",
                "n.",
                "/ˈpodvʲɪk/",
                "Его тихий подвиг — забота о больных — остался незамеченным, но изменил многие жизни.",
                null
                )
            });
    }
    
}
