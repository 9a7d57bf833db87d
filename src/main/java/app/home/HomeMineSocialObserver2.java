/*
 * Turns a cached entry into the social block of the mine page: the cache data is parsed as
 * SocialInfo, kept on the fragment and shown in the page layout. When the cache read fails, the
 * same layout gets a fixed icon and title instead.
 */
package app.home;

import cache2.CacheObserver;

import com.ixtarex.buenovela.databinding.FragmentHomeMineBinding;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.SocialInfo;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import app.util4.GsonUtils;

// HomeMineFragment 社交信息缓存回调
public final class HomeMineSocialObserver2 extends CacheObserver {
    public final HomeMineFragment fragment;

    public HomeMineSocialObserver2(HomeMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Cache cache) {
        // A null cache changes nothing, unlike onFail, which sets a default icon and title.
        if (cache == null) return;
        // The fragment field and the layout change only when parsing returns a non-null
        // SocialInfo, so an unusable payload leaves the earlier value and view in place.
        SocialInfo socialInfo = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
        if (socialInfo != null) {
            fragment.fbSocialInfo = socialInfo;
            fragment.binding.fbPageLayout.setDataInfo(fragment.fbSocialInfo);
        }
    }

    @Override
    public final void onFail() {
        fragment.binding.fbPageLayout.setLeftImageView(2131231321);
        fragment.binding.fbPageLayout.setLayoutTitle(fragment.getString(2131953031));
    }
}
