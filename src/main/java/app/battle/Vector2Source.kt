/*
 * Writes size first and then derives the centre from that new size, so the size must be stored
 * before the centre is computed.
 */
package app.battle

import androidx.compose.runtime.MutableState

// 记录组件尺寸，并求其中心点相对 origin 的坐标（x、y 两个 float 打包在一个 long 里）
fun updateCenterOffset(
    coordinates: k2.w_2,
    size: MutableState<t1.a_2>,
    origin: MutableState<t1.a_2>,
    center: MutableState<t1.a_2>,
) {
    val position = coordinates.U(0L)
    // R()'s halves are read as integers and converted, unlike the position, whose halves are raw
    // float bits.
    val width = (coordinates.R() shr 32).toInt().toFloat()
    val height = (coordinates.R() and 0xffffffffL).toInt().toFloat()
    size.value = t1.a_2((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
    val dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((origin.value.a shr 32).toInt())
    // Example: width 100, position x 30 and origin x 10 give dx 20 and x 70.
    val x = Float.fromBits((size.value.a shr 32).toInt()) / 2.0f + dx
    val dy = Float.fromBits((position and 0xffffffffL).toInt()) - Float.fromBits((origin.value.a and 0xffffffffL).toInt())
    val y = Float.fromBits((size.value.a and 0xffffffffL).toInt()) / 2.0f + dy
    center.value = t1.a_2((y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32))
}
