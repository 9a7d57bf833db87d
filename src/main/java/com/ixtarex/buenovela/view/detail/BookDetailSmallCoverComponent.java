/*
 * Shows a vertical block holding a list of book covers and a "more" link. initView, run by every
 * constructor, inflates the layout and adds a HorizontalSpacingDecoration built from two dimension
 * resources. It also wires tvMore to SectionMoreClickListener and attaches a
 * DetailSmallCoverAdapter with an empty item list. sectionInfo and logInfo are public holders that
 * this class does not read.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewDetailComponentBookSmallCoverBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import java.util.ArrayList;

import app.ui.decoration.HorizontalSpacingDecoration;

import app.adapter.DetailSmallCoverAdapter;

import app.bookdetail.SectionMoreClickListener;

public class BookDetailSmallCoverComponent extends LinearLayout {
    public SectionInfo sectionInfo;
    public ViewDetailComponentBookSmallCoverBinding binding;
    public LogInfo logInfo;
    /**
     * Field initializers run before the constructor body, so initView sees this empty value.
     */
    public String bookId = "";
    /** The page that shows the column ("sjxq" on the book detail page). */
    public String pageSource;

    public BookDetailSmallCoverComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_detail_component_book_small_cover, this, true);
        setOrientation(VERTICAL);
        binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration(
                (int)getResources().getDimension(2131165494),
                (int)getResources().getDimension(2131166093)));
        binding.recyclerView.novelApp();
        binding.tvMore.setOnClickListener(new SectionMoreClickListener(BookDetailSmallCoverComponent.this));
        adapter = new DetailSmallCoverAdapter();
        adapter.context = getContext();
        // Copies the current bookId, which during construction is still the empty initial value.
        // Later assignments to this.bookId do not reach the adapter.
        adapter.bookId = this.bookId;
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Assigned by initView in every constructor, so it is non-null once construction finishes.
     */
    public DetailSmallCoverAdapter adapter;
}
