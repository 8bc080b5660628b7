/*
 * A snapshot of the scene stack: its entries, overlay scenes, current scene and previous scenes.
 */
package scene

import java.util.ArrayList

internal data class SceneState(
    val entries: ArrayList<Any>,
    val overlayScenes: ArrayList<Any>,
    val currentScene: AnimationKey,
    val previousScenes: ArrayList<Any>
) {
    override fun hashCode(): Int {
        var result = entries.hashCode() * 31
        result = overlayScenes.hashCode() * 31 + result
        result = currentScene.hashCode() * 31 + result
        // Each step multiplies one field's hash by 31 and adds the running result, so the order of
        // the fields changes the final value.
        return previousScenes.hashCode() * 31 + result
    }
}
