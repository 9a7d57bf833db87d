package ui;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page from that page's data item.
 */
public interface PageFactory {

    View createView(Context context, Object data);
}
