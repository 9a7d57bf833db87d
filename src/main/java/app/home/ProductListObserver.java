package app.home;

import androidx.lifecycle.Observer;

import app.network.ThreadPools;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.List;

/**
 * LiveData observer that hands a ProductIdListTask to ThreadPools when a product id list
 * arrives.
 */
public final class ProductListObserver implements Observer {
    public final MainActivity activity;

    public ProductListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        List productIds = (List) value;
        // The list is passed on as received; null or empty lists are not filtered here.
        ThreadPools.execute(new ProductIdListTask(activity, productIds));
    }
}
