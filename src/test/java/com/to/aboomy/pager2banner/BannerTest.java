package com.to.aboomy.pager2banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen's bottom banner: several pages, autoplay every pa ms, a page callback. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void autoplayTurnsPagesAndLoopsBackToTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        activity.setContentView(banner, new ViewGroup.LayoutParams(480, 200));
        List<Integer> pages = new ArrayList<>();
        banner.d(true);
        banner.pa = 5000L;
        banner.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }
            @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        banner.p = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                pages.add(position);
            }
        };

        for (int i = 0; i < 4; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        }
        assertEquals(List.of(1, 2, 0, 1), pages);
        // Past the last page the pager stands on the real first page again, not on a copy.
        assertEquals(banner.ppu + 1, banner.l.getCurrentItem());

        banner.I();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        assertEquals(4, pages.size());
    }
}
