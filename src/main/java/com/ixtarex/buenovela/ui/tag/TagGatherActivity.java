/*
 * Shows the tag groups for a book language and length type taken from the Intent. initData sets up
 * a vertical LabelGroupAdapter list with dividers, starts BookApi.loadTagGather with a
 * TagGatherObserver built on the view model, and shows a loading state. The observers in
 * initListeners watch the view model's tagGather and successLiveData. They either refill the
 * adapter's groups list in place or hide the list and show an empty or network-error state.
 */
package com.ixtarex.buenovela.ui.tag;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityTagGatherBinding;
import com.ixtarex.buenovela.model.GroupsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.BookApi;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LabelGroupAdapter;

import app.core.ViewStateModel;

import app.util4.ListUtils;
import app.util4.TextStyler;
import app.util4.EventMessage;

import app.viewmodel.TagGatherViewModel;
import app.viewmodel.TagGatherObserver;

public class TagGatherActivity extends BaseActivity<ActivityTagGatherBinding, TagGatherViewModel> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Created in initData and read by the tagGather observer, which refills its groups list.
     */
    public LabelGroupAdapter tagAdapter;

    @Override
    public final TagGatherViewModel createViewModel() {
        return getViewModel(TagGatherViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage msg) {

    }

    @Override
    public final void initData() {

        Intent intent = getIntent();

        String bookLanguage = intent.getStringExtra("bookLanguage");
        // lengthType falls back to 1 when the Intent has no such extra; bookLanguage goes
        // unchanged to both the adapter and the request.
        int lengthType = intent.getIntExtra("lengthType", 1);
        final String elem_name = "Tags";
        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.title, elem_name);
        tagAdapter = new LabelGroupAdapter();
        tagAdapter.tagName = bookLanguage;
        tagAdapter.groupStyle = lengthType;
        // Starts empty, and the observer later clears and refills this same list instead of
        // replacing it.
        tagAdapter.groups = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(TagGatherActivity.this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(tagAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        // requireNonNull throws right here if the drawable cannot be loaded.
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, 2131232434)));
        binding.recyclerView.addItemDecoration(itemDecoration);
        BookApi.getInstance().loadTagGather(bookLanguage, lengthType, new TagGatherObserver(viewModel));
        // The loading state stays until an observer in initListeners calls hideStatus, showEmpty
        // or showNetError.
        binding.statusView.showLoading();
        EventLogger.logTagClick("1", "", "", "");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_gather;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void initListeners() {
        viewModel.tagGather.observe(this, bean -> {
            // A null bean and a groups list that ListUtils reports empty both lead to the empty
            // state, with the list hidden.
            if (bean == null || ListUtils.isEmpty(bean.getGroups())) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showEmpty();
            } else {
                List<GroupsBean> groups = bean.getGroups();
                // The new groups are copied into the adapter's own list: a result with 3 groups
                // leaves exactly those 3. A full notifyDataSetChanged follows because the whole
                // content changed.
                ArrayList<GroupsBean> list = tagAdapter.groups;
                list.clear();
                list.addAll(groups);
                tagAdapter.notifyDataSetChanged();
                binding.statusView.hideStatus();
            }
        });
        viewModel.successLiveData.observe(this, success -> {
            // Only a failure is acted on; a true value leaves the display to the tagGather
            // observer.
            if (!success) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showNetError();
            }
        });
    }


    @Override
    public final void initExtras() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is still tracked after finish, since finish does not stop this method.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public final void onViewportChanged(int resultState, int insetHeight) {
        // Skipped while binding is null. Top padding takes resultState and bottom padding takes
        // insetHeight, with no side padding; for example (48, 32) pads 48 above and 32 below.
        if (binding != null) {
            binding.rootLayout.setPadding(0, resultState, 0, insetHeight);
        }
    }

}
