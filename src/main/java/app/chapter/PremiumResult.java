/*
 * Holds the status of a paid chapter load; 1 counts as success.
 */
package app.chapter;

/**
 * 付费结果返回
 */
public final class PremiumResult {

    public PremiumResult(int status) {
        this.status = status;
    }

    public final int status;
}
