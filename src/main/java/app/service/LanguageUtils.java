/*
 * Exposes app-wide values through shared static providers; each getter invokes one provider and
 * casts its result. Also normalizes language tags and prefixes paths with the base URL.
 */
package app.service;

import java.util.Locale;

import app.dictionary.TokenFetchTask;

public abstract class LanguageUtils {
   /**
    * Each ProviderFactory is built with a distinct int kind, and the kind alone decides what
    * invoke returns.
    */
   public static final ProviderFactory appVersionProvider = new ProviderFactory(2);
   public static final ProviderFactory localeProvider = new ProviderFactory(3);
   public static final ProviderFactory onlineProvider = new ProviderFactory(4);
   public static final TokenFetchTask tokenProvider = new TokenFetchTask(3);
   public static final ProviderFactory darkProvider = new ProviderFactory(5);
   public static final ProviderFactory flagProvider = new ProviderFactory(6);
   public static final ProviderFactory languageProvider = new ProviderFactory(7);
   public static final ProviderFactory platformProvider = new ProviderFactory(8);
   public static final ProviderFactory nameProvider = new ProviderFactory(9);
   public static final ProviderFactory sessionProvider = new ProviderFactory(10);

   public static String getAppVersion() {
      return (String)appVersionProvider.invoke();
   }

   public static String getLanguage() {
      return (String)languageProvider.invoke();
   }

   public static boolean isOnline() {
      // The result is unboxed to boolean, so a provider returning null throws
      // NullPointerException. isDark behaves the same way.
      return (Boolean)flagProvider.invoke();
   }

   public static String getLocale() {
      return (String)nameProvider.invoke();
   }

   public static String getToken() {
      return (String)appVersionProvider.invoke();
   }

   public static boolean isDark() {
      return (Boolean)darkProvider.invoke();
   }

   // Trims, lower-cases and turns '_' into '-', then strips leading/trailing '-'
   public static String normalizeLanguageTag(String tag) {
      // Null input yields "". So does input that is empty after trimming.
      String result = "";
      if (tag != null) {
         String trimmed = cc.j_2.V(tag).toString();
         if (trimmed != null) {
            // Locale.ROOT keeps lower-casing independent of the device locale; a Turkish default
            // locale, for example, would otherwise map 'I' to a dotless i.
            String lower = trimmed.toLowerCase(Locale.ROOT);
            String dashed = lower.replace('_', '-');
            if (dashed.length() != 0) {
               result = cc.j_2.S(dashed, '-');
            }
         }
      }

      return result;
   }

   public static String withPrefix(String path) {
      // The path is appended as given, with no separator added, so any '/' must come from the base
      // URL or the path.
      return AppHelper.INSTANCE.getBaseUrl() + path;
   }
}
