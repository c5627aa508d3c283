// Stand-in for SceneView's scene nodes (not served here): plain holders that draw nothing.
package io.github.sceneview.node

import io.github.sceneview.loaders.ModelInstance
import io.github.sceneview.math.Position

open class Node {
    var position: Position = Position()
}

class CameraNode : Node()

/**
 * scaleToUnits is only kept here, while SceneView resizes the model to it.
 */
class ModelNode(val modelInstance: ModelInstance, val scaleToUnits: Float? = null) : Node()
