/*
 * A zero-argument property reference whose invoke switches on kind. Kind 2 returns the receiver's
 * simple class name, and every other kind returns the receiver's value read as a Compose State.
 */
package app.lambda

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable
import kotlin.reflect.KProperty0

class ValueAccessor(arity: Int, val kind: Int, function: Class<*>, receiver: Any?, name: String, signature: String) : PropertyReference0(receiver, function, name, signature, arity), KProperty0<Any?>, () -> Any? {
    override fun computeReflected(): KCallable<*> {
        // Resolves the reflected property for this reference through the reflection factory.
        return Reflection.property0(this)
    }

    /**
     * get and invoke return the same result, whether the reference is used as a property or as a
     * function.
     */
    override fun get(): Any? {
        return invoke()
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (receiver as State<*>).value
            }
            1 -> {
                return (receiver as State<*>).value
            }
            2 -> {
                return receiver.javaClass.simpleName
            }
            else -> {
                return (receiver as State<*>).value
            }
        }
    }
}
