package com.app.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner: one page per model, inflated from a layout and bound by an {@link Adapter}, with
 * dots at the bottom. In cycle mode (the default) it wraps around and turns the page every few
 * seconds; otherwise the last page is the end.
 */
public class Banner extends FrameLayout {

    private static final int AUTO_PLAY_MS = 3000;

    private final BViewPager viewPager;
    private final LinearLayout dots;
    private final List<View> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean cycle = true;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (cycle && views.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_PLAY_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new BScroller(context, 800));
        } catch (Exception ignored) {
            // keep the pager's own scroller
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(realPosition(position));
            }
        });
    }

    public void setAdapter(Adapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate<?, ?> delegate) {
        this.delegate = delegate;
    }

    /** Whether the pages wrap around and turn by themselves. */
    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * Shows one page per model, each inflated from layoutResId. Tips are not shown.
     */
    public <M> void setData(int layoutResId, List<M> models, List<String> tips) {
        removeCallbacks(autoPlay);
        this.models = models == null ? new ArrayList<M>() : models;
        views.clear();
        dots.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < this.models.size(); i++) {
            View view = inflater.inflate(layoutResId, viewPager, false);
            final int position = i;
            view.setOnClickListener(new BOnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (delegate != null) {
                        delegate.onBannerItemClick(Banner.this, v, Banner.this.models.get(position), position);
                    }
                }
            });
            views.add(view);
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        dots.setVisibility(views.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return cycle && views.size() > 1 ? Integer.MAX_VALUE : views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                int real = realPosition(position);
                View view = views.get(real);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                if (adapter != null) {
                    adapter.bindBannerItem(Banner.this, view, Banner.this.models.get(real), real);
                }
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (cycle && views.size() > 1) {
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % views.size(), false);
            postDelayed(autoPlay, AUTO_PLAY_MS);
        }
        selectDot(0);
    }

    private int realPosition(int position) {
        return views.isEmpty() ? 0 : position % views.size();
    }

    private void selectDot(int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /** Fills a page's view from its model. */
    public interface Adapter<V extends View, M> {
        void bindBannerItem(Banner banner, V itemView, M model, int position);
    }

    /** Hears taps on a page. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(Banner banner, V itemView, M model, int position);
    }
}
