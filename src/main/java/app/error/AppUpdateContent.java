/*
 * Renders the body of an app-update prompt from a state holding an AppUpdateEntry: a null entry
 * draws nothing, otherwise a scrolling column shows the version title, a caption of size and
 * release date, an optional forced-update hint, a box of release notes chosen by the current
 * language, and an action area. showSize switches that area between a download status driven by
 * downloadState and a primary button whose callback is an AppUpdateAction, and forced leaves out
 * the Later button. Click callbacks are rebuilt only when a composer check on their inputs returns
 * true or composer.R() yields the y0.l_2.a sentinel.
 */
package app.error;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.share.AppUpdateAction;
import app.service.AppUpdateEntry;
import app.service.LoadState;
import app.language.LanguageManager;
import app.task.TaskRunner;
import app.theme.ButtonColorsKt;
import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.ButtonsKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import androidx.compose.runtime.State;

/** Column content shown for an available app update: title, details, release notes and actions. */
public final class AppUpdateContent implements ub.q_2 {
    /**
     * Read on each pass through b; its value is cast to AppUpdateEntry and may be null, in which
     * case b draws nothing.
     */
    public final State $updateInfo;
    /**
     * When true, the appUpdate.forcedHint text is shown and the Later button is left out, so the
     * prompt can only be answered through the action area.
     */
    public final boolean $forced;
    /**
     * Controls two things: whether the size label joins the caption, and whether the action area
     * shows the download status or the appUpdate.openPlay button.
     */
    public final boolean $showSize;
    public final String $packageName;
    public final Context $context;
    /**
     * Read only when showSize is true, then cast to LoadState and passed to
     * PatternComposables.UpdateStatus.
     */
    public final State downloadState;
    /**
     * Not called directly; it is wrapped with packageName in a TaskRunner for the Later button.
     */
    public final ub.a_2 $onLater;

