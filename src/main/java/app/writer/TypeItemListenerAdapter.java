/*
 * Implements the TypeItemView listener interface for one row and keeps the TypeAdapter holder it
 * was made for.
 */
package app.writer;

import com.ixtarex.buenovela.ui.writer.view.TypeItemView;

public final class TypeItemListenerAdapter implements TypeItemView.OnTypeItemViewListener {

    public final TypeAdapter.TypeViewHolder holder;

    public TypeItemListenerAdapter(TypeAdapter.TypeViewHolder holder) {
        this.holder = holder;
    }

}
