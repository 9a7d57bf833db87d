/*
 * Keeps one RewardHolder reference and has no behaviour of its own.
 */
package app.adapter;

public final class ListenerHolder {
    public final WalletHistoryAdapter.RewardHolder holder;

    public ListenerHolder(WalletHistoryAdapter.RewardHolder rewardHolder) {
        this.holder = rewardHolder;
    }
}
