/*
 * Shows an age-rating picker: a four-column grid driven by a BookAgeAdapter, plus a tip line
 * explaining the chosen rating. The constructor builds the adapter with an empty list and no
 * selected row, and hands it an AgeLayoutHolder as its selector. setSelectKey and the static
 * applyTips both update the tip text, and setSelectKey also stores the key on the adapter.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ViewWriterAgeLayoutBinding;

import java.util.ArrayList;

import app.writer.BookAgeAdapter;

public class WriterAgeLayout extends LinearLayout {

    public final ViewWriterAgeLayoutBinding binding;

    /**
     * Set only by the one-argument constructor, after the three-argument constructor has already
     * run.
     */
    public  Context context;
    public final BookAgeAdapter adapter;
    public WriterAgeListener listener;

    public void setOnWriterAgeLayoutListener(WriterAgeListener listener) {
        this.listener = listener;
    }
    /**
     * The tip text is updated before the key is stored on the adapter.
     */
    public void setSelectKey(String key){
        setSelectBtnTips(key);
        adapter.selectKey=key;
    }
    public WriterAgeLayout(Context context) {
        this(context, null);
        this.context=context;
    }

    public WriterAgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterAgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_age_layout, this,
                true);
        BaseActivity activity = (BaseActivity) this.context;
        BookAgeAdapter ageAdapter = new BookAgeAdapter();
        ageAdapter.dataList = null;
        // The adapter starts with an empty list and a selected position of -1.
        ageAdapter.selectedPosition = -1;
        ageAdapter.dataList = new ArrayList<>();
        adapter=ageAdapter;
        // Four columns, filled row by row from the top.
        StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL);
        binding.recycleViewAge.setLayoutManager(layoutManager2);
        binding.recycleViewAge.setAdapter(adapter);
        // The holder wraps this layout, so selections made in the grid can reach it.
        adapter.bookAgeSelector = new AgeLayoutHolder(this);
        binding.imgBookAge.setOnClickListener(new AgeLayoutClickListener(this));
    }
    /**
     * Lets code outside this class run the private tip update.
     */
    public static void applyTips(WriterAgeLayout l,String selectBtnTips){
        l.setSelectBtnTips(selectBtnTips);
    }
    /**
     * The tip is made visible first. Then the known keys PLUS4, PLUS12, PLUS16 and PLUS18 each set
     * their own text.
     */
    private void setSelectBtnTips(String selectBtnTips) {
        binding.tvAgeTips.setVisibility(View.VISIBLE);
        // A null or empty key leaves the tip visible with whatever text it had before.
        if(!TextUtils.isEmpty(selectBtnTips)){
            if(selectBtnTips.equals("PLUS4")){
                binding.tvAgeTips.setText(getResources().getString(R.string.p_section_age_plus4));
            }else if(selectBtnTips.equals("PLUS12")){
                binding.tvAgeTips.setText(getResources().getString(R.string.p_section_age_plus12));
            }else if(selectBtnTips.equals("PLUS16")){
                binding.tvAgeTips.setText(getResources().getString(R.string.p_section_age_plus16));
            }else if(selectBtnTips.equals("PLUS18")){
                binding.tvAgeTips.setText(getResources().getString(R.string.p_section_age_plus18));
            }else{
                // Any other non-empty key hides the text but keeps its space, so the layout does
                // not shift.
                binding.tvAgeTips.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface WriterAgeListener {
    }
}
