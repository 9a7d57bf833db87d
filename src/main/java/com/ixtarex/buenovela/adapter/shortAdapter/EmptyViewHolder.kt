/*
 * Holder that only wraps the view it is given and binds no data.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(emptyView: View) : RecyclerView.ViewHolder(emptyView)
