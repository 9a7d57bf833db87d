/*
 * Computes the base-10 exponent of a positive float by scaling it by ten, one step at a time,
 * until it lies in [1, 10).
 */
package app.util4;

/**
 * 获得指数
 */
public final class ExponentUtils {

    //获得指数
    public static int getExponent(float originNumber) {
        if (originNumber >= 1f && originNumber < 10f) {
            return 0;
        } else if (originNumber == 0f) {
            return 0;
        } else if (originNumber >= 10f) {
            // Each recursive step adds or subtracts one: 250 → 25 → 2.5 gives 2, and 0.05 → 0.5 →
            // 5 gives -2.
            return getExponent(originNumber / 10) + 1; //利用递归进行计算
        } else {
            return getExponent(originNumber * 10) - 1; //利用递归进行计算
        }
    }
}
