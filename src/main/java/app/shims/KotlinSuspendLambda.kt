@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.shims

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * kotlin's SuspendLambda (R8's lb.i_2) for the project's KOTLIN subclasses. Kotlin sees the real class's abstract
 * invokeSuspend(Result) and can't take the alias's k/h stubs for it (nor implement the jb.c_2 alias: its
 * resumeWith(Object) clashes), so those subclasses extend this bridge instead: k is invokeSuspend and h is create, as
 * the map makes them for the Java subclasses (h takes the completion as the alias, and gives any Continuation).
 */
abstract class KotlinSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun k(result: Any?): Any?

    open fun h(value: Any?, completion: jb.c_2<Any?>): Continuation<Any?> = super.create(value, completion) as Continuation<Any?>

    final override fun invokeSuspend(result: Result<Any?>): Any? = k(result.value)

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        h(value, completion as jb.c_2<Any?>) as Continuation<Unit>
}
