// Stand-in for SceneView's position type (not served here): a plain x/y/z holder.
package io.github.sceneview.math

data class Position(val x: Float = 0f, val y: Float = 0f, val z: Float = 0f)
