/*
 * Shows end-of-book recommendations for short reads. initData reads a BookEndRecommendModel and
 * bookId from the arguments, then styles the title and wires the back button. When the model is
 * present, it builds a vertical list with side spacing and fills a ShortRecommendAdapter with the
 * model's books, tip texts and a JSON string with the member flag. Item taps do nothing and the
 * end button finishes the activity; the other lifecycle hooks are empty.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

import android.os.BaseBundle;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentShortEndChapterRecommendBinding;
import com.ixtarex.buenovela.model.BookEndRecommendModel;
import com.ixtarex.buenovela.model.RecordsBean;

import com.ixtarex.buenovela.ui.reader.adapter.ShortRecommendAdapter;

import gb.ReaderEndClickListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.TextStyler;
import app.util4.EventMessage;

import app.viewmodel.EmptyReaderViewModel;

public class ShortReaderEndRecommendFragment extends BaseFragment<FragmentShortEndChapterRecommendBinding, EmptyReaderViewModel> {

    public ShortRecommendAdapter adapter;

    @Override
    public final void initData() {
        BaseBundle arguments = getArguments();
        // Without arguments nothing is set up, not even the title or the back button.
        if (arguments != null) {
            // Cast of the "recommendBookData" argument; a null model leaves the title and back
            // button wired but no list.
            BookEndRecommendModel model = (BookEndRecommendModel) arguments.get("recommendBookData");
            String bookId = arguments.getString("bookId", "");
            TextStyler.setFontAndTextAltSeven(binding.tvShortTitle, getString(R.string.readerwrwtfx));
            binding.ivShortBack.setOnClickListener(new ReaderEndClickListener(this, 0));
            if (model != null) {
                //itemview和父视图的左右间距
                int spacingHorizontal = getResources().getDimensionPixelOffset(R.dimen.dp_12); // 水平间距尺寸资源

                binding.shortRecommendRv.setLayoutManager(new LinearLayoutManager(activity));

                // dp_12 resolved to pixels serves as each item's side spacing and as the gap below
                // every item after the first.
                binding.shortRecommendRv.addItemDecoration(new ItemSpacingDecoration(spacingHorizontal));

                adapter = new ShortRecommendAdapter(activity, bookId);
                JSONObject jsonObject = new JSONObject();
                boolean shortMember = model.getShortMember();
                // The boolean is stored as a number, so a member gives {"rec_isShortMember":1}.
                int isShortMember = shortMember ? 1 : 0;
                try {
                    jsonObject.put("rec_isShortMember", isShortMember);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String jsonString = jsonObject.toString();
                adapter.setOnItemClickListener(new ShortRecommendAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecordsBean bookInfo, int index) {
                    }

                    @Override
                    public void onEndButtonClick() {
                        // The end button closes the activity.
                        activity.finish();
                    }
                });
                // A null recommendation list becomes an empty list, so records is never null.
                if (model.getRecommendBooks() != null) {
                    adapter.records = model.getRecommendBooks();
                } else {
                    adapter.records = new ArrayList<>();
                }
                // jsonString carries the member flag built above into the adapter along with the
                // three header texts.
                adapter.setHeaderInfo(model.getTopTip(), model.getBottomTip(), model.getButtonText(), jsonString);
                binding.shortRecommendRv.setAdapter(adapter);
            }
        }
    }

    @Override
    public final void loadData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public final void initListener() {
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initView() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_short_end_chapter_recommend;
    }

    @Override
    public final int getBindingVariableId() {
        return 47;
    }

    @Override
    public final EmptyReaderViewModel createViewModel() {
        return getFragmentViewModel2(EmptyReaderViewModel.class);
    }
}
