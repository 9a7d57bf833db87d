/*
 * Holds one search view state in a final field that is set once, at construction.
 */
package com.ixtarex.buenovela.ui.search;

public final class SearchStateHolder {
    public final SearchActivity.SearchViewState state;

    public SearchStateHolder(SearchActivity.SearchViewState state) { this.state = state; }
}
