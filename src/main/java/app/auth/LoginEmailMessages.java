/*
 * Holds the translated text for the email sign-in panel and its verification-code step, and reads
 * that text back for callers. The text is laid out as message keys, each paired with its wording
 * in eight language codes: en, zh-Hans, zh-Hant, ja, ko, fr, de and es. translate looks a key up
 * in the current language taken from LanguageManager.languageState, then falls back to English and
 * then to the key itself, so a missing entry comes back as the raw key rather than null.
 * formatMessage builds on translate for templates that carry a single {0} slot, passing the chosen
 * template on together with its argument. All state is static and set once when the class is
 * initialised, and the abstract class has no instance members, so it is used only through its
 * static members.
 */
package app.auth;

import cc.i_2;
import cc.q_2;
import fb.j_2;
import gb.v_2;
import app.language.LanguageManager;

import java.util.Map;

/**
 * Translations for the email sign-in panel.
 */
public abstract class LoginEmailMessages {

    /** Message key to a map of language code to translated text. */
    public static final Object translations_EMail = v_2.c(
            // Email sign-in button
            new j_2("login.email.button", v_2.c(
                    new j_2("en", "Continue with Email"),
                    new j_2("zh-Hans", "使用邮箱继续"),
                    new j_2("zh-Hant", "使用電郵繼續"),
                    new j_2("ja", "メールアドレスで続行"),
                    new j_2("ko", "이메일로 계속하기"),
                    new j_2("fr", "Continuer avec l'e-mail"),
                    new j_2("de", "Mit E-Mail fortfahren"),
                    new j_2("es", "Continuar con el correo")
            )),

            // Panel title
            new j_2("login.email.title", v_2.c(
                    new j_2("en", "Sign in with Email"),
                    new j_2("zh-Hans", "邮箱登录"),
                    new j_2("zh-Hant", "電郵登入"),
                    new j_2("ja", "メールでログイン"),
                    new j_2("ko", "이메일 로그인"),
                    new j_2("fr", "Connexion par e-mail"),
                    new j_2("de", "Anmeldung per E-Mail"),
                    new j_2("es", "Iniciar sesión con correo")
            )),

            // Panel subtitle
            new j_2("login.email.subtitle", v_2.c(
                    new j_2("en", "Enter your email. We'll sign you in, or create a new account automatically."),
                    new j_2("zh-Hans", "输入邮箱即可登录；如果是新邮箱，将自动为你创建账号。"),
                    new j_2("zh-Hant", "輸入電郵即可登入；如果是新電郵，將自動為你建立帳號。"),
                    new j_2("ja", "メールアドレスを入力してください。未登録の場合はアカウントを自動作成します。"),
                    new j_2("ko", "이메일을 입력하세요. 미등록 이메일은 자동으로 계정이 생성됩니다."),
                    new j_2("fr", "Saisissez votre e-mail. Nous vous connecterons ou créerons automatiquement un compte."),
                    new j_2("de", "E-Mail eingeben. Wir melden dich an oder erstellen automatisch ein neues Konto."),
                    new j_2("es", "Introduce tu correo. Iniciaremos sesión o crearemos una cuenta automáticamente.")
            )),

            // Input placeholder
            new j_2("login.email.placeholder", v_2.c(
                    new j_2("en", "Email address"),
                    new j_2("zh-Hans", "邮箱地址"),
                    new j_2("zh-Hant", "電郵地址"),
                    new j_2("ja", "メールアドレス"),
                    new j_2("ko", "이메일 주소"),
                    new j_2("fr", "Adresse e-mail"),
                    new j_2("de", "E-Mail-Adresse"),
                    new j_2("es", "Correo electrónico")
            )),

            // Continue button
            new j_2("login.email.continue", v_2.c(
                    new j_2("en", "Continue"),
                    new j_2("zh-Hans", "继续"),
                    new j_2("zh-Hant", "繼續"),
                    new j_2("ja", "続行"),
                    new j_2("ko", "계속"),
                    new j_2("fr", "Continuer"),
                    new j_2("de", "Weiter"),
                    new j_2("es", "Continuar")
            )),

            // Error: invalid email format
            new j_2("login.email.invalid", v_2.c(
                    new j_2("en", "Please enter a valid email address"),
                    new j_2("zh-Hans", "请输入有效的邮箱地址"),
                    new j_2("zh-Hant", "請輸入有效的電郵地址"),
                    new j_2("ja", "有効なメールアドレスを入力してください"),
                    new j_2("ko", "올바른 이메일 주소를 입력하세요"),
                    new j_2("fr", "Veuillez saisir une adresse e-mail valide"),
                    new j_2("de", "Bitte gib eine gültige E-Mail-Adresse ein"),
                    new j_2("es", "Introduce una dirección de correo válida")
            )),

            // Status: existing account
            new j_2("login.email.existing", v_2.c(
                    new j_2("en", "Welcome back — this email is already registered. Sign in to continue."),
                    new j_2("zh-Hans", "欢迎回来！该邮箱已注册，点击登录即可继续。"),
                    new j_2("zh-Hant", "歡迎回來！該電郵已註冊，點擊登入即可繼續。"),
                    new j_2("ja", "おかえりなさい！このメールアドレスは登録済みです。ログインして続行してください。"),
                    new j_2("ko", "다시 오신 것을 환영합니다! 이미 등록된 이메일입니다. 로그인하여 계속하세요."),
                    new j_2("fr", "Bon retour ! Cet e-mail est déjà enregistré. Connectez-vous pour continuer."),
                    new j_2("de", "Willkommen zurück! Diese E-Mail ist bereits registriert. Melde dich an, um fortzufahren."),
                    new j_2("es", "¡Bienvenido de nuevo! Este correo ya está registrado. Inicia sesión para continuar.")
            )),

            // Status: new account
            new j_2("login.email.new", v_2.c(
                    new j_2("en", "This email isn't registered yet — we'll create a new account for you."),
                    new j_2("zh-Hans", "该邮箱尚未注册，将为你创建一个新账号。"),
                    new j_2("zh-Hant", "該電郵尚未註冊，將為你建立一個新帳號。"),
                    new j_2("ja", "このメールアドレスは未登録です。新しいアカウントを作成します。"),
                    new j_2("ko", "등록되지 않은 이메일입니다. 새 계정을 만들어 드립니다."),
                    new j_2("fr", "Cet e-mail n'est pas encore enregistré : nous allons créer un compte pour vous."),
                    new j_2("de", "Diese E-Mail ist noch nicht registriert – wir erstellen ein neues Konto für dich."),
                    new j_2("es", "Este correo aún no está registrado: crearemos una cuenta nueva para ti.")
            )),

            // Sign-in action
            new j_2("login.email.signIn", v_2.c(
                    new j_2("en", "Sign In"),
                    new j_2("zh-Hans", "登录"),
                    new j_2("zh-Hant", "登入"),
                    new j_2("ja", "ログイン"),
                    new j_2("ko", "로그인"),
                    new j_2("fr", "Se connecter"),
                    new j_2("de", "Anmelden"),
                    new j_2("es", "Iniciar sesión")
            )),

            // Create-account action
            new j_2("login.email.createAccount", v_2.c(
                    new j_2("en", "Create Account"),
                    new j_2("zh-Hans", "注册并登录"),
                    new j_2("zh-Hant", "註冊並登入"),
                    new j_2("ja", "アカウントを作成"),
                    new j_2("ko", "계정 만들기"),
                    new j_2("fr", "Créer un compte"),
                    new j_2("de", "Konto erstellen"),
                    new j_2("es", "Crear cuenta")
            )),

            // Change email
            new j_2("login.email.change", v_2.c(
                    new j_2("en", "Use a different email"),
                    new j_2("zh-Hans", "换一个邮箱"),
                    new j_2("zh-Hant", "換一個電郵"),
                    new j_2("ja", "別のメールアドレスを使う"),
                    new j_2("ko", "다른 이메일 사용"),
                    new j_2("fr", "Utiliser un autre e-mail"),
                    new j_2("de", "Andere E-Mail verwenden"),
                    new j_2("es", "Usar otro correo")
            )),

            // Generic error
            new j_2("login.email.error.generic", v_2.c(
                    new j_2("en", "Sign-in failed. Please try again."),
                    new j_2("zh-Hans", "登录失败，请重试。"),
                    new j_2("zh-Hant", "登入失敗，請重試。"),
                    new j_2("ja", "ログインに失敗しました。もう一度お試しください。"),
                    new j_2("ko", "로그인에 실패했습니다. 다시 시도해 주세요."),
                    new j_2("fr", "Échec de la connexion. Veuillez réessayer."),
                    new j_2("de", "Anmeldung fehlgeschlagen. Bitte erneut versuchen."),
                    new j_2("es", "Error al iniciar sesión. Inténtalo de nuevo.")
            )),

            // ---- Verification code step ----

            // Code-step title
            new j_2("login.email.code.title", v_2.c(
                    new j_2("en", "Enter Verification Code"),
                    new j_2("zh-Hans", "输入验证码"),
                    new j_2("zh-Hant", "輸入驗證碼"),
                    new j_2("ja", "確認コードを入力"),
                    new j_2("ko", "인증 코드 입력"),
                    new j_2("fr", "Saisir le code de vérification"),
                    new j_2("de", "Bestätigungscode eingeben"),
                    new j_2("es", "Introduce el código de verificación")
            )),

            // Code-step subtitle ({0} = email)
            new j_2("login.email.code.subtitle", v_2.c(
                    new j_2("en", "We've sent a 6-digit code to {0}."),
                    new j_2("zh-Hans", "验证码已发送至 {0}。"),
                    new j_2("zh-Hant", "驗證碼已傳送至 {0}。"),
                    new j_2("ja", "{0} に 6 桁のコードを送信しました。"),
                    new j_2("ko", "{0}(으)로 6자리 코드를 보냈습니다."),
                    new j_2("fr", "Nous avons envoyé un code à 6 chiffres à {0}."),
                    new j_2("de", "Wir haben einen 6-stelligen Code an {0} gesendet."),
                    new j_2("es", "Hemos enviado un código de 6 dígitos a {0}.")
            )),

            // Code input placeholder
            new j_2("login.email.code.placeholder", v_2.c(
                    new j_2("en", "6-digit code"),
                    new j_2("zh-Hans", "6 位验证码"),
                    new j_2("zh-Hant", "6 位驗證碼"),
                    new j_2("ja", "6桁のコード"),
                    new j_2("ko", "6자리 코드"),
                    new j_2("fr", "Code à 6 chiffres"),
                    new j_2("de", "6-stelliger Code"),
                    new j_2("es", "Código de 6 dígitos")
            )),

            // Expiry hint ({0} = minutes)
            new j_2("login.email.code.expiresHint", v_2.c(
                    new j_2("en", "Valid for {0} minutes"),
                    new j_2("zh-Hans", "{0} 分钟内有效"),
                    new j_2("zh-Hant", "{0} 分鐘內有效"),
                    new j_2("ja", "{0} 分間有効"),
                    new j_2("ko", "{0}분간 유효"),
                    new j_2("fr", "Valable {0} minutes"),
                    new j_2("de", "{0} Minuten gültig"),
                    new j_2("es", "Válido durante {0} minutos")
            )),

            // Resend button
            new j_2("login.email.code.resend", v_2.c(
                    new j_2("en", "Resend Code"),
                    new j_2("zh-Hans", "重新发送"),
                    new j_2("zh-Hant", "重新傳送"),
                    new j_2("ja", "再送信"),
                    new j_2("ko", "재전송"),
                    new j_2("fr", "Renvoyer le code"),
                    new j_2("de", "Code erneut senden"),
                    new j_2("es", "Reenviar código")
            )),

            // Resend countdown ({0} = seconds)
            new j_2("login.email.code.resendIn", v_2.c(
                    new j_2("en", "Resend ({0}s)"),
                    new j_2("zh-Hans", "重新发送（{0} 秒）"),
                    new j_2("zh-Hant", "重新傳送（{0} 秒）"),
                    new j_2("ja", "再送信（{0} 秒）"),
                    new j_2("ko", "재전송({0}초)"),
                    new j_2("fr", "Renvoyer ({0} s)"),
                    new j_2("de", "Erneut senden ({0} s)"),
                    new j_2("es", "Reenviar ({0} s)")
            )),

            // Error: wrong code
            new j_2("login.email.error.codeInvalid", v_2.c(
                    new j_2("en", "Incorrect verification code. Please try again."),
                    new j_2("zh-Hans", "验证码不正确，请重试。"),
                    new j_2("zh-Hant", "驗證碼不正確，請重試。"),
                    new j_2("ja", "確認コードが正しくありません。もう一度お試しください。"),
                    new j_2("ko", "인증 코드가 올바르지 않습니다. 다시 시도해 주세요."),
                    new j_2("fr", "Code de vérification incorrect. Veuillez réessayer."),
                    new j_2("de", "Falscher Bestätigungscode. Bitte erneut versuchen."),
                    new j_2("es", "Código de verificación incorrecto. Inténtalo de nuevo.")
            )),

            // Error: code expired
            new j_2("login.email.error.codeExpired", v_2.c(
                    new j_2("en", "The code has expired. Please request a new one."),
                    new j_2("zh-Hans", "验证码已过期，请重新发送。"),
                    new j_2("zh-Hant", "驗證碼已過期，請重新傳送。"),
                    new j_2("ja", "コードの有効期限が切れました。再送信してください。"),
                    new j_2("ko", "코드가 만료되었습니다. 다시 요청해 주세요."),
                    new j_2("fr", "Le code a expiré. Veuillez en demander un nouveau."),
                    new j_2("de", "Der Code ist abgelaufen. Bitte fordere einen neuen an."),
                    new j_2("es", "El código ha caducado. Solicita uno nuevo.")
            )),

            // Error: failed to send the code
            new j_2("login.email.error.sendFailed", v_2.c(
                    new j_2("en", "Failed to send the code. Please try again."),
                    new j_2("zh-Hans", "验证码发送失败，请重试。"),
                    new j_2("zh-Hant", "驗證碼傳送失敗，請重試。"),
                    new j_2("ja", "コードの送信に失敗しました。もう一度お試しください。"),
                    new j_2("ko", "코드 전송에 실패했습니다. 다시 시도해 주세요."),
                    new j_2("fr", "Échec de l'envoi du code. Veuillez réessayer."),
                    new j_2("de", "Code konnte nicht gesendet werden. Bitte erneut versuchen."),
                    new j_2("es", "No se pudo enviar el código. Inténtalo de nuevo.")
            )),

            // Error: too many requests
            new j_2("login.email.error.tooMany", v_2.c(
                    new j_2("en", "Too many requests. Please try again later."),
                    new j_2("zh-Hans", "发送太频繁，请稍后再试。"),
                    new j_2("zh-Hant", "傳送太頻繁，請稍後再試。"),
                    new j_2("ja", "リクエストが多すぎます。しばらくしてからお試しください。"),
                    new j_2("ko", "요청이 너무 많습니다. 잠시 후 다시 시도해 주세요."),
                    new j_2("fr", "Trop de demandes. Veuillez réessayer plus tard."),
                    new j_2("de", "Zu viele Anfragen. Bitte später erneut versuchen."),
                    new j_2("es", "Demasiadas solicitudes. Inténtalo más tarde.")
            ))
    );

