/*
 * Contract for an object that supplies a View together with the RelativeLayout params for placing
 * it.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface PageHolder extends ViewPager.w_2 {

    RelativeLayout.LayoutParams getParams();

    View getView();
}
