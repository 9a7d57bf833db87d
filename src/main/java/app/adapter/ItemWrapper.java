/*
 * Holds one StoreSectionAdapter, fixed at construction, in a public final field.
 */
package app.adapter;

public final class ItemWrapper {
    public final StoreSectionAdapter adapter;

    public ItemWrapper(StoreSectionAdapter storeSectionAdapter) {
        this.adapter = storeSectionAdapter;
    }
}
