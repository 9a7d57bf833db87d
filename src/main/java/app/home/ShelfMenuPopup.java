package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.base.BasePopupWindow;

import w9.HttpConfig;
import format.PromotionTypeFormatter;
import io.privonor.protection.R;
import app.util4.ScreenUtils;
import app.util4.SpHelper;

// 书架数量上限提示弹窗
public final class ShelfMenuPopup extends BasePopupWindow {
    public ImageView arrowView = null;

    public ShelfMenuPopup(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // The content view is set only when the inflater service exists; otherwise the popup
            // has no content.
            setContentView(inflater.inflate(2131558850, null));
        }
    }

    @Override
    public final void initView(View view) {
        // A transparent window background leaves the popup's look to the inflated layout.
        setBackgroundDrawable(
                ContextCompat.getDrawable(HttpConfig.context, android.R.color.transparent));

        TextView bookshelfMax = view.findViewById(2131364714);
        LinearLayout contentLayout = view.findViewById(R.id.contentLayout);
        arrowView = view.findViewById(2131362787);

        // A stored limit of zero or below falls back to 500. This includes the default 0 used when
        // the key is absent.
        int max = SpHelper.getInt("sp.shelf.max.count", 0);
        if (max <= 0) {
            max = 500;
        }

        String formattedMax = PromotionTypeFormatter.format(max, "");
        bookshelfMax.setText(String.format(bookshelfMax.getContext().getString(2131953235), formattedMax));
    }

    @Override
    public final void initListener(View view) {
    }

    public final void onDismiss() {
    }

    /**
     * Sets the arrow's end margin so it lines up with the anchor, then shows the popup below the anchor.
     */
    public final void showAtAnchor(int screenWidth, View anchorView) {
        // Any failure is caught and logged, and the popup is then not shown. This covers arrowView
        // still null before initView and params that are not LinearLayout ones.
        try {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            // The arrow's end margin is the distance from the anchor's right edge to the screen's
            // right edge, minus 28dp. Example: width 1080, anchor x 800, anchor width 100, 28dp =
            // 84px at density 3 gives 1080-800-100-84 = 96.
            int x = screenWidth - location[0] - anchorView.getWidth() - 
                    ScreenUtils.dpToPixel(anchorView.getContext(), 28);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.setMarginEnd(x);

            showAsDropDown(anchorView, 0, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
