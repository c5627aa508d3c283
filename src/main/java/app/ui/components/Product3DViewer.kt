/*
 * Renders a 3D model from a path inside a SceneView scene, with a spinner while it loads and red
 * error text if loading throws. The engine, model loader and camera are remembered and shared with
 * the Scene. An effect keyed on the path loads the model into state, and the Scene takes that node
 * as its only child, so the scene stays empty until loading succeeds.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.github.sceneview.Scene
import io.github.sceneview.math.Position
import io.github.sceneview.node.ModelNode
import io.github.sceneview.rememberCameraNode
import io.github.sceneview.rememberEngine
import io.github.sceneview.rememberModelLoader
import io.github.sceneview.rememberNode

@Composable
fun Product3DViewer(
    modelPath: String,
    modifier: Modifier
) {
    var isLoading by remember { mutableStateOf(true) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    val engine = rememberEngine()
    val modelLoader = rememberModelLoader(engine)
    rememberNode(engine)

    // apply runs on every recomposition, so the camera is put back at z = 4 each time.
    val cameraNode = rememberCameraNode(engine).apply {
        position = Position(x = 0f, y = 0f, z = 4.0f)
    }

    var scaledModel by remember { mutableStateOf<ModelNode?>(null) }
    // Keyed on modelPath: a new path restarts this block, which first resets both flags so an
    // earlier error is hidden while the new model loads.
    LaunchedEffect(modelPath) {
        isLoading = true
        errorMessage = null
        try {
            val loaded = modelLoader.createModelInstance(modelPath)
            // scaleToUnits 1.0 resizes the model to fit one unit, so models of any source size
            // appear at a similar scale to the fixed camera.
            scaledModel = ModelNode(modelInstance = loaded, scaleToUnits = 1.0f)
        } catch (e: Exception) {
            errorMessage = "Error: ${e.message}"
            e.printStackTrace()
        } finally {
            // Runs after success or a thrown error alike, so the spinner stops in either case.
            isLoading = false
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Scene(
            modifier = Modifier.fillMaxSize(),
            engine = engine,
            modelLoader = modelLoader,
            isOpaque = false,
            cameraNode = cameraNode,
            childNodes = scaledModel?.let { listOf(it) } ?: emptyList(),
            onFrame = {
            }
        )

        // === LOADING INDICATOR ===
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black
            )
        }

        // === ERROR MESSAGE ===
        errorMessage?.let { msg ->
            Text(
                text = msg,
                modifier = Modifier.align(Alignment.Center),
                color = Color.Red
            )
        }
    }
}
