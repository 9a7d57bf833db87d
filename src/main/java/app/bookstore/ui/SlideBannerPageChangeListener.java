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
    public final void onPageScrollStateChanged(int i10) {
    }

    @Override
    public final void onPageScrolled(int i10, float f10, int i11) {
    }

    @Override
    public final void onPageSelected(int i10) {
        SlideBannerComponent slideBannerComponent = this.component;
        BannerChangedListener bannerPageListener = slideBannerComponent.listener;
        // With no listener set, nothing is reported either, so exposure events depend on a
        // listener being present.
        if (bannerPageListener == null) {
            return;
        }
        // i10 must index pages, and the item there must be non-null because getImage() is called
        // on it directly.
        bannerPageListener.onBannerChanged(i10, ((StoreItemInfo) slideBannerComponent.pages.get(i10)).getImage(), (StoreItemInfo) slideBannerComponent.pages.get(i10));
        slideBannerComponent.report((StoreItemInfo) slideBannerComponent.pages.get(i10), "1", i10);
    }
}
