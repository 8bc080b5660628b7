package app.compat;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Substitutes each "%s" in the template with the next argument. Null arguments become
 * "null"; an argument whose toString() throws is replaced by a description of the failure.
 * Arguments left over are appended in square brackets.
 *
 * Note: the entries of `args` are replaced by their string forms.
 */
public abstract class LenientFormatter {

    public static String lenientFormat(String template, Object... args) {
        // Convert the arguments into strings.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    // Only Exception is caught, so an Error thrown by toString() still propagates.
                    text = arg.toString();
                } catch (Exception e) {
                    // Uses the class name and identity hash, so the fallback never calls the
                    // failing object's own methods.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
        }

        // 16 characters per argument is only a sizing guess; the builder grows as needed.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;
        // Placeholders beyond the last argument stay literal. For example, ("%s + %s", 1) gives "1
        // + %s".
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            // The search continues in the template, so a "%s" inside a substituted argument is
            // never replaced.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // Append the arguments without a placeholder in [].
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