    public AppUpdateContent(y0.u0_2 updateInfo, boolean forced, boolean showSize, String packageName, Context context,
            y0.u0_2 downloadState, ub.a_2 onLater) {
        this.$updateInfo = updateInfo;
        this.$forced = forced;
        this.$showSize = showSize;
        this.$packageName = packageName;
        this.$context = context;
        this.downloadState = downloadState;
        this.$onLater = onLater;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        Integer captionSize = 13;
        n1.h_2 centerHorizontally = n1.c_2.s;
        Integer bodySize = 15;
        // The second argument to W, (changed & 0x11) != 16, is false only when bit 4 is set and
        // bit 0 is clear: changed = 16 gives false, while changed = 17 or 0 gives true.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            AppUpdateEntry info = (AppUpdateEntry) this.$updateInfo.getValue();
            // A null entry skips the whole column and the method just returns kotlin.Unit.
            if (info != null) {
                String releaseDate = info.releaseDate;
                n1.o_2 companion = n1.o_2.b;
                n1.r_2 scrollModifier = x.c_2.y(r.p_2.u(x.u1_2.e(companion, 1.0F), r.p_2.q(composer), false, 14), 24,
                        0.0F, 2);
                // smallGap (8) goes to the notes and bullet-row arrangements, largeGap (12) to the
                // main column's arrangement and to the notes box's f0.f_2.b call.
                float smallGap = 8;
                float largeGap = 12;
                n1.r_2 columnModifier = x.c_2.A(scrollModifier, 0.0F, smallGap, 0.0F, largeGap, 5);
                x.v_2 columnPolicy = x.u_2.a(x.i_2.g(largeGap), centerHorizontally, composer, 6);
                int columnKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
                n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
                m2.e_2 columnConstructor = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(columnConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(columnPolicy, m2.f_2.f, composer);
                y0.q_2.M(columnLocals, m2.f_2.e, composer);
                y0.q_2.y(composer, columnKeyHash, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(columnMaterialized, m2.f_2.d, composer);
                // The version name fills the single placeholder in the appUpdate.title string.
                String titleText = LocalizedStrings.formatString("appUpdate.title %@", info.versionName);
                x2.o0_2 titleStyle = ButtonColorsKt.titleStyle(22);
                b3.k_2 titleWeight = b3.k_2.m;
                v0.k1.a(titleText, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, titleWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                // Parts are added in a fixed order, size first and release date second, and only
                // when non-empty, so no empty string reaches gb.l_2.G.
                hb.c_2 details = gb.m_2.e();
                boolean showSize = $showSize;
                // The size part needs both showSize and a non-empty sizeLabel(); with showSize
                // false and a non-empty date, details hold only the date.
                if (showSize && info.sizeLabel().length() > 0) {
                    details.add(LocalizedStrings.formatString("appUpdate.size %@", info.sizeLabel()));
                }
                if (releaseDate.length() > 0) {
                    details.add(releaseDate);
                }
                // Example: a non-empty size label and an empty release date leave one part, so
                // only the size text reaches gb.l_2.G with the separator; with both empty the list
                // is empty.
                String detailLine = gb.l_2.G(gb.m_2.c(details), " \u00b7 ", null, null, null, 62);
                // When the result is empty, the else branch still calls f0 with its own key and
                // then r(false); only the non-empty branch draws the caption.
                if (detailLine.length() > 0) {
                    composer.f0(-205347085);
                    x2.o0_2 detailStyle = ButtonColorsKt.captionStyle(captionSize);
                    v0.k1.a(detailLine, null, ColorSchemesKt.mutedGrayColor(composer), 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
                    composer.r(false);
                } else {
                    composer.f0(-205251512);
                    composer.r(false);
                }
                boolean forced = $forced;
                if (forced) {
                    composer.f0(-205203493);
                    String forcedHint = LocalizedStrings.getString("appUpdate.forcedHint");
                    x2.o0_2 hintStyle = ButtonColorsKt.bodyStyle(bodySize);
                    v0.k1.a(forcedHint, null, ColorSchemesKt.coralColor(composer), 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    composer.r(false);
                } else {
                    composer.f0(-205023352);
                    composer.r(false);
                }
                // Release notes: exact language, then base language, then English, then a remaining fallback.
                String language = LanguageManager.INSTANCE.resolvedLanguage.getValue();
                Map notes = info.notes;
                // An exact match is used at once, even an empty list, so an empty list for the
                // current language hides the notes box instead of falling back.
                List list = (List) notes.get(language);
                if (list == null) {
                    // Scans entries in the map's own iteration order and stops at the first key
                    // for which cc.q_2.o, given cc.j_2.S(language, '-'), returns true; with no
                    // such key candidate ends as null.
                    Iterator iterator = notes.entrySet().iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!cc.q_2.o((String) ((Map.Entry) candidate).getKey(), cc.j_2.S(language, '-'), false));
                    Map.Entry entry = (Map.Entry) candidate;
                    if (entry != null) {
                        // A matching entry whose value is null also falls through to the en lookup
                        // below.
                        list = (List) entry.getValue();
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = (List) notes.get("en");
                        if (list == null) {
                            // With no en list, the list comes from gb.l_2.A over all values, and
                            // gb.q_2.g is used when that is null as well.
                            list = (List) gb.l_2.A(notes.values());
                            if (list == null) {
                                list = gb.q_2.g;
                            }
                        }
                    }
                }
                // An empty result from any step skips the notes box; the else branch calls only f0
                // and r(false).
                if (!list.isEmpty()) {
                    composer.f0(-204896996);
                    n1.r_2 notesModifier = x.c_2.x(r.p_2.u(r.p_2.f(r1.h_2.c(x.u1_2.i(x.u1_2.e(companion, 1.0F), 0.0F,
                            168, 1), f0.f_2.b(largeGap)), AnimationUtils.animateColor(u1.e0_2.d(4294111991L),
                            u1.e0_2.d(4280032286L), composer), u1.e0_2.b), r.p_2.q(composer), false, 14), 16, 14);
                    x.v_2 notesPolicy = x.u_2.a(x.i_2.g(smallGap), centerHorizontally, composer, 6);
                    int notesKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap notesLocals = composer.m();
                    n1.r_2 notesMaterialized = n1.a_2.c(notesModifier, composer);
                    m2.e_2 notesConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(notesConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(notesPolicy, m2.f_2.f, composer);
                    y0.q_2.M(notesLocals, m2.f_2.e, composer);
                    y0.q_2.y(composer, notesKeyHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(notesMaterialized, m2.f_2.d, composer);
                    String notesTitle = LocalizedStrings.getString("appUpdate.notesTitle");
                    x2.o0_2 notesTitleStyle;
                    // Built inline from captionSize (13) rather than through
                    // ButtonColorsKt.captionStyle, which this heading does not use.
                    notesTitleStyle = new x2.o0_2(0L, TextSizes.pack(captionSize.floatValue(), 4294967296L),
                            b3.k_2.j, null, 0L, null, 0, 0L, null, 0, 16777177);
                    b3.k_2 notesTitleWeight = b3.k_2.l;
                    v0.k1.a(notesTitle, null,
                            AnimationUtils.animateColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)),
                                    u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer),
                            0L, notesTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesTitleStyle,
                            composer, 1572864, 0, 131002);
                    composer.f0(-1627510129);
                    // One row per note, each with a bullet and the note text in the bodySize (15)
                    // style; the unchecked cast means an element that is not a String fails here
                    // with ClassCastException.
                    for (String note : (List<String>) list) {
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(smallGap), n1.c_2.p, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                        n1.r_2 rowMaterialized = n1.a_2.c(companion, composer);
                        m2.e_2 rowConstructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(rowConstructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                        y0.q_2.M(rowLocals, m2.f_2.e, composer);
                        y0.q_2.y(composer, rowKeyHash, m2.f_2.g);
                        y0.q_2.I(composer, m2.f_2.h);
                        y0.q_2.M(rowMaterialized, m2.f_2.d, composer);
                        x2.o0_2 bulletStyle = ButtonColorsKt.bodyStyle(bodySize);
                        v0.k1.a("\u2022", null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L),
                                u1.e0_2.d(4294967295L), composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bulletStyle, composer, 6, 0, 131066);
                        x2.o0_2 noteStyle = ButtonColorsKt.bodyStyle(bodySize);
                        v0.k1.a(note, null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L),
                                u1.e0_2.d(4294967295L), composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, noteStyle, composer, 0, 0, 131066);
                        composer.r(true);
                    }
                    m.f0_2.A(composer, false, true, false);
                } else {
                    composer.f0(-203563128);
                    composer.r(false);
                }
                x.c_2.f(x.u1_2.g(companion, 4), composer);
                String packageName = $packageName;
                y0.e_2 empty = y0.l_2.a;
                // showSize picks the action area: the download status reuses the size label from
                // the caption, otherwise the open button is drawn with buttonModifier.
                if (showSize) {
                    composer.f0(-203492138);
                    PatternComposables.UpdateStatus((LoadState) this.downloadState.getValue(), info.sizeLabel(),
                            packageName, composer, 0);
                    composer.r(false);
                } else {
                    composer.f0(-203365503);
                    String openPlayText = LocalizedStrings.getString("appUpdate.openPlay");
                    n1.r_2 buttonModifier = x.u1_2.e(companion, 1.0F);
                    // The non-short-circuit | runs both composer checks on every pass; with || the
                    // context check would be skipped whenever the packageName check returned true.
                    boolean packageChanged = composer.g(packageName);
                    Context context = $context;
                    boolean invalid = packageChanged | composer.i(context);
                    Object onOpen = composer.R();
                    // A new AppUpdateAction is built and handed to o0 only when a check returned
                    // true or composer.R() gave the y0.l_2.a sentinel; otherwise the object from
                    // composer.R() is passed on.
                    if (invalid || onOpen == empty) {
                        onOpen = new AppUpdateAction(1, context, packageName);
                        composer.o0(onOpen);
                    }
                    ButtonsKt.primaryButton(48, 4, openPlayText, buttonModifier, (ub.a_2) onOpen, composer, false);
                    composer.r(false);
                }
                // Only non-forced prompts get the Later button, inside its own box built from
                // laterModifier.
                if (!forced) {
                    composer.f0(-202982963);
                    n1.r_2 laterModifier = x.u1_2.e(companion, 1.0F);
                    k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
                    int laterKeyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap laterLocals = composer.m();
                    n1.r_2 laterMaterialized = n1.a_2.c(laterModifier, composer);
                    m2.e_2 laterConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(laterConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(boxPolicy, m2.f_2.f, composer);
                    y0.q_2.M(laterLocals, m2.f_2.e, composer);
                    y0.q_2.y(composer, laterKeyHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(laterMaterialized, m2.f_2.d, composer);
                    String laterText = LocalizedStrings.getString("appUpdate.later");
                    boolean packageChanged = composer.g(packageName);
                    ub.a_2 onLater = this.$onLater;
                    // Same pattern as the open button: a true check on packageName or onLater
                    // rebuilds the TaskRunner, again with | so both checks run.
                    boolean invalid = packageChanged | composer.g(onLater);
                    Object onLaterClick = composer.R();
                    if (invalid || onLaterClick == empty) {
                        onLaterClick = new TaskRunner(26, packageName, onLater);
                        composer.o0(onLaterClick);
                    }
                    ButtonsKt.textButton(0, laterText, null, (ub.a_2) onLaterClick, composer, false);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.f0(-202649496);
                    composer.r(false);
                }
                // Pairs with the main column's i0 call made before the title.
                composer.r(true);
            }
        } else {
            // Reached when W returns false; updateInfo is not read in this case.
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
