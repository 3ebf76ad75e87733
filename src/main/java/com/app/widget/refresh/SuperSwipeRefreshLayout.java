/*
 * Lays the content child over the padded area with the header placed just above it and the footer
 * just below, then moves all children together by one translationY. detectDrag claims a gesture
 * from onInterceptTouchEvent, or from onTouchEvent when the child leaves it here; each move sets
 * the distance, which shifts the children and reports to the listener. On release the layout
 * either animates to the edge view's height and starts the refresh or load, or animates back to
 * zero. setRefreshing and setLoadMore drive the same animations from code.
 */
package com.app.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Wraps one scrolling child: pulled down at its top it slides a header view in and, released past
 * the header's height, refreshes; pushed up at its bottom it slides a footer view in and,
 * released past the footer's height, loads more. Listeners hear the distances and the results.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    /**
     * Content follows the finger at half speed: a 200px pull moves it 100px.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIM_MS = 200;

    private final int touchSlop;
    private View headerView;
    private View footerView;
    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;
    private boolean pullDownEnabled = true;
    private boolean pushUpEnabled = true;
    /**
     * Both stay true until cleared through setRefreshing(false) or setLoadMore(false), and while
     * either is set detectDrag refuses new gestures.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int dragMode; // 0 none, 1 pulling the header, -1 pushing the footer
    /**
     * Offset in pixels, never negative; offsetMode gives its direction.
     */
    private int distance;
    /**
     * Whether the last distance reached the edge view's height; a release while true starts the
     * refresh or load.
     */
    private boolean distanceEnabled;
    private int offsetMode; // which edge the current distance belongs to
    private ValueAnimator animator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        // The old header is removed first so target() cannot mistake it for the content.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushLoadMoreListener = listener;
    }

    public void setPullDownRefreshEnable(boolean enable) {
        pullDownEnabled = enable;
    }

    public void setPushUpLoadMoreEnable(boolean enable) {
        pushUpEnabled = enable;
    }

    /** Shows the header in its refreshing place (and asks for a refresh), or slides it away. */
    public void setRefreshing(boolean refreshing) {
        // Repeating the current state does nothing, so a second setRefreshing(true) neither
        // restarts the animation nor calls onRefresh again.
        if (refreshing == this.refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            animateTo(1, height(headerView), () -> {
                if (pullRefreshListener != null) {
                    pullRefreshListener.onRefresh();
                }
            });
        } else if (offsetMode == 1) {
            // Slides back only when the current offset belongs to the header, so clearing refresh
            // cannot hide a footer that is showing.
            animateTo(1, 0, null);
        }
    }

    /** Shows the footer and asks for more, or, once a page has arrived, slides it away. */
    public void setLoadMore(boolean loadMore) {
        if (loadMore == loadingMore) {
            return;
        }
        loadingMore = loadMore;
        if (loadMore) {
            animateTo(-1, height(footerView), () -> {
                if (pushLoadMoreListener != null) {
                    pushLoadMoreListener.onLoadMore();
                }
            });
        } else if (offsetMode == -1) {
            // Once the footer is hidden, triggerRequestBottomLayout runs as a subclass hook,
            // unless this animation was cancelled.
            animateTo(-1, 0, this::triggerRequestBottomLayout);
        }
    }

    /** Called when the footer has slid away after loading more. */
    protected void triggerRequestBottomLayout() {
    }

    /**
     * The content is the first child that is neither header nor footer; any later children are
     * laid out but never asked about scrolling.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private static int height(View view) {
        return view == null ? 0 : view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean edge = child == headerView || child == footerView;
            // Every child gets the padded width; header and footer keep their natural height while
            // the content gets exactly the padded height.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    edge ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                            : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == headerView) {
                // The header ends at the top padding edge and the footer starts at the bottom one,
                // so both stay outside the content area until translated in.
                child.layout(left, top - h, left + w, top);
            } else if (child == footerView) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        // Reapplies the offset so children added since the last change get it too.
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detectDrag(ev);
    }

    /** Starts a pull at the child's top or a push at its bottom once the finger has moved enough. */
    private boolean detectDrag(MotionEvent ev) {
        View target = target();
        // No new drag while refreshing, loading or settling, or without content.
        if (target == null || refreshing || loadingMore || (animator != null && animator.isRunning())) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull starts only downward past the slop, with pulling enabled, a refresh
                // listener set, and content that cannot scroll further up.
                if (dy > touchSlop && pullDownEnabled && pullRefreshListener != null
                        && !target.canScrollVertically(-1)) {
                    dragMode = 1;
                    // Moves the origin to where the drag was recognised, so the slop does not
                    // count toward the distance.
                    downY = ev.getY();
                } else if (dy < -touchSlop && pushUpEnabled && pushLoadMoreListener != null
                        && !target.canScrollVertically(1)) {
                    dragMode = -1;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragMode == 0) {
            // the child left the gesture to this layout: keep watching it for a pull or a push
            return detectDrag(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Multiplying by dragMode makes movement toward the edge positive in both
                // directions and clamps movement back past the origin to 0; pushing up 300px gives
                // (-300 * -1) * 0.5 = 150.
                int d = (int) (Math.max(0, (ev.getY() - downY) * dragMode) * DRAG_RATE);
                setDistance(d);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = dragMode;
                dragMode = 0;
                // Released at or past the edge view's height: the busy flag is set and the layout
                // settles at exactly that height before calling the listener; otherwise it settles
                // back to 0.
                if (distanceEnabled) {
                    if (mode == 1) {
                        refreshing = true;
                        // detectDrag sets this mode only with the listener present, which the
                        // method reference relies on.
                        animateTo(1, height(headerView), pullRefreshListener::onRefresh);
                    } else {
                        loadingMore = true;
                        animateTo(-1, height(footerView), pushLoadMoreListener::onLoadMore);
                    }
                } else {
                    animateTo(mode, 0, null);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(int mode, int to, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        // Set first so setDistance, called from the updates while no drag is active, reports to
        // the right listener.
        offsetMode = mode;
        animator = ValueAnimator.ofInt(distance, to).setDuration(ANIM_MS);
        animator.addUpdateListener(a -> setDistance((Integer) a.getAnimatedValue()));
        if (end != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                // ValueAnimator calls onAnimationEnd after a cancel too, so this flag keeps a
                // cancelled animation from running end.
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    if (!cancelled) {
                        end.run();
                    }
                }
            });
        }
        animator.start();
    }

    private void setDistance(int d) {
        // During a drag the gesture direction picks the edge; during an animation the mode set by
        // animateTo is kept.
        if (dragMode != 0) {
            offsetMode = dragMode;
        }
        distance = d;
        applyOffset();
        // Enabled once the offset reaches the edge view's full height, e.g. 120 or more for a
        // 120px header; d > 0 keeps a missing or zero-height edge view from enabling at rest.
        boolean enabled = d >= height(offsetMode == 1 ? headerView : footerView) && d > 0;
        if (offsetMode == 1 && pullRefreshListener != null) {
            pullRefreshListener.onPullDistance(d);
            // onPullEnable fires only when the state flips, onPullDistance on every update.
            if (enabled != distanceEnabled) {
                pullRefreshListener.onPullEnable(enabled);
            }
        } else if (offsetMode == -1 && pushLoadMoreListener != null) {
            pushLoadMoreListener.onPushDistance(d);
            if (enabled != distanceEnabled) {
                pushLoadMoreListener.onPushEnable(enabled);
            }
        }
        distanceEnabled = enabled;
    }

    private void applyOffset() {
        // Positive moves everything down for the header, negative up for the footer: distance 80
        // in mode -1 lifts all children 80px.
        float y = offsetMode * distance;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(y);
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }
}
