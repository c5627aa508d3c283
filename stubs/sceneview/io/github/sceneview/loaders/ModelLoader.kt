// Stand-in for SceneView's model loader (not served here): it reads no model file and hands back
// an empty instance that the placeholder scene ignores.
package io.github.sceneview.loaders

import io.github.sceneview.Engine

class ModelInstance(val fileLocation: String)

class ModelLoader(val engine: Engine) {
    /**
     * No file is read, unlike SceneView.
     */
    fun createModelInstance(assetFileLocation: String): ModelInstance = ModelInstance(assetFileLocation)
}
