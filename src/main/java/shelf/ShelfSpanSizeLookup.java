/*
 * Sizes grid cells for the shelf list: position 0 takes three spans unless the operation header's
 * view type there is 1 or 3, and every other cell takes one span.
 */
package shelf;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtarex.buenovela.ui.home.shelf.NewShelfFragment;

/**
 * 书架跨度查找
 * 1. 管理头部操作区域的跨度（占用3个跨度位置），其他区域默认1个跨度
 * 2. 根据适配器类型动态调整布局
 */
public final class ShelfSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final NewShelfFragment shelfFragment;

    public ShelfSpanSizeLookup(NewShelfFragment fragment) {
        this.shelfFragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // 处理第一个位置（头部操作区域）
        if (position == 0) {
            // Only position 0 asks the header adapter; other positions return 1 without a lookup.
            // For example, type 2 at position 0 gives 3 spans, while type 3 gives 1.
            int viewType = shelfFragment.operationHeaderAdapter
                    .getItemViewType(position);

            // 类型不是 1 或 3 时占用 3 个跨度
            if (viewType != 1 && viewType != 3) {
                return 3;
            }
        }

        // 其他位置默认占用1个跨度
        return 1;
    }
}
