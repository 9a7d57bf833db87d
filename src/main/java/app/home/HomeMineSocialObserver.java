/*
 * Cache callback for the Mine fragment's social account row. A cached SocialInfo JSON fills the
 * row and is kept on the fragment, while a failure shows the default image and the binding prompt.
 */
package app.home;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentHomeMineBinding;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.SocialInfo;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;

import app.util4.GsonUtils;
import cache2.CacheObserver;

public final class HomeMineSocialObserver extends CacheObserver {
    public final HomeMineFragment fragment;

    public HomeMineSocialObserver(HomeMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail() {
        // This assumes fragment.binding is set; the row is reset to the default icon and the bind
        // title string.
        HomeMineFragment fragment = this.fragment;
        ((FragmentHomeMineBinding) fragment.binding).insPageLayout.setLeftImageView(R.mipmap.baseui_ic_default);
        ((FragmentHomeMineBinding) fragment.binding).insPageLayout.setLayoutTitle(fragment.getString(R.string.fic_ins_binding));
    }

    @Override
    public void onSuccess(Cache cache) {
        // Unlike onFail, a null cache leaves the row untouched, so whatever was shown before
        // stays.
        if (cache == null) {
            return;
        }
        HomeMineFragment fragment = this.fragment;
        SocialInfo socialInfo = (SocialInfo) GsonUtils.fromJson(cache.getData(), SocialInfo.class);
        // JSON that parses to null is ignored the same way. insSocialInfo is assigned before the
        // view, so the field and the row match.
        if (socialInfo != null) {

            fragment.insSocialInfo = socialInfo;
            ((FragmentHomeMineBinding) fragment.binding).insPageLayout.setDataInfo(socialInfo);
        }
    }

}
