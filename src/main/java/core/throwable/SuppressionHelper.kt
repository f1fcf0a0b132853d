/*
 * Looks up Throwable's addSuppressed and getSuppressed by reflection, once, when the private
 * object is first used. addSuppressed invokes the found method or does nothing when none was
 * found. The open methods let subclasses replace both behaviours.
 */
package core.throwable

import java.lang.reflect.Method
import kotlin.random.Random

/**
 * 抑制异常辅助类
 *
 * 通过反射查找 Throwable.addSuppressed() 和 getSuppressed() 方法，
 * 找不到 addSuppressed 时不做任何处理
 */
open class SuppressionHelper {

    /**
     * 使用反射调用 Throwable.addSuppressed() 方法
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * 使用 Kotlin 的默认随机数生成器
     */
    open fun newRandom(): Random = Random.Default

    private object ThrowableMethods {
        val addSuppressedMethod: Method?
        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods

            // A match needs the name and exactly one parameter of type Throwable.
            addSuppressedMethod = methods.firstOrNull { method ->
                method.name == "addSuppressed"
                        && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
