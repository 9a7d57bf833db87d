/*
 * Dagger module that only stores four constructor arguments in public final fields: two style
 * objects and two generic wrappers parameterized by a rewarded callback and a bulk order adapter.
 */
package inject;

import androidx.annotation.NonNull;

import callbacks.RewardedCallback;
import fills.FillStyle;
import orders.BulkOrderAdapter;
import styles.ElementStyle;

/**
 * Because its constructor takes arguments, Dagger cannot create this module itself. An instance
 * must be passed to the component's builder.
 */
@dagger.Module
public final class BarcodeModule {

    public final ElementStyle elementStyle;
    public final FillStyle fillStyle;
    public final ck.novelApp_2<RewardedCallback> encoderProvider;
    public final ck.novelApp_2<BulkOrderAdapter> writerProvider;

    public BarcodeModule(@NonNull final ElementStyle elementStyle,
                         @NonNull final FillStyle fillStyle,
                         @NonNull final ck.novelApp_2<RewardedCallback> encoderProvider,
                         @NonNull final ck.novelApp_2<BulkOrderAdapter> writerProvider) {
        this.elementStyle = elementStyle;
        this.fillStyle = fillStyle;
        this.encoderProvider = encoderProvider;
        this.writerProvider = writerProvider;
    }

}
