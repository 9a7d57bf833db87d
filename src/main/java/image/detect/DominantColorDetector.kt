/*
 * Decides whether a bitmap is dominated by one exact ARGB value: it measures the share of the most
 * frequent pixel value and passes when that share reaches params.threshold. Above 0.5 it uses two
 * passes with constant memory, a majority vote then a recount; otherwise it counts every distinct
 * value in a map. Rows are read one at a time into a reused buffer, and the share and verdict are
 * sent to onResult.
 */
package image.detect

import ad.render.AlgorithmParams
import android.graphics.Bitmap

/**
 * 主导颜色检测算法类
 *
 * 该算法通过统计图像中出现频率最高的像素值的占比来检测图像是否包含主导颜色。
 * 阈值大于0.5时先用多数投票法找出候选颜色，否则直接统计各颜色的出现次数。
 *
 * @param params 算法参数配置，包含阈值等
 */
class DominantColorDetector(params: AlgorithmParams) : ImageDetector(params) {

    override fun detect(image: Bitmap): Boolean? {
        val realThreshold = params.threshold
        // The vote only finds a value that could exceed half the pixels, which is why it needs a
        // threshold above 0.5.
        val result = if (realThreshold > 0.5f) {
            // 投票法：候选颜色的票数须不少于 (2*threshold-1) 比例
            val rectToProcess = (0 until image.width) to (0 until image.height)
            val pixelsToCheckCount = rectToProcess.run {
                (first.count() * second.count()).toFloat()
            }
            val pixelToProcess = IntArray(image.width)

            // 使用Boyer-Moore投票算法查找候选主导颜色
            var count = 0
            var candidate = 0
            rectToProcess.apply {
                for (y in second) {
                    image.getPixels(pixelToProcess, 0, image.width, 0, y, image.width, 1)
                    for (x in first) {
                        val currentPixel = pixelToProcess[x]
                        if (count == 0) {
                            candidate = currentPixel
                            count = 1
                        } else if (currentPixel == candidate) {
                            count++
                        } else {
                            count--
                        }
                    }
                }
            }

            // A value with share f ends the vote with a count of at least N(2f-1); e.g. 100 pixels
            // at threshold 0.75 need a count of 50, so a lower count proves the share is below the
            // threshold.
            val minCount = pixelsToCheckCount * (2 * realThreshold - 1)
            if (count < minCount) {
                // 若投票结果不足，则认为不存在主导颜色
                0f
            } else {
                // The leftover vote count is not the frequency, so the candidate is counted again
                // from zero.
                count = 0
                rectToProcess.apply {
                    for (y in second) {
                        image.getPixels(pixelToProcess, 0, image.width, 0, y, image.width, 1)
                        for (x in first) {
                            if (pixelToProcess[x] == candidate) {
                                count++
                            }
                        }
                    }
                }
                // 返回候选颜色出现的比例
                count / pixelsToCheckCount
            }
        } else {
            // 直接统计各颜色出现次数，找出最大值占比
            val rectToProcess = (0 until image.width) to (0 until image.height)
            val pixelsToCheckCount = rectToProcess.run {
                first.count() * second.count()
            }
            val pixelToProcess = IntArray(image.width)
            val colorCounter = hashMapOf<Int, Int>()
            rectToProcess.second.forEach { y ->
                image.getPixels(pixelToProcess, 0, image.width, 0, y, image.width, 1)
                rectToProcess.first.forEach { x ->
                    val pixel = pixelToProcess[x]
                    colorCounter[pixel] = (colorCounter[pixel] ?: 0) + 1
                }
            }
            // 返回出现次数最多的颜色的比例
            (colorCounter.values.maxOrNull() ?: 0).toFloat() / pixelsToCheckCount
        }
        return (result >= realThreshold).also { isPassed ->
            onResult(result, isPassed)
        }
    }
}
