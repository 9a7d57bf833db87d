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
    public final void onPageScrollStateChanged(int i10) {
    }

    @Override
    public final void onPageScrolled(int i10, float f10, int i11) {
    }

    @Override
    public final void onPageSelected(int i10) {
        SlideBannerFristComponent slideBannerFristComponent = this.component;
        BannerChangedListener bannerPageListener = slideBannerFristComponent.listener;
        // With no listener set, the title lines are not updated and the page exposure is not
        // reported.
        if (bannerPageListener == null) {
            return;
        }
        bannerPageListener.onBannerChanged(i10, ((StoreItemInfo) slideBannerFristComponent.pages.get(i10)).getImage(), (StoreItemInfo) slideBannerFristComponent.pages.get(i10));
        StoreItemInfo storeItemInfo = (StoreItemInfo) slideBannerFristComponent.pages.get(i10);
        if (storeItemInfo != null) {
            // The two text lines follow the selected page's name and descTxt, and are set before
            // the exposure ("1") report.
            slideBannerFristComponent.binding.slideBannerT1.setText(storeItemInfo.getName());
            slideBannerFristComponent.binding.slideBannerT2.setText(storeItemInfo.descTxt);
        }
        slideBannerFristComponent.report(storeItemInfo, "1", i10);
    }
}