    /** Email address pattern. */
    public static final i_2 EMAIL_PATTERN =
            new i_2("^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$");

    /** Looks up the key in the current language, falling back to English, then to the key itself. */
    @SuppressWarnings("unchecked")
    public static final String translate(String key) {
        // The table is declared as Object, so it is read here through an unchecked cast as a map
        // from message key to a map from language code to text, the shape the entries above are
        // written in. A key that is not in the table, such as a misspelled "login.email.titel",
        // gives a null langMap and skips straight to returning the key.
        Map<String, String> langMap = ((Map<String, Map<String, String>>) translations_EMail).get(key);
        // Only a known key reaches the language checks. An unknown key bypasses both the
        // current-language and the English lookup.
        if (langMap != null) {
            // The first choice is the text for whatever code LanguageManager.languageState
            // currently holds. A code with no entry for this key, for instance "it", gives null
            // and moves on to English.
            String translation = langMap.get(LanguageManager.languageState.getValue());
            // An exact match on the current language wins even when an English entry also exists.
            // With the state at "de", for example, "login.email.continue" yields "Weiter".
            if (translation != null) return translation;
            // Each key in the table above has an "en" entry, so for these keys English is the last
            // language fallback. With an unlisted code such as "it", "login.email.signIn" yields
            // "Sign In".
            translation = langMap.get("en");
            // If a key's language map had neither the current language nor an "en" entry, this
            // check would also fail and control would reach the final return below.
            if (translation != null) return translation;
        }
        // Returning the key itself, rather than null or an empty string, hands the caller a
        // readable placeholder such as "login.email.signIn" whenever no text is found. Callers
        // therefore need no null check for a non-null key.
        return key;
    }

    /**
     * Fills a one-slot template. The template for key is found through translate with all its
     * fallbacks, and then it is passed to q_2.m along with the literal "{0}" and the value's
     * string form. Among the entries above, only the code subtitle (email address), the expiry
     * hint (minutes) and the resend countdown (seconds) contain "{0}"; the argument order is value
     * first, key second.
     */
    public static final String formatMessage(Object value, String key) {
        // An unknown key comes back from translate as the key itself, so in that case the key
        // string, not a translation, is what gets passed on as the template.
        String template = translate(key);
        // String.valueOf on an Object gives the four characters "null" for a null value and
        // otherwise the value's toString result. For example, formatMessage(45,
        // "login.email.code.resendIn") with English selected passes the template "Resend ({0}s)"
        // together with "45", and formatMessage(10, "login.email.code.expiresHint") in German
        // passes "{0} Minuten gültig" with "10".
        return q_2.m(template, "{0}",
                String.valueOf(value));
    }
}
