/*
 * Reacts to page selection in a slide banner. It tells the component's BannerChangedListener which
 * page is now shown, with its image and item, then reports that page with "1". The scroll state
 * and scroll offset callbacks do nothing.
 */
package app.bookstore.ui;

import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent;

import com.ixtarex.buenovela.listener.BannerChangedListener;
import com.ixtarex.buenovela.model.StoreItemInfo;

public final class SlideBannerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlideBannerComponent component;

    public SlideBannerPageChangeListener(SlideBannerComponent slideBannerComponent) {
        this.component = slideBannerComponent;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        SlideBannerComponent slideBannerComponent = this.component;
        BannerChangedListener bannerPageListener = slideBannerComponent.listener;
        // When no listener is set, the report is skipped as well as the notification.
        if (bannerPageListener == null) {
            return;
        }
        // position must index pages, and the item there must be non-null because getImage() is called
        // on it directly.
        bannerPageListener.onBannerChanged(position, ((StoreItemInfo) slideBannerComponent.pages.get(position)).getImage(), (StoreItemInfo) slideBannerComponent.pages.get(position));
        // The page is fetched from pages a third time for the report, so pages must not change
        // between these calls.
        slideBannerComponent.report((StoreItemInfo) slideBannerComponent.pages.get(position), "1", position);
    }
}
