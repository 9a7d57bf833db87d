/*
 * A centered dialog in which a click on titleView clears search history and a click on confirmView
 * just closes the dialog. The owner must set searchHandler for the clear to reach the search
 * screen.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseDialog;
import app.search.SearchHandler;

public final class SearchHintDialog extends BaseDialog {
    /**
     * Set from outside. When it is null, the clear click only dismisses the dialog.
     */
    public SearchHandler searchHandler;

    public TextView contentView;

    public TextView titleView;

    public TextView confirmView;

    public SearchHintDialog(@NonNull Context context) {
        super(context);
        super.setContentView(2131558550);
        Window window = getWindow();
        if (window != null) {
            // The attributes object is changed in place: height -2 is WRAP_CONTENT, width -1 is
            // MATCH_PARENT and gravity 17 is CENTER.
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = -2;
                attributes.width = -1;
                attributes.gravity = 17;
            }
        }
    }

    @Override
    public final void initListeners() {
        this.titleView.setOnClickListener(new SearchHistoryClearListener(this));
        // Mode 0 of SwitchClickListener2 only dismisses this dialog.
        this.confirmView.setOnClickListener(new SwitchClickListener2(this, 0));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        this.contentView = (TextView) findViewById(2131364722);
        this.titleView = (TextView) findViewById(2131364697);
        this.confirmView = (TextView) findViewById(2131364700);
    }
}
