/*
 * Shows subscription payment options as SubscViewItemStyle rows, with selection kept as a flag on
 * each model. Every bind hands the view a fresh callback. A click goes straight to the outer
 * listener, while a selection first marks the matching model through selectModel, refreshes the
 * list and then notifies the listener. setModels appends or replaces the models, and
 * clearSelection unsets every flag.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.SubPaymentListModel;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.recharge.SubscViewItemStyle;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OnSubscriptionClickListener clickListener;
    public List<SubPaymentListModel> models;

    public interface OnSubscriptionClickListener {
        void onItemClicked(SubPaymentListModel model);

        void onItemSelected(SubPaymentListModel model);
    }

    public SubscriptionAdapter(Context context, OnSubscriptionClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        models = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // 目前都用同一套样式
        return 0;
    }

    /**
     * With isRefresh true the list is replaced; otherwise payModels are appended. Each call
     * rebinds every row.
     */
    public void setModels(List<SubPaymentListModel> payModels, boolean isRefresh) {
        if (isRefresh) {
            models.clear();
        }
        models.addAll(payModels);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Flags are set on the model objects themselves, which the caller's list holds too, since
     * addAll copies references.
     */
    public void clearSelection() {
        if (ListUtils.isEmpty(models)) {
            return;
        }
        for(SubPaymentListModel model : models) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Matching is by id, so every model with the same id as the given one is marked selected, and
     * two null ids also match. All other models are unselected.
     */
    public final void selectModel(SubPaymentListModel model) {
        if (model == null || ListUtils.isEmpty(models)) {
            return;
        }
        for(SubPaymentListModel item : models) {
            if (TextUtils.equals(item.getId(), model.getId())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the model by the holder's binding position instead of the position argument.
        if (holder instanceof SubscViewHolder) {
            ((SubscViewHolder) holder).bind(models.get(holder.getBindingAdapterPosition()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscViewHolder(new SubscViewItemStyle(context));
    }

    public class SubscViewHolder extends RecyclerView.ViewHolder {

        public SubscViewItemStyle subscView;

        public SubscViewHolder(View view) {
            super(view);
            subscView = (SubscViewItemStyle) view;
        }

        public void bind(SubPaymentListModel model) {
            subscView.bindData(model, new onItemClickListener() {
                @Override
                public void onItemClicked(SubPaymentListModel model) {
                    // A missing outer listener just drops the click.
                    if (clickListener == null) {
                        return;
                    }
                    clickListener.onItemClicked(model);
                }

                @Override
                public void onItemSelected(SubPaymentListModel model) {
                    // Selection is updated and the list refreshed before the outer listener runs,
                    // so the listener sees the new flags.
                    selectModel(model);
                    if (clickListener == null) {
                        return;
                    }
                    clickListener.onItemSelected(model);
                }
            });
        }
    }

    public interface onItemClickListener {
        void onItemClicked(SubPaymentListModel sub);
        void onItemSelected(SubPaymentListModel model);
    }
}
