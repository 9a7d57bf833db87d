/*
 * Estimates how much of a bitmap is edge: each pixel not on the outer border counts as an edge
 * when the summed color distances to its vertical neighbours, or failing that its horizontal ones,
 * exceed 0.2. The share of edge pixels passes when it is at most params.threshold, and the result
 * goes to onResult. Bitmaps narrower or shorter than 3 pixels have no pixels to check and yield
 * null for both result and verdict.
 */
package image.detect

import ad.render.AlgorithmParams
import android.graphics.Bitmap
import android.graphics.Color
import app.support.util.normalize
import kotlin.math.sqrt

/**
 * 基于相邻像素颜色距离的边缘检测算法类
 *
 * 该算法通过计算每个像素与上下、左右相邻像素的颜色距离来判断边缘像素，
 * 并统计边缘像素占总像素的比例，比例不超过阈值时判定通过。
 *
 * @param params 算法参数配置，包含阈值等
 */
class EdgeDetector(params: AlgorithmParams) : ImageDetector(params) {

    override fun detect(image: Bitmap): Boolean? {
        val threshold = params.threshold

        // 处理范围为图像边界内的区域（排除1像素宽的边界）
        val rectToProcess = (1 until image.width - 1) to (1 until image.height - 1)
        val pixelsToCheckCount = rectToProcess.run {
            (first.count() * second.count())
        }

        // 如果待检测像素数为0，则返回null
        return pixelsToCheckCount.takeIf { it > 0 }?.let {
            val topLine = FloatArray(image.width) // 缓存上一行与下方像素的距离，作为本行与上方像素的距离
            val pixelToProcess = IntArray(image.width)
            val maxEdgeCount = threshold * pixelsToCheckCount
            var count = 0 // 记录边缘像素数量

            rectToProcess.apply {
                for (y in second) {
                    image.getPixels(pixelToProcess, 0, image.width, 0, y, image.width, 1)
                    // 缓存与左侧像素的距离，即上一个像素与右侧像素的距离
                    var leftPixel: Float? = null

                    for (x in first) {
                        val thisPixel = pixelValue(pixelToProcess[x])

                        // 计算垂直方向的颜色距离
                        val newTopValue = y.takeIf { it == 1 }?.let {
                            val topPixel = pixelValue(image.getPixel(x, y - 1))
                            colorDistance(thisPixel, topPixel)
                        } ?: topLine[x]

                        val bottomPixel = pixelValue(image.getPixel(x, y + 1))
                        val newBottomValue = colorDistance(thisPixel, bottomPixel)
                        topLine[x] = newBottomValue

                        val v = newTopValue + newBottomValue

                        // 判断垂直方向上的梯度是否超过阈值
                        if (v > 0.2) {
                            count++
                            leftPixel = null
                        } else {
                            val rightPixel = pixelValue(image.getPixel(x + 1, y))
                            val leftValue = leftPixel
                                ?: colorDistance(thisPixel, pixelValue(image.getPixel(x - 1, y)))
                            val rightValue = colorDistance(thisPixel, rightPixel)
                            leftPixel = rightValue
                            val h = leftValue + rightValue

                            // 判断水平方向上的梯度是否超过阈值
                            if (h > 0.2) {
                                count++
                            }
                        }
                        // With threshold 0.1 and 1000 pixels the limit is 100 edges; the 101st
                        // ends the scan with 1f, which fails any threshold below 1.
                        if (count > maxEdgeCount) {
                            return@let 1f // 边缘像素已超过上限，提前退出
                        }
                    }
                }
            }

            count / pixelsToCheckCount.toFloat()
        }.let { result ->
            result?.let { it <= threshold }.also { isPassed ->
                onResult(result, isPassed)
            }
        }
    }

    companion object {
        /**
         * 计算两个颜色各通道归一化后的欧几里得距离
         *
         * @param thisPixel 当前像素颜色值
         * @param anotherPixel 另一像素颜色值
         * @return 两个颜色之间的距离
         */
        fun colorDistance(thisPixel: Int, anotherPixel: Int): Float {
            val dx = Color.red(thisPixel).normalize() - Color.red(anotherPixel).normalize()
            val dy = Color.green(thisPixel).normalize() - Color.green(anotherPixel).normalize()
            val dz = Color.blue(thisPixel).normalize() - Color.blue(anotherPixel).normalize()
            return sqrt(dx * dx + dy * dy + dz * dz)
        }
    }
}
