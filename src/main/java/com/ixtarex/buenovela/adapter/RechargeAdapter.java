/*
 * Lists recharge tiers (RechargeMoneyInfo) in NewRechargeItemViewStyle rows, and each tier stores
 * its own selected flag. When a row reports a selection, updateSelection marks every tier with the
 * same id as selected and clears the others, and then the ItemCellListListener is told. setData
 * loads tiers, may preselect a default tier and report it, and computes one cellWidth wide enough
 * for the widest discounted price. Every row receives that width and the page config when it is
 * bound. setData does nothing at all when pageConfig is null.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.model.Ptv;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.recharge.NewRechargeItemViewStyle;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 充值档次集合
    public List<RechargeMoneyInfo> moneyInfos;

    // 上下文
    public Context context;

    // item的选中状态监听
    public ItemCellListListener listener;

    // 测量价格文字宽度的画笔
    public TextPaint textPaint;
    // item的宽度
    public float cellWidth = 0;
    // view的类型
    public int viewType = 0;
    /**
     * 页面配置
     */
    public Ptv pageConfig;
    public RechargeAdapter(Context context) {
        this.context=context;
        moneyInfos=new ArrayList<>();
    }

    /**
     * Clears the flags and redraws without telling the listener; an empty list returns at once,
     * with no redraw.
     */
    public void clearSelection() {
        if (ListUtils.isEmpty(moneyInfos)) return;
        for (RechargeMoneyInfo moneyInfo : moneyInfos) {
            moneyInfo.setSelected(false);
        }
        notifyDataSetChanged();
    }


    /**
     * 设置item的选中监听
     */
    public void setListener3(ItemCellListListener listener) {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return moneyInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type as the whole adapter. setViewType does not refresh the
        // list.
        return viewType;
    }


    /**
     * 选中某个item
     */
    public final void updateSelection(RechargeMoneyInfo info) {
        if (info != null && !ListUtils.isEmpty(moneyInfos)) {
            for (RechargeMoneyInfo item : moneyInfos) {
                // TextUtils.equals counts two null ids as equal, and every tier whose id matches
                // gets selected.
                if (TextUtils.equals(item.getId(), info.getId())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public interface ItemCellListListener {
        /**
         * item 被选中监听
         */
        void onItemSelected(RechargeMoneyInfo rechargeMoneyInfo);
        /**
         * item 点击监听
         */
        void onItemClick();
        /**
         * item 勾选监听
         */
        void onItemChecked(RechargeMoneyInfo rechargeMoneyInfo);
        /**
         * 默认被选中监听
         */
        void onDefaultSelected(RechargeMoneyInfo rechargeMoneyInfo);
        /**
         * 初始数据被选中监听
         */
        void onInitialSelected(RechargeMoneyInfo rechargeMoneyInfo);
    }

    /**
     * 设置view的类型
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setData(List<RechargeMoneyInfo> rechargeMoneyInfos,Ptv pageConfig,boolean isReset,int source,Boolean autoSelect) {
        // A null config makes the whole call a no-op, so the list is not cleared and no tiers are
        // added.
        if (pageConfig==null){
            return;
        }
        if (isReset) {
            this.moneyInfos.clear();
        }
        this.pageConfig = pageConfig;
        this.moneyInfos.addAll(rechargeMoneyInfos);
        boolean selectFlag=false;
        // autoSelect is unboxed here and must not be null. This pass runs only without auto-select
        // and with view type 0. It marks the first tier whose defaultSelected is 1 and reports it
        // to both onDefaultSelected and onInitialSelected.
        if (!autoSelect&&viewType==0){
            for (int i = 0; i < moneyInfos.size(); i++) {
                RechargeMoneyInfo moneyInfo=moneyInfos.get(i);
                if (moneyInfo.getDefaultSelected() == 1){
                    moneyInfo.setSelected(true);
                    selectFlag=true;
                    if (listener!=null){
                        listener.onDefaultSelected(moneyInfo);
                        listener.onInitialSelected(moneyInfo);
                    }
                    break;
                }
            }
        }
        // This pass runs when autoSelect is true or source is 1 and looks for the same first
        // default tier in the same way.
        if (autoSelect||source==1){
            for (int i = 0; i < moneyInfos.size(); i++) {
                RechargeMoneyInfo moneyInfo=moneyInfos.get(i);
                if (moneyInfo.getDefaultSelected() == 1){
                    moneyInfo.setSelected(true);
                    selectFlag=true;
                    if (listener!=null){
                        listener.onDefaultSelected(moneyInfo);
                        listener.onInitialSelected(moneyInfo);
                    }
                    break;
                }
            }
        }
        // This fallback applies only with autoSelect: if no tier has defaultSelected equal to 1,
        // the first tier is selected and only onDefaultSelected is called.
        if(autoSelect&&!selectFlag&& moneyInfos.size()>0){
            moneyInfos.get(0).setSelected(true);
            if(listener!=null)listener.onDefaultSelected(moneyInfos.get(0));
        }

        //最大字体宽度
        cellWidth = context.getResources().getDimension(R.dimen.dp_110);
        textPaint = new TextPaint();
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_15));
        textPaint.setColor(context.getResources().getColor(R.color.white));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);
        textPaint.setTypeface(typeface);
        // Only the tiers passed to this call are measured. For each, the width is 4dp of padding
        // on both sides, plus the price text width, plus the dp_15 margin. If that total is larger
        // than the current cellWidth, it replaces it; for example, 40px of padding and margin plus
        // 200px of text gives 240px, which replaces a starting width of 220px.
        for (int i = 0; i < rechargeMoneyInfos.size(); i++) {
            String content = rechargeMoneyInfos.get(i).getDiscountPrice();
            // 内间距 + 外边距 + 字符宽度
            float width = (DimensionPixelUtil.dip2px(context, 4)) * 2 + textPaint.measureText(content)+context.getResources().getDimension(R.dimen.dp_15);
            if (width > cellWidth) {
                cellWidth = width;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = this.getItemViewType(position);
        // View type 3 and every other type bind through the same holder in the same way.
        if (viewType == 3) {
            if (holder instanceof NewStyleViewHolder) {
                ((NewStyleViewHolder) holder).bind(moneyInfos.get(position), position);
            }
        } else {
            if (holder instanceof NewStyleViewHolder) {
                ((NewStyleViewHolder) holder).bind(moneyInfos.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches build the same row view, so the view type does not change the layout.
        if (viewType == 3) {
            return new NewStyleViewHolder(new NewRechargeItemViewStyle(context));
        }
        return new NewStyleViewHolder(new NewRechargeItemViewStyle(context));
    }

    public class NewStyleViewHolder extends RecyclerView.ViewHolder {
        public NewRechargeItemViewStyle rechargeItemView;

        public NewStyleViewHolder(View itemView) {
            super(itemView);
            rechargeItemView = (NewRechargeItemViewStyle) itemView;
            rechargeItemView.setListener(new NewRechargeItemViewStyle.ItemListener() {
                @Override
                public void onItemSelected(View view, RechargeMoneyInfo results) {
                    // The adapter's selection is updated before the listener is told, so the
                    // listener sees the new selection.
                    updateSelection(results);
                    if (listener != null) {
                        listener.onItemSelected(results);
                    }
                }
                @Override
                public void onItemClick() {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                }
                @Override
                public void onItemChecked(RechargeMoneyInfo moneyInfo) {
                    if (listener != null) {
                        listener.onItemChecked(moneyInfo);
                    }
                }
            });
        }

        public void bind(RechargeMoneyInfo results, int position) {
            // pageConfig and cellWidth are read at bind time, so new values appear on rows the
            // next time they are bound.
            rechargeItemView.bindData(results, pageConfig,position,0,cellWidth);
        }
    }

    /**
     * Unlike updatePageConfig, this only stores the config, and the rows keep the old config until
     * they are next bound.
     */
    public void setPageConfig(Ptv pageConfig) {
        this.pageConfig = pageConfig;
    }

    public void updatePageConfig(Ptv pageConfig) {
        this.pageConfig = pageConfig;
        notifyDataSetChanged();
    }
}
