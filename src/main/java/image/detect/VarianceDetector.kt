/*
 * Measures how flat a bitmap's brightness is: it computes each pixel's luminance with
 * 0.299/0.587/0.114 weights, then the standard deviation as the square root of mean square minus
 * squared mean, and passes when that is at most params.threshold, reporting both to onResult.
 */
package image.detect

import ad.render.AlgorithmParams
import android.graphics.Bitmap
import android.graphics.Color
import app.support.util.normalize
import kotlin.math.sqrt

/**
 * 亮度标准差检测器类
 *
 * 该类继承自ImageDetector，通过计算图像亮度的标准差并与阈值比较来判断是否通过检测。
 */
class VarianceDetector(params: AlgorithmParams) : ImageDetector(params) {

    override fun detect(bitmap: Bitmap): Boolean? {
        val threshold = params.threshold

        // 处理范围为整个图像区域
        val rectToProcess = (0 until bitmap.width) to (0 until bitmap.height)
        val pixelsToCheckCount = rectToProcess.run {
            first.count() * second.count()
        }

        val pixelToProcess = IntArray(bitmap.width)
        var ave = 0f        // 平均亮度
        var mean2 = 0f      // 平方平均亮度

        // 遍历每个像素点，计算其亮度及其平方
        rectToProcess.second.forEach { y ->
            bitmap.getPixels(pixelToProcess, 0, bitmap.width, 0, y, bitmap.width, 1)
            rectToProcess.first.forEach { x ->
                val pixel = pixelToProcess[x]
                // This y is the luminance and shadows the row index inside the loop.
                val y = 0.299f * Color.red(pixel).normalize() +
                        0.587f * Color.green(pixel).normalize() +
                        0.114f * Color.blue(pixel).normalize()
                ave += y
                mean2 += y * y
            }
        }

        // 计算标准差，并与阈值比较
        ave /= pixelsToCheckCount
        mean2 /= pixelsToCheckCount
        val variance = mean2 - ave * ave
        // Float rounding can make mean2 minus ave squared slightly negative for near-uniform
        // images, so it is clamped to 0 before sqrt.
        val result = if (variance < 0f) 0f else sqrt(variance)

        return (result <= threshold).also { isPassed ->
            onResult(result, isPassed)
        }
    }
}
