/*
 * Static helper that asks the given HttpDataSource.Factory for a new DataSource and returns it
 * directly.
 */
package player;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public final class DataSourceFactories {

    public static DataSource createDataSource(final HttpDataSource.Factory src) {
        return src.createDataSource();
    }
}
