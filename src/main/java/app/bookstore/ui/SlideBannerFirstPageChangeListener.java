/*
 * Keeps the first-style slide banner in step with the selected page. On selection it notifies the
 * component's BannerChangedListener with the position, the page image and the item. It then writes
 * the item's name and descTxt into the two banner text views and reports the page with "1". Scroll
 * callbacks are ignored.
 */
package app.bookstore.ui;

import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent;

import com.ixtarex.buenovela.listener.BannerChangedListener;

public final class SlideBannerFirstPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlideBannerFristComponent component;

    public SlideBannerFirstPageChangeListener(SlideBannerFristComponent slideBannerFristComponent) {
        this.component = slideBannerFristComponent;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        SlideBannerFristComponent slideBannerFristComponent = this.component;
        BannerChangedListener bannerPageListener = slideBannerFristComponent.listener;
        // With no listener set, the method returns before the captions are updated and before the
        // report. Both therefore depend on a listener being attached.
        if (bannerPageListener == null) {
            return;
        }
        bannerPageListener.onBannerChanged(position, ((StoreItemInfo) slideBannerFristComponent.pages.get(position)).getImage(), (StoreItemInfo) slideBannerFristComponent.pages.get(position));
        StoreItemInfo storeItemInfo = (StoreItemInfo) slideBannerFristComponent.pages.get(position);
        if (storeItemInfo != null) {
            slideBannerFristComponent.binding.slideBannerT1.setText(storeItemInfo.getName());
            slideBannerFristComponent.binding.slideBannerT2.setText(storeItemInfo.descTxt);
        }
        slideBannerFristComponent.report(storeItemInfo, "1", position);
    }
}
