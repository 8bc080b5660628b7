/*
 * Renders the statistics overview block as a three-argument content lambda. It shows a localized
 * title, then four counter rows for total words, total reviews, total study time and study days,
 * with dividers between them and a spacer at the end. Every count comes from the constructor
 * except study time, which is read from the studyHours state at render time so it shows that
 * state's current value. The rows get rising long arguments of 100, 180, 260 and 340 and share the
 * same colours and the same enabled and compact flags.
 */
package app.ui;

import app.compat.LocalizedStrings;

public final class StatisticsOverviewSection implements ub.q_2 {
    public final ColorScheme colors;
    public final int totalWords;
    public final boolean enabled;
    public final boolean compact;
    public final int totalReviews;
    public final int studyDays;
    public final y0.u0_2 studyHours;

    public StatisticsOverviewSection(ColorScheme colorScheme, int totalWords, boolean enabled, boolean compact, int totalReviews, int studyDays, y0.u0_2 studyHours) {
        this.colors = colorScheme;
        this.totalWords = totalWords;
        this.enabled = enabled;
        this.compact = compact;
        this.totalReviews = totalReviews;
        this.studyDays = studyDays;
        this.studyHours = studyHours;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 scope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Content is composed only when composer.W accepts the changed bits; otherwise
        // composer.Z() runs. The second argument to W, (changed & 17) != 16, is false only when
        // bit 4 is set and bit 0 is clear: changed = 16 gives false, while 17 or 0 give true.
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            String title = LocalizedStrings.getString("statistics.overview");
            x2.o0_2 titleStyle = ForecastRepository.j0(21.0, b3.k_2.l, 0.0, 0.0, 28);
            long titleColor = this.colors.surface;
            float padding = 24;
            n1.o_2 modifierCompanion = n1.o_2.b;
            // The title uses the scheme's surface colour, and the padding value of 24 passed to
            // x.c_2.x is the same one every divider below is given.
            v0.k1.a(title, x.c_2.A(x.c_2.x(modifierCompanion, padding, 0), 0.0f, 22, 0.0f, 4, 5), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            String totalWordsLabel = LocalizedStrings.getString("statistics.totalWords");
            String wordsUnit = LocalizedStrings.getString("statistics.unit.words");
            ColorScheme colorScheme = this.colors;
            boolean enabled = this.enabled;
            boolean compact = this.compact;
            ForecastRepository.q(totalWordsLabel, this.totalWords, wordsUnit, 100L, colorScheme, enabled, compact, composer, 3072);
            // The dividers between rows use primaryContainer, which is the same value as the
            // scheme's dividerColor.
            ForecastRepository.x(colorScheme.primaryContainer, x.c_2.y(modifierCompanion, padding, 0.0f, 2), composer, 48, 0);
            String totalReviewsLabel = LocalizedStrings.getString("statistics.totalReviews");
            String timesUnit = LocalizedStrings.getString("statistics.unit.times");
            ForecastRepository.q(totalReviewsLabel, this.totalReviews, timesUnit, 180L, colorScheme, enabled, compact, composer, 3072);
            ForecastRepository.x(colorScheme.primaryContainer, x.c_2.y(modifierCompanion, padding, 0.0f, 2), composer, 48, 0);
            // Study time is the only value read from state. getValue is cast to Number and
            // truncated by intValue, so a stored 2.9 shows as 2.
            ForecastRepository.q(LocalizedStrings.getString("statistics.totalStudyTime"), ((Number) this.studyHours.getValue()).intValue(), LocalizedStrings.getString("statistics.unit.hours"), 260L, colorScheme, enabled, compact, composer, 3072);
            ForecastRepository.x(colorScheme.primaryContainer, x.c_2.y(modifierCompanion, padding, 0.0f, 2), composer, 48, 0);
            String studyDaysLabel = LocalizedStrings.getString("statistics.studyDays");
            String daysUnit = LocalizedStrings.getString("statistics.unit.days");
            ForecastRepository.q(studyDaysLabel, this.studyDays, daysUnit, 340L, colorScheme, enabled, compact, composer, 3072);
            x.c_2.f(x.u1_2.g(modifierCompanion, 14), composer);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
