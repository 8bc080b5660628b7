package app.share;

import android.graphics.Bitmap;

import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import app.common.ChangedOnlyRestart;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.dialog.DialogSize;
import app.dialog.Dialogs;
import app.language.LanguageManager;

import app.ui.compose.u1_2;

/**
 * Composables that lay out the share card: header, scenario label, excerpt,
 * avatar, dividers and the card and sheet wrappers.
 */
public abstract class ContentComposables {
    public static final g1.e_2 contentLambda;

    /**
     * Draws text that shrinks its font in steps until it fits the given width and
     * line count, but never below {@code minScale}.
     */
    public static final void autoFitText(x2.g_2 text, x2.o0_2 style, float maxWidth, int maxLines, float minScale,
            n1.r_2 modifier, y0.p_2 composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot of dirty: text 0x0e, style 0x70, maxWidth 0x380,
        // maxLines 0x1c00, minScale 0xe000, modifier 0x70000. A slot is only checked here when the
        // caller left it zero in changed, and the check stores the higher code (4, 32, 256, 2048,
        // 16384, 131072) or the lower one (2, 16, 128, 1024, 8192, 65536).
        composer.g0(-1740736629);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(maxWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(minScale) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        n1.r_2 actualModifier;
        // 74898 is 0x12492, every slot at its lower code with bit 0 clear; only that pattern makes
        // the second argument false and sends control to the else branch.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            actualModifier = modifierDefault != 0 ? n1.o_2.b : modifier;
            x2.m0_2 measurer = x2.e0_2.j(composer);
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.h);
            // The modifier slot is not part of this test, so a new modifier alone reuses the
            // stored scale; only text, style, width, line count, minimum scale or the density
            // check rerun the fitting loop.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.g(density);
            Object cached = composer.R();
            if (invalid || cached == y0.l_2.a) {
                // The width limit is never below one pixel, so a zero or negative maxWidth still
                // gives the measurement a positive bound.
                int maxWidthPx = (int) density.s(maxWidth);
                if (maxWidthPx < 1) {
                    maxWidthPx = 1;
                }
                float scale = 1.0F;
                // Shrink in 2% steps until the text no longer overflows or the minimum scale is reached.
                while (true) {
                    x2.g_2 scaledText = scaleAnnotatedString(text, scale);
                    x2.o0_2 scaledStyle = scaleTextStyle(style, scale);
                    // Single-line text is measured and drawn without soft wrapping, so it can only
                    // fit by shrinking.
                    boolean softWrap = maxLines > 1;
                    if (!x2.m0_2.b(measurer, scaledText, scaledStyle, softWrap, maxLines, j3.b_2.b(maxWidthPx, 0, 13), null,
                            null, null, 1952).f() || scale <= 0.0001F + minScale) {
                        break;
                    }
                    // The clamp makes the last step land exactly on minScale, so the loop always
                    // ends: with minScale 0.6 it measures at most 21 scales (1.0, 0.98, ... 0.6).
                    // A minScale of 1 or more stops at the first measurement with scale 1.0.
                    scale = Math.max(minScale, scale - 0.02F);
                }
                cached = scale;
                composer.o0(cached);
            }
            float fittedScale = ((Number) cached).floatValue();
            // The stored scale is applied to both the span sizes and the base style, so mixed-size
            // spans keep their proportions.
            g0.u_2.a(scaleAnnotatedString(text, fittedScale), actualModifier, scaleTextStyle(style, fittedScale), null, 1,
                    maxLines > 1, maxLines, 0, null, composer,
                    dirty >> 12 & 0x70 | 0x6000 | dirty << 9 & 0x380000, 0, 1928);
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AutoFitTextRestart(text, style, maxWidth, maxLines, minScale, actualModifier, changed, defaults);
        }
    }

    /**
     * Lays out the card body: a divider and the details block only when there is something to
     * show, then always a divider and the summary.
     */
    public static final void contentSection(ShareCardData data, ShareCardMetrics metrics, float contentWidth,
            y0.p_2 composer, int changed) {
        composer.g0(1464623280);
        // Unlike autoFitText, every slot is checked here regardless of changed, and the last slot
        // is always checked with the constant true.
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128) | (composer.h(true) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.o_2 emptyModifier = n1.o_2.b;
            n1.r_2 columnModifier = x.c_2.A(u1_2.e(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F,
                    metrics.sectionBottomPadding, 7);
            x.v_2 measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            // Emit the column node and apply its measure policy, locals and modifier.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            Collection highlights = data.highlights;
            // Details appear when highlights is non-empty or any of comment, reference, attachment
            // or extra is non-null; an empty highlights collection on its own does not count.
            if (highlights != null && !highlights.isEmpty() || data.comment != null || data.reference != null
                    || data.attachment != null || data.extra != null) {
                composer.f0(-1496975163);
                composer.f0(-1710856728);
                divider(0, composer);
                composer.r(false);
                // Masking with 0x3fe forwards only the data, metrics and width slots; bit 0 and
                // the higher slots are dropped.
                detailsSection(contentWidth, dirty & 0x3fe, metrics, data,
                        x.c_2.y(emptyModifier, 0.0F, metrics.detailsVerticalPadding, 1), composer);
                composer.r(false);
            } else {
                composer.f0(-1496726264);
                composer.r(false);
            }
            composer.f0(-1710848600);
            divider(0, composer);
            composer.r(false);
            summarySection(contentWidth, dirty & 0x3fe, metrics, data,
                    x.c_2.A(emptyModifier, 0.0F, metrics.summaryTopPadding, 0.0F, 0.0F, 13), composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SectionRestart(data, metrics, contentWidth, changed, 0);
        }
    }

    public static final void divider(int changed, y0.p_2 composer) {
        composer.g0(747631505);
        if (composer.W(changed & 1, changed != 0)) {
            x.o_2.a(r.p_2.f(u1_2.g(u1_2.e(n1.o_2.b, 1.0F), (float) 0.7), ShareColors.divider, u1.e0_2.b), composer, 6);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ChangedOnlyRestart(changed, 5);
        }
    }

    /**
     * Draws the localized completion header and the date line beneath it, each on one line and
     * shrunk to fit contentWidth.
     */
    public static final void completionHeader(ShareCardData data, ShareCardMetrics metrics, float contentWidth,
            y0.p_2 composer, int changed) {
        composer.g0(238152281);
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Locale locale = LanguageManager.localeFor((String) LanguageManager.currentLanguage.getValue());
            n1.r_2 fullWidth = u1_2.e(n1.o_2.b, 1.0F);
            float topPadding = metrics.headerTopPadding;
            float headerSize = metrics.headerFontSize;
            n1.r_2 columnModifier = x.c_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            n1.h_2 alignment = n1.c_2.t;
            x.m0_2 defaultArrangement = x.i_2.a;
            x.v_2 measurePolicy = x.u_2.a(x.i_2.g(metrics.headerSpacing), alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String headerText = LocalizedStrings.get("share.completion.header");
            x2.g_2 header = new x2.g_2(headerText);
            long headerFontSize = TextSizes.pack(headerSize, 4294967296L);
            b3.k_2 headerWeight = b3.k_2.l;
            // Letter spacing grows with the header size: a 20 size gives 4.4.
            long headerLetterSpacing = TextSizes.pack(headerSize * 0.22F, 4294967296L);
            long headerColor = ShareColors.header;
            autoFitText(header, new x2.o0_2(headerColor, headerFontSize, headerWeight, null, headerLetterSpacing, null, 0,
                    0L, null, 0, 16777048), contentWidth, 1, 0.6F, null, composer, 27648, 32);
            long timestamp = data.timestamp;
            Date date = new Date(timestamp);
            Locale usLocale = Locale.US;
            // The date part uses Locale.US so the digits and dots keep one form whatever the app
            // language is.
            String dateText = new SimpleDateFormat("yyyy.MM.dd", usLocale).format(date);
            String weekday = "";
            try {
                // The weekday follows the app language; if formatting throws, weekday stays empty
                // and only the numeric date is shown.
                weekday = new SimpleDateFormat("EEE", locale).format(date);
            } catch (Throwable ignored) {}
            // Append the localized weekday when it could be formatted.
            if (weekday.length() != 0) {
                dateText = m.f0_2.l(dateText, " ", weekday);
            }
            x2.g_2 dateLine = new x2.g_2(dateText);
            long dateFontSize = TextSizes.pack(metrics.dateFontSize, 4294967296L);
            b3.k_2 dateWeight = b3.k_2.m;
            long dateColor = ShareColors.text;
            // The "tnum" font feature asks for tabular digits, so every digit takes the same
            // width.
            autoFitText(dateLine, new x2.o0_2(dateColor, dateFontSize, dateWeight, "tnum", 0L, null, 0, 0L, null, 0,
                    16777112), contentWidth, 1, 0.7F, null, composer, 27648, 32);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SectionRestart(data, metrics, contentWidth, changed, 1);
        }
    }

    /**
     * Draws a chip reading the localized label, a middle dot and the scenario, with padding
     * proportional to the label font size.
     */
    public static final void scenarioLabel(String scenario, ShareCardMetrics metrics, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        float labelSize = metrics.labelFontSize;
        composer.g0(-1270786215);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(scenario) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(metrics) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The padding scales with labelSize: a 12 label gives 13.8 and 7.44.
            n1.r_2 chipModifier = x.c_2.x(r.p_2.f(r1.h_2.c(modifier, f0.f_2.a), ShareColors.labelBackground,
                    u1.e0_2.b), 1.15F * labelSize, 0.62F * labelSize);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(chipModifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String labelText = m.f0_2.l(LocalizedStrings.get("share.completion.scenarioLabel"), " \u00b7 ", scenario);
            long fontSize = TextSizes.pack(labelSize, 4294967296L);
            b3.k_2 weight = b3.k_2.l;
            long textColor = ShareColors.labelText;
            g0.u_2.b(labelText, null, new x2.o0_2(textColor, fontSize, weight, null, 0L, null, 0, 0L, null, 0, 16777176),
                    null, 2, false, 1, 0, null, null, composer, 1597440, 938);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LabelRestart(scenario, metrics, modifier, changed, 0);
        }
    }

    /**
     * Draws an excerpt of the text, trimmed by grapheme to a length limit and
     * centred on the keyword when it would otherwise be cut off; the keyword is
     * drawn in a heavier weight.
     */
    public static final void excerptText(float contentWidth, int changed, ShareCardMetrics metrics, ShareCardData data,
            n1.r_2 modifier, y0.p_2 composer) {
        composer.g0(1417777408);
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.g(metrics) ? 32 : 16)
                | (composer.d(contentWidth) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        int startGrapheme = 0;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            String text = data.text;
            String keyword = data.keyword;
            float fontSize = metrics.excerptFontSize;
            // The styled excerpt is rebuilt only when text, keyword or font size changes or
            // nothing is stored yet; width is handled later by autoFitText.
            boolean invalid = composer.g(text) | composer.g(keyword) | composer.d(fontSize);
            Object cached = composer.R();
            if (invalid || cached == y0.l_2.a) {
                String excerpt = data.text;
                double cjkRatio;
                if (excerpt.length() != 0) {
                    int cjkCount = 0;
                    int codePointCount = 0;
                    int codePoint;
                    // Count code points in the CJK, kana, hangul and full-width ranges.
                    for (int offset = 0; offset < excerpt.length(); offset += Character.charCount(codePoint)) {
                        codePoint = excerpt.codePointAt(offset);
                        codePointCount++;
                        // In hex these ranges are U+3000–U+30FF, U+3400–U+4DBF, U+4E00–U+9FFF,
                        // U+AC00–U+D7AF, U+F900–U+FAFF and U+FF00–U+FFEF.
                        if (12288 <= codePoint && codePoint < 12352 || 12352 <= codePoint && codePoint < 12448
                                || 12448 <= codePoint && codePoint < 12544
                                || 13312 <= codePoint && codePoint < 19904
                                || 19968 <= codePoint && codePoint < 40960
                                || 44032 <= codePoint && codePoint < 55216
                                || 63744 <= codePoint && codePoint < 64256
                                || 65280 <= codePoint && codePoint < 65520) {
                            cjkCount++;
                        }
                    }
                    if (codePointCount != 0) {
                        cjkRatio = (double) cjkCount / codePointCount;
                    } else {
                        cjkRatio = 0.0;
                    }
                } else {
                    cjkRatio = 0.0;
                }
                int isCjk;
                // Text counts as CJK when more than 30% of its code points fall in those ranges: 4
                // of 10 gives 0.4 and the shorter 70-grapheme limit with a single-character
                // ellipsis, while 3 of 10 gives 0.3 and the 140 limit with "...". Empty text
                // counts as non-CJK.
                if (cjkRatio > 0.3) {
                    isCjk = 1;
                } else {
                    isCjk = 0;
                }
                int maxGraphemes;
                if (isCjk != 0) {
                    maxGraphemes = 70;
                } else {
                    maxGraphemes = 140;
                }
                String ellipsis;
                if (isCjk != 0) {
                    ellipsis = "\u2026";
                } else {
                    ellipsis = "...";
                }
                int[] graphemeStarts;
                if (excerpt.length() == 0) {
                    graphemeStarts = new int[0];
                } else {
                    BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                    characterInstance.setText(excerpt);
                    ArrayList list = new ArrayList<>(excerpt.length());
                    // Boundaries equal to the length are skipped, so the array holds one start
                    // offset per grapheme: "ab" has boundaries 0, 1 and 2 and yields [0, 1].
                    for (int first = characterInstance.first(); first != -1; first = characterInstance.next()) {
                        if (first < excerpt.length()) {
                            list.add(Integer.valueOf(first));
                        }
                    }
                    graphemeStarts = gb.l_2.a0(list);
                }
                int graphemeCount = graphemeStarts.length;
                // Text at or under the limit is kept whole with no ellipsis.
                if (graphemeCount > maxGraphemes) {
                    String head = substringByGraphemes(excerpt, graphemeStarts, 0, maxGraphemes);
                    String truncated;
                    if (isCjk != 0) {
                        truncated = head.concat(ellipsis);
                    } else {
                        // Cut back to the last word boundary.
                        int lastSpace = cc.j_2.G(head, ' ', 0, 6);
                        if (lastSpace >= 0) {
                            truncated = head.substring(0, lastSpace).concat(ellipsis);
                        } else {
                            truncated = head.concat(ellipsis);
                        }
                    }
                    if (keyword != null && keyword.length() != 0 && !cc.j_2.r(truncated, keyword, true)) {
                        // The keyword is looked up in the full text, not the truncated head, so
                        // its grapheme positions index graphemeStarts.
                        int keywordStart = cc.j_2.B(excerpt, keyword, 0, true, 2);
                        if (keywordStart >= 0) {
                            int keywordEnd = keyword.length() + keywordStart;
                            int keywordFirstGrapheme = graphemeStarts.length;
                            int searchLength = graphemeStarts.length;
                            for (; startGrapheme < searchLength; startGrapheme++) {
                                if (graphemeStarts[startGrapheme] >= keywordStart) {
                                    keywordFirstGrapheme = startGrapheme;
                                    break;
                                }
                            }
                            // keywordEndGrapheme is the first grapheme starting at or after the
                            // keyword's end, one past its last grapheme, or the grapheme count
                            // when the keyword reaches the end of the text.
                            int keywordEndGrapheme = graphemeStarts.length;
                            int endSearchLength = graphemeStarts.length;
                            for (int index = 0; index < endSearchLength; index++) {
                                if (graphemeStarts[index] >= keywordEnd) {
                                    keywordEndGrapheme = index;
                                    break;
                                }
                            }
                            // Window of maxGraphemes centred on the keyword.
                            int windowEnd = Math.min(graphemeCount,
                                    Math.max(0, (keywordEndGrapheme + keywordFirstGrapheme) / 2 - maxGraphemes / 2)
                                            + maxGraphemes);
                            int windowStart = Math.max(0, windowEnd - maxGraphemes);
                            excerpt = m.f0_2.l(windowStart > 0 ? ellipsis : "",
                                    substringByGraphemes(excerpt, graphemeStarts, windowStart, windowEnd),
                                    windowEnd >= graphemeCount ? "" : ellipsis);
                        } else {
                            excerpt = truncated;
                        }
                    } else {
                        excerpt = truncated;
                    }
                }
                long spanFontSize = TextSizes.pack(fontSize, 4294967296L);
                b3.k_2 highlightWeight = b3.k_2.n;
                x2.d_2 builder = new x2.d_2(excerpt);
                builder.a(new x2.f0_2(0L, spanFontSize, b3.k_2.j, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65529), 0, excerpt.length());
                if (keyword != null && keyword.length() != 0) {
                    // The keyword is searched again in the final excerpt because a leading
                    // ellipsis or trimming shifts its offsets.
                    int keywordStart = cc.j_2.B(excerpt, keyword, 0, true, 2);
                    if (keywordStart >= 0) {
                        builder.a(new x2.f0_2(0L, spanFontSize, highlightWeight, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65529), keywordStart, keyword.length() + keywordStart);
                    }
                }
                cached = builder.g();
                composer.o0(cached);
            }
            x2.g_2 styledExcerpt = (x2.g_2) cached;
            long styleFontSize = TextSizes.pack(fontSize, 4294967296L);
            b3.k_2 weight = b3.k_2.j;
            long textColor = ShareColors.text;
            // Line height is 1.42 times the font size: 16 gives 22.72.
            long lineHeight = TextSizes.pack(fontSize * 1.4200001F, 4294967296L);
            autoFitText(styledExcerpt, new x2.o0_2(textColor, styleFontSize, weight, null, 0L, null, 5, lineHeight, null,
                    0, 16613336), contentWidth, 6, 0.7F, u1_2.e(modifier, 1.0F), composer, 27648, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ModifierSectionRestart(data, metrics, contentWidth, modifier, changed, 3);
        }
    }

    /**
     * Draws a circular avatar of the given size from the bitmap when there is one, and in all
     * cases a circular border on top.
     */
    public static final void avatar(Bitmap bitmap, String displayName, String avatarSeed, float size, long color,
            long borderColor, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(-595582572);
        int dirty = changed | (composer.i(bitmap) ? 4 : 2) | (composer.g(displayName) ? 32 : 16)
                | (composer.g(avatarSeed) ? 256 : 128) | (composer.d(size) ? 2048 : 1024) | 0x180000;
        n1.r_2 actualModifier;
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            actualModifier = n1.o_2.b;
            n1.r_2 sized = u1_2.m(actualModifier, size);
            f0.e_2 circleShape = f0.f_2.a;
            n1.r_2 clipped = r1.h_2.c(sized, circleShape);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(clipped, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            if (bitmap != null) {
                composer.f0(-1938833155);
                r.p_2.c(new u1.f_2(bitmap), u1_2.c, k2.h_2.a, composer, 25008);
                composer.r(false);
            } else {
                composer.f0(-1938594858);
                // Without a bitmap, draw a generated avatar keyed by the seed or, failing that, the name.
                String trimmedName = null;
                String avatarKey;
                if (avatarSeed != null) {
                    avatarKey = cc.j_2.V(avatarSeed).toString();
                } else {
                    avatarKey = null;
                }
                // An absent or empty seed falls back to a key built from the display name, then to
                // a fixed key, so the same name always yields the same key.
                if (avatarKey == null || avatarKey.length() == 0) {
                    if (displayName != null) {
                        trimmedName = cc.j_2.V(displayName).toString();
                    }
                    if (trimmedName != null && trimmedName.length() != 0) {
                        avatarKey = "rhythm-words-share-avatar-".concat(trimmedName);
                    } else {
                        avatarKey = "rhythm-words-share-avatar";
                    }
                }
                generatedAvatar(avatarKey, color, u1_2.c, composer, 432);
                composer.r(false);
            }
            x.o_2.a(r.p_2.h(x.s_2.a.b(), (float) 0.7, borderColor, circleShape), composer, 0);
            composer.r(true);
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AvatarRestart(bitmap, displayName, avatarSeed, size, color, borderColor, actualModifier, changed);
        }
    }

    /**
     * Draws the share card on its background, with the card content supplied through
     * ShareCardContent.
     */
    public static final void shareCard(ShareCardData data, n1.r_2 modifier, float aspectRatio, boolean showHeader,
            boolean showFooter, y0.p_2 composer, int changed) {
        composer.g0(297519618);
        int dirty = ((changed & 6) == 0 ? (composer.i(data) ? 4 : 2) | changed : changed) | 0x301b0db0;
        if (composer.W(dirty & 1, (0x10090493 & dirty) != 269026450)) {
            // In the running branch the modifier, aspect ratio and both flags are replaced by
            // fixed values, so the card is always 0.5625 (9:16) wide-to-tall whatever the caller
            // passes.
            modifier = n1.o_2.b;
            aspectRatio = 0.5625F;
            x.c_2.a(r.p_2.f(r1.h_2.d(x.c_2.i(modifier, 0.5625F)), ShareColors.cardBackground, u1.e0_2.b), null, false,
                    g1.k_2.d(1513174508, new ShareCardContent(0, data), composer), composer, 3072, 6);
            showHeader = true;
            showFooter = true;
        } else {
            composer.Z();
        }
        n1.r_2 finalModifier = modifier;
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ShareCardRestart(data, finalModifier, aspectRatio, showHeader, showFooter, changed);
        }
    }

    /**
     * Shows the share content in a large modal dialog that uses onDismiss both for the dialog and
     * inside the content.
     */
    public static final void shareSheet(boolean visible, ShareCardData data, ub.a_2 onDismiss, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        composer.g0(1401165892);
        int dirty = changed | (composer.h(visible) ? 4 : 2) | (composer.i(data) ? 32 : 16) | 0xc00;
        n1.r_2 actualModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            DialogSize dialogSize = DialogSize.LARGE;
            g1.e_2 content = g1.k_2.d(1068609435, new ShareSheetContent(0, data, onDismiss), composer);
            n1.o_2 emptyModifier = n1.o_2.b;
            // dirty & 0xe forwards only the visible slot; the rest of the flags are fixed bits.
            Dialogs.modalDialog(visible, onDismiss, emptyModifier, dialogSize, false, content, composer,
                    dirty & 0xe | 0x36db0, 0);
            actualModifier = emptyModifier;
        } else {
            composer.Z();
            actualModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ShareSheetRestart(visible, data, onDismiss, actualModifier, changed, 0);
        }
    }
}
