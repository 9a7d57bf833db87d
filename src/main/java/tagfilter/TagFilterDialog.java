/*
 * A bottom-anchored, full-width dialog for choosing a genre and tag labels. initViews looks up the
 * views, and initData then wires a vertical list whose adapter writes the selected genre into
 * genreId and reads the shared selectedMap of chosen labels. Button clicks go to separate listener
 * classes that each receive this dialog. Dismissing clears the context and the result listener, so
 * both are null afterwards.
 */
package tagfilter;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TagFilterAdapter;
import bookstore.BookClickListener;
import bookstore.BookCloseClickListener;
import clicks.TagClickListener;
import filter.TagSelectListener;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.LabelsBean;
import app.core.BaseDialog;
import app.order.CloseOrBackClickListener;
import app.util4.ScreenUtils;

import java.util.LinkedHashMap;

public final class TagFilterDialog extends BaseDialog {
    public Context activity;
    public TagFilterListener listener;
    /**
     * Chosen labels by key, in insertion order, which the adapter reads by reference through
     * getSelectedLabelMap.
     */
    public LinkedHashMap<String, LabelsBean> selectedMap;
    public RecyclerView recyclerView;
    public ImageView backView;
    public TextView resetView;
    public TextView confirmView;
    public ImageView closeView;
    public TagFilterAdapter adapter;
    /**
     * The selected genre id, written by the adapter through setSelectedId.
     */
    public long genreId;

    public TagFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void initData() {
        // Needs recyclerView from initViews, since the adapter and layout manager are attached to
        // it below.
        adapter = new TagFilterAdapter();
        adapter.listener = new TagSelectListener() {
            @Override
            public void setSelectedId(long id) {
                genreId = id;
            }

            @Override
            public LinkedHashMap<String, LabelsBean> getSelectedLabelMap() {
                return selectedMap;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initViews() {
        recyclerView = findViewById(R.id.rvTagFilter);
        backView = findViewById(R.id.ivBack);
        resetView = findViewById(R.id.btnReset);
        confirmView = findViewById(R.id.btnConfirm);
        closeView = findViewById(com.ironsource.sdk.mediation.R.id.close);
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width comes from the screen width and height matches the parent, so together with
            // bottom gravity the dialog fills the screen.
            params.width = ScreenUtils.getScreenWidth(window);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // From API 35, where apps are drawn edge to edge, the root view is padded by the system
        // bar inset so its bottom stays clear; requestApplyInsets makes the listener run now.
        if (Build.VERSION.SDK_INT >= 35) {
            View rootView = findViewById(R.id.rrrrr);
            if (rootView != null) {
                rootView.setOnApplyWindowInsetsListener(new BottomPaddingInsetsListener());
                rootView.requestApplyInsets();
            }
        }
    }

    @Override
    public final void initListeners() {
        backView.setOnClickListener(new TagClickListener(this, 1));
        resetView.setOnClickListener(new CloseOrBackClickListener(this, 1));
        confirmView.setOnClickListener(new BookClickListener(this, 2));
        closeView.setOnClickListener(new BookCloseClickListener(this, 2));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after dismissal so the dialog no longer holds the context or the caller's
        // listener.
        this.activity = null;
        this.listener = null;
    }

    /** Hears the genre and the labels that the user confirms in the dialog. */
    public interface TagFilterListener {
        void onTagSelected(long genreId, LinkedHashMap<String, LabelsBean> selectedLabels);
    }
}
