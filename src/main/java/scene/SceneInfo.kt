/*
 * An Info that carries one scene. Equality and hashing depend only on that scene, and equals
 * requires both objects to be exactly SceneInfo.
 */
package scene

import info.Info

internal class SceneInfo(
    val scene: AnimationKey
) : Info() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != SceneInfo::class) return false

        other as SceneInfo

        return scene == other.scene
    }

    override fun hashCode(): Int {
        return scene.hashCode()
    }

    override fun toString(): String {
        return "SceneInfo(scene=$scene)"
    }
}
