/*
 * Builds the fixed list of thirteen IntakeOption entries stored in channels, once at class load.
 * The first ten take only strings. referral, media and other carry an ImageVector and null in
 * place of the fifth string. For referral and media, the icon comes from SymbolIconMap.lookup,
 * else from a static cache field, else from a vector path built here and written back to that
 * cache. The other entry falls back to FallbackIcons without any caching. All of this runs in the
 * static initializer, so the lookups and any vector building happen when the class is first
 * initialized.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.symbols.DialogTheme;
import app.symbols.FallbackIcons;
import app.theme.SymbolIconMap;
import app.lessons.PeopleIconCache;
import app.lessons.DescriptionIconCache;

public abstract class IntakeChannels {
    /**
     * Order follows the array below: official_site first, the six social entries at indices 4 to
     * 9, then referral, media and other.
     */
    public static final List channels;

    static {
        // Arguments as used here: a unique id; a group string that equals the id except for the
        // social entries; a third string that is null outside social; an intake.ch key; a fifth
        // string that is null for the last three entries; and an ImageVector that is null for the
        // first ten.
        IntakeOption officialSite = new IntakeOption("official_site", "official_site", null, "intake.ch.officialSite", "official_site", null);
        IntakeOption appStore = new IntakeOption("app_store", "app_store", null, "intake.ch.appstore", "appstore", null);
        IntakeOption searchEngine = new IntakeOption("search_engine", "search_engine", null, "intake.ch.searchEngine", "google", null);
        IntakeOption ai = new IntakeOption("ai", "ai", null, "intake.ch.ai", "chatgpt", null);
        // Social entries share the group "social" and put the platform in the third argument. The
        // id is social. plus a short name, which for x differs from its third argument x_twitter.
        IntakeOption youtube = new IntakeOption("social.youtube", "social", "youtube", "intake.ch.youtube", "youtube", null);
        IntakeOption reddit = new IntakeOption("social.reddit", "social", "reddit", "intake.ch.reddit", "reddit", null);
        IntakeOption instagram = new IntakeOption("social.instagram", "social", "instagram", "intake.ch.instagram", "instagram", null);
        IntakeOption douyin = new IntakeOption("social.douyin", "social", "douyin", "intake.ch.douyin", "douyin", null);
        IntakeOption x = new IntakeOption("social.x", "social", "x_twitter", "intake.ch.x", "x_twitter", null);
        IntakeOption xiaohongshu = new IntakeOption("social.xiaohongshu", "social", "xiaohongshu", "intake.ch.xiaohongshu", "xiaohongshu", null);
        Object dialogTheme = DialogTheme.defaults;
        // Icon: symbol lookup first, then the cached vector, which is built once on first use.
        ImageVector peopleIcon = SymbolIconMap.lookup("person.2.fill");
        if (peopleIcon == null) {
            peopleIcon = PeopleIconCache.a;
            // PeopleIconCache.a is a process-wide cache: once it is set, later loads reuse it and skip
            // building the vector.
            if (peopleIcon == null) {
                // Reached only when both the symbol lookup and PeopleIconCache.a came up empty;
                // the vector is 24 by 24 and named Filled.People.
                a2.f_2 peopleVector = new a2.f_2("Filled.People", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = a2.j0_2.a;
                long alpha = u1.u_2.b;
                u1.v0_2 brush = new u1.v0_2(alpha);
                // The path object comes from r.o_2.c(16, 11). After it come three moveTo calls and
                // four close() calls, giving four closed subpaths.
                j7.g_2 peoplePath = r.o_2.c(16.0F, 11.0F);
                peoplePath.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                peoplePath.reflectiveCurveTo(17.66F, 5.0F, 16.0F, 5.0F);
                peoplePath.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                peoplePath.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                peoplePath.close();
                peoplePath.moveTo(8.0F, 11.0F);
                peoplePath.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                peoplePath.reflectiveCurveTo(9.66F, 5.0F, 8.0F, 5.0F);
                peoplePath.curveTo(6.34F, 5.0F, 5.0F, 6.34F, 5.0F, 8.0F);
                peoplePath.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                peoplePath.close();
                peoplePath.moveTo(8.0F, 13.0F);
                peoplePath.curveToRelative(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                peoplePath.lineTo(1.0F, 19.0F);
                peoplePath.horizontalLineToRelative(14.0F);
                peoplePath.verticalLineToRelative(-2.5F);
                peoplePath.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                peoplePath.close();
                peoplePath.moveTo(16.0F, 13.0F);
                peoplePath.curveToRelative(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
                peoplePath.curveToRelative(1.16F, 0.84F, 1.97F, 1.97F, 1.97F, 3.45F);
                peoplePath.lineTo(17.0F, 19.0F);
                peoplePath.horizontalLineToRelative(6.0F);
                peoplePath.verticalLineToRelative(-2.5F);
                peoplePath.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
                peoplePath.close();
                // The finished command list peoplePath.g and the brush go to a2.f_2.b with the
                // vector; peopleVector.c() then yields the ImageVector.
                a2.f_2.b(peopleVector, (ArrayList) peoplePath.g, 0, brush, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                peopleIcon = peopleVector.c();
                // The cache is written only after the icon is complete, so a later reader of the
                // field gets the finished vector.
                PeopleIconCache.a = peopleIcon;
            }
        }
        // No fifth string here; the sixth argument is whichever icon the lookup, the cache or the
        // fresh build produced.
        IntakeOption referral = new IntakeOption("referral", "referral", null, "intake.ch.referral", null, peopleIcon);
        // Same lookup order as the people icon: symbol first, then DescriptionIconCache.a, then a freshly built
        // vector that is cached.
        ImageVector docIcon = SymbolIconMap.lookup("doc.text.fill");
        if (docIcon == null) {
            docIcon = DescriptionIconCache.a;
            if (docIcon == null) {
                // Same 24 by 24 setup as the people icon, named Filled.Description, and built only
                // when both earlier sources are empty.
                a2.f_2 docVector = new a2.f_2("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = a2.j0_2.a;
                long alpha = u1.u_2.b;
                u1.v0_2 brush = new u1.v0_2(alpha);
                // The path comes from a2.g0_2.f with 14, 2, 6, 2. Three subpaths end in close();
                // the fourth, opened at 13, 9, is finished by a2.g0_2.q before the commands are
                // handed over.
                j7.g_2 docPath = a2.g0_2.f(14.0F, 2.0F, 6.0F, 2.0F);
                docPath.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                docPath.lineTo(4.0F, 20.0F);
                docPath.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                docPath.lineTo(18.0F, 22.0F);
                docPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                docPath.lineTo(20.0F, 8.0F);
                docPath.lineToRelative(-6.0F, -6.0F);
                docPath.close();
                docPath.moveTo(16.0F, 18.0F);
                docPath.lineTo(8.0F, 18.0F);
                docPath.verticalLineToRelative(-2.0F);
                docPath.horizontalLineToRelative(8.0F);
                docPath.verticalLineToRelative(2.0F);
                docPath.close();
                docPath.moveTo(16.0F, 14.0F);
                docPath.lineTo(8.0F, 14.0F);
                docPath.verticalLineToRelative(-2.0F);
                docPath.horizontalLineToRelative(8.0F);
                docPath.verticalLineToRelative(2.0F);
                docPath.close();
                docPath.moveTo(13.0F, 9.0F);
                docPath.lineTo(13.0F, 3.5F);
                a2.g0_2.q(docPath, 18.5F, 9.0F, 13.0F, 9.0F);
                a2.f_2.b(docVector, (ArrayList) docPath.g, 0, brush, 1.0F, null, 1.0F, 0, 2, 1.0F, 14336);
                docIcon = docVector.c();
                DescriptionIconCache.a = docIcon;
            }
        }
        IntakeOption media = new IntakeOption("media", "media", null, "intake.ch.media", null, docIcon);
        ImageVector ellipsisIcon = SymbolIconMap.lookup("ellipsis.circle.fill");
        // There is no cache step for this icon: when the symbol is missing,
        // FallbackIcons.fallbackIcon.getValue() is read and cast to ImageVector.
        ImageVector otherIcon = ellipsisIcon == null ? (ImageVector) FallbackIcons.fallbackIcon.getValue() : ellipsisIcon;
        // The size must match the thirteen assignments below; a skipped slot would leave null in
        // the list.
        IntakeOption[] options = new IntakeOption[13];
        IntakeOption other = new IntakeOption("other", "other", null, "intake.ch.other", null, otherIcon);
        options[0] = officialSite;
        options[1] = appStore;
        options[2] = searchEngine;
        options[3] = ai;
        options[4] = youtube;
        options[5] = reddit;
        options[6] = instagram;
        options[7] = douyin;
        options[8] = x;
        options[9] = xiaohongshu;
        options[10] = referral;
        options[11] = media;
        options[12] = other;
        channels = gb.m_2.i(options);
    }
}
