/*
 * Wraps one SubscriptionAdapter.ItemHolder in a final field.
 */
package app.adapter;

public final class HolderBinding {
    public final SubscriptionAdapter.ItemHolder holder;

    public HolderBinding(SubscriptionAdapter.ItemHolder itemHolder) {
        this.holder = itemHolder;
    }
}
