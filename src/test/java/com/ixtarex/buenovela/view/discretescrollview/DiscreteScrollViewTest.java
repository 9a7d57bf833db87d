/*
 * Checks that DiscreteScrollView centres its current item, scales the others through the item
 * transformer and reports each new current item to its listeners. Five 100 by 100 items sit in a
 * 300 by 100 view. The test lays the view out by hand, since it is attached to no window, and lays
 * it out again after scrolling so the new position takes effect.
 */
package com.ixtarex.buenovela.view.discretescrollview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.discretescrollview.transform.ScaleTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscreteScrollViewTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 100);
    }

    @Test
    public void centresTheCurrentItemAndReportsEachNewOne() {
        DiscreteScrollView dsv = new DiscreteScrollView(RuntimeEnvironment.getApplication());
        List<Integer> changed = new ArrayList<>();
        // The listener records each position reported as the new current item.
        dsv.addOnItemChangedListener((holder, position) -> changed.add(position));
        ScaleTransformer.Builder builder = new ScaleTransformer.Builder();
        dsv.setItemTransformer(builder.build());
        dsv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        layout(dsv);
        View first = dsv.getLayoutManager().findViewByPosition(0);
        // Centred means (300 - 100) / 2 = 100 from the left.
        assertEquals(100, first.getLeft());
        assertEquals(1f, first.getScaleX(), 0.001f);
        // One whole item from the centre, the default-built transformer gives a scale of 0.8,
        // while the centre item stays at 1.
        assertEquals(0.8f, dsv.getLayoutManager().findViewByPosition(1).getScaleX(), 0.001f);

        dsv.scrollToPosition(3);
        layout(dsv);

        assertEquals(100, dsv.getLayoutManager().findViewByPosition(3).getLeft());
        // Position 0 is reported on the first layout and 3 after the jump; the positions passed
        // over are not reported.
        assertEquals(List.of(0, 3), changed);
    }
}
