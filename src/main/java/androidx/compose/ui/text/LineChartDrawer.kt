/*
 * Draws a line chart onto a Compose DrawScope from the values, fill brush, line color and x-axis
 * labels given to the constructor. invoke scales the values to the canvas size and draws six
 * horizontal grid lines with value labels. It then draws a smoothed line with a brush-filled area
 * beneath it, a ringed dot at each point and the x-axis labels under the plot. The labels go
 * through the native canvas with an android.graphics.Paint, because they are drawn as text rather
 * than as Compose shapes.
 */
package androidx.compose.ui.text

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas

/**
 * The admin sales line chart's drawing, the Canvas onDraw of SimpleLineChart (moved here from the
 * else branch of the text lambdas in b_2.kt).
 */
class LineChartDrawer : (DrawScope) -> Unit {
    /**
     * The color used for the line stroke and for the inner fill of each point's dot.
     */
    val f: Color

    @JvmField
    val g: Any

    @JvmField
    val h: Any

    @JvmField
    val i: Any

    // Line chart: values, fill brush, line color, x-axis labels
    constructor(g: List<Float>, h: Brush, f: Color, i: List<String>) {
        this.g = g
        this.h = h
        this.f = f
        this.i = i
    }

    override fun invoke(p1: DrawScope) {
        @Suppress("UNCHECKED_CAST")
        val values = g as List<Float>
        val brush = h as Brush
        @Suppress("UNCHECKED_CAST")
        val labels = i as List<String>
        val drawScope = p1
        val width = drawScope.size.width
        val height = drawScope.size.height
        // An empty list falls back to 1F, so the grid still gets labels; no line is drawn, because
        // the points block needs values.
        val maxValue = values.maxOrNull() ?: 1F
        // The top of the scale is 1.1 times the largest value, leaving headroom. For example, with
        // max 100 and height 550, yScale = 550 / 110 = 5, so the value 100 plots at y = 50.
        val yScale= if (maxValue > 0) height / (maxValue * 1.1F) else 0F
        // Points are spread evenly from x = 0 to the full width. Five values on a width of 400 sit
        // 100 apart; a single value gives 0F and sits at x = 0.
        val xScale = if (values.size > 1) width / (values.size - 1) else 0F

        val stepY = height / 5
        // 0..5 is inclusive, giving six lines from y = 0 to y = height, so the bottom line is
        // drawn at the plot's baseline.
        for (i in 0..5) {
            val y = stepY * i
            drawScope.drawLine(
                Color.LightGray.copy(alpha = 0.5f),
                Offset(0F, y),
                Offset(width, y),
                1F
            )

            val valStep = maxValue * 1.1f
            // Labels count down from the scaled top to 0. With max 100, valStep is 110 and line i
            // = 2 is labeled 110 - 22 * 2 = 66.
            val labelVal = valStep - (valStep / 5) * i
            val scaleLabel = when {
                // 1,500,000 shows as "1.5M"; 2,400 shows as "2K", because %.0f rounds to whole
                // thousands.
                labelVal >= 1_000_000 -> "%.1fM".format(labelVal / 1_000_000)
                labelVal >= 1_000 -> "%.0fK".format(labelVal / 1_000)
                else -> "%.0f".format(labelVal)
            }


            with(drawScope.drawContext.canvas.nativeCanvas) {
                val paint = Paint().apply {
                    color = android.graphics.Color.GRAY
                    textSize = 24f
                    textAlign = Paint.Align.RIGHT
                }
                // Right-aligned at x = -10, so each label ends left of the chart's origin; the +10
                // moves the baseline down to sit near the line.
                drawText(scaleLabel, -10f, y + 10f, paint)
            }
        }

        // When every value is 0 (or the list is empty), only the grid and its labels are drawn.
        if (values.isNotEmpty() && maxValue != 0F) {
            val path = Path()
            val fillPath = Path()

            val points = values.mapIndexed { index, value ->
                Offset(index * xScale, (height - (value * yScale)))
            }

            if(points.isNotEmpty()){
                path.moveTo(points[0].x, points[0].y)
                // The fill outline starts on the baseline under the first point and rises to it,
                // so the closed shape covers the area under the curve.
                fillPath.moveTo(points[0].x, height)
                fillPath.lineTo(points[0].x, points[0].y)
            }

            // Smooth curve with both control points at the horizontal midpoint
            for (i in 0 until points.size - 1) {
                val start = points[i]
                val end = points[i+1]
                val midX = start.x + (end.x - start.x)/2

                // Both control points share midX, so each segment leaves start and arrives at end
                // horizontally. This gives the curve flat tangents at every data point.
                path.cubicTo(midX, start.y, midX, end.y, end.x, end.y)
                fillPath.cubicTo(midX, start.y, midX, end.y, end.x, end.y)

            }

            if(points.isNotEmpty()){
                // The outline drops from the last point to the baseline, runs back along it, and
                // closes below the first point.
                fillPath.lineTo(points.last().x, height)
                fillPath.lineTo(points[0].x, height)
                fillPath.close()
            }

            // The fill is drawn first so that the 5px stroke and the dots paint over it.
            drawScope.drawPath(fillPath, brush)
            drawScope.drawPath(path, color = f, style = Stroke(width = 5F))
            points.forEachIndexed{ index, point ->
                drawScope.drawCircle(Color.White, radius = 12F, center = point)
                drawScope.drawCircle(f, radius = 8F, center = point)

                // Extra values without a label get no text, and extra labels beyond the values are
                // ignored.
                if(index < labels.size){
                    with(drawScope.drawContext.canvas.nativeCanvas){
                        val paint = Paint().apply {
                            color = android.graphics.Color.GRAY
                            textSize = 30f
                            textAlign = Paint.Align.CENTER
                        }
                        // The labels are placed 40px below the plot's height, which is outside the
                        // DrawScope's bounds.
                        drawText(labels[index], point.x, height + 40f, paint)
                    }
                }
            }
        }
        Unit
    }
}
