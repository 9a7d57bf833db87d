package xs;

import io.bidmachine.AdListener;
import io.bidmachine.banner.BannerView;

/**
 * {@link AdListener} for {@link BannerView}.
 */
public interface BannerAdListener extends AdListener<BannerView> {

}
