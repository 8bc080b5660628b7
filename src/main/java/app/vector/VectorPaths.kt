package app.vector

import androidx.compose.ui.graphics.vector.PathBuilder

/** R8's path outline: lines to two points, then close (the end of an icon's last subpath). */
object VectorPaths {
    @JvmStatic
    fun finishPath(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }
}
