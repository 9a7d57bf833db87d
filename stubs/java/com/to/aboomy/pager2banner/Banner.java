package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for pager2banner's Banner (com.to.aboomy:pager2banner, not served): an endless
 * ViewPager2, l. The adapter set is wrapped with ppu copies on each side (the last pages before the
 * first, the first after the last); when the pager comes to rest on a copy it jumps silently to
 * the real page. With autoplay on (d(true)) and more than one page it turns a page every pa ms,
 * paused while touched or detached. The outer callback p hears real positions. ppk is the current
 * position of l.
 */
public class Banner extends RelativeLayout {
    public final ViewPager2 l;
    public ViewPager2.OnPageChangeCallback p;
    public long pa = 2500L;
    public int ppu = 1;
    public int ppk;
    private boolean autoPlay = true;
    private int lastReported = -1;
    private RecyclerView.Adapter adapter;
    private final LoopAdapter loopAdapter = new LoopAdapter();

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && realCount() > 1) {
                ppk++;
                l.setCurrentItem(ppk, true);
                postDelayed(this, pa);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        l = new ViewPager2(context);
        addView(l, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        l.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                ppk = position;
                // The jump off a copy lands on the page already shown, which is not reported again.
                int real = toRealPosition(position);
                if (real != lastReported) {
                    lastReported = real;
                    if (p != null) {
                        p.onPageSelected(real);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (p != null) {
                    p.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != ViewPager2.SCROLL_STATE_SETTLING) {
                    leaveCopy();
                }
                if (p != null) {
                    p.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return l;
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int toRealPosition(int position) {
        int count = realCount();
        if (count <= 1) {
            return Math.max(position, 0);
        }
        return ((position - ppu) % count + count) % count;
    }

    /** On a copy at either end, jumps without animation to the real page it shows. */
    private void leaveCopy() {
        int count = realCount();
        if (count <= 1) {
            return;
        }
        int target = ppk < ppu ? ppk + count : ppk >= ppu + count ? ppk - count : ppk;
        if (target != ppk) {
            l.setCurrentItem(target, false);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(loopAdapter.observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(loopAdapter.observer);
        l.setAdapter(loopAdapter);
        ppk = realCount() > 1 ? ppu : 0;
        lastReported = -1;
        l.setCurrentItem(ppk, false);
        o();
    }

    /** Sets autoplay; off also stops a running turn. */
    public void d(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            o();
        } else {
            I();
        }
    }

    /** Starts turning pages, from a full interval, when autoplay is on and there are two pages or more. */
    public void o() {
        I();
        if (autoPlay && realCount() > 1) {
            postDelayed(turn, pa);
        }
    }

    /** Stops turning pages. */
    public void I() {
        removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            I();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            o();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        o();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        I();
    }

    /** The pages of the adapter set, with the copies at both ends; holders come from that adapter. */
    private final class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @Override
        public int getItemCount() {
            int count = realCount();
            return count > 1 ? count + 2 * ppu : count;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toRealPosition(position));
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, toRealPosition(position));
        }
    }
}
