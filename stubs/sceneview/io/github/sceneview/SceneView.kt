// Stand-in for the SceneView 3D library (io.github.sceneview, over Google's Filament renderer),
// which no registry here serves. It is not a renderer: it holds only the members
// app/ui/components/Product3DViewer.kt and ProductLoadEffect.kt call, so the viewer composes and
// Scene shows a plain placeholder where the model would be.
package io.github.sceneview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.math.Position
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.ModelNode
import io.github.sceneview.node.Node

/** Stand-in for the renderer engine: it renders nothing. */
class Engine

@Composable
fun rememberEngine(): Engine = remember { Engine() }

@Composable
fun rememberModelLoader(engine: Engine): ModelLoader = remember(engine) { ModelLoader(engine) }

@Composable
fun rememberNode(engine: Engine): Node = remember(engine) { Node() }

@Composable
fun rememberCameraNode(engine: Engine): CameraNode = remember(engine) { CameraNode() }

/** Shows a plain placeholder box in place of the 3D scene. */
@Composable
fun Scene(
    modifier: Modifier = Modifier,
    engine: Engine,
    modelLoader: ModelLoader,
    isOpaque: Boolean = true,
    cameraNode: CameraNode,
    childNodes: List<Node> = emptyList(),
    onFrame: ((frameTimeNanos: Long) -> Unit)? = null
) {
    // Every argument is ignored and a grey box is drawn, unlike SceneView, which renders the
    // nodes.
    Box(modifier.background(Color(0xFFEEEEEE)), contentAlignment = Alignment.Center) {
        Text("3D", color = Color.Gray)
    }
}
