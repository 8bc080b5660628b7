/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection once, at object
 * initialization; a field is null when no matching public method exists.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressionMethods {

    @JvmField
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == Throwable::class.java
        }

    /**
     * Matches by name alone, unlike the check above.
     */
    @JvmField
    val getSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }

}
