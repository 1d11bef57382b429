/*
 * Custom View that draws a looping vertical reel from slot-item views it never adds as children,
 * and animates it. setSlotItems builds one view per item, setNumberOfVisibleItems splits the
 * view's height into that many equal slots, and scroll animates the shared offset and redraws each
 * frame. When an animation ends, the listener gets the item under the centre line. offset carries
 * over from one scroll to the next, so every scroll continues from where the last one stopped.
 */
package com.garriria.launcher.slot.inPick.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.garriria.launcher.reel.adapter.item.SlotItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A reel: the views of its slot items one under another, in a loop, a given number of them
 * visible at a time. Scrolling moves the items up; where it stops, the item on the centre line
 * is reported by its 1-based position.
 */
public class WheelView extends View {

    public interface OnScrollFinishedListener {
        void onScrollFinished(int currentPosition);
    }

    private final List<View> itemViews = new ArrayList<>();
    /**
     * Number of equal slots the view's height is divided into; also sets how many slots onDraw
     * covers.
     */
    private int visibleItems = 1;
    /**
     * Total pixels scrolled, summed over all scrolls and never reset; indexes are wrapped with
     * floorMod, so it may run past one loop or go below zero.
     */
    private int offset;
    private OnScrollFinishedListener scrollFinishedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlotItems(List<SlotItem> items) {
        itemViews.clear();
        for (SlotItem item : items) {
            itemViews.add(item.createView());
        }
        invalidate();
    }

    public void setNumberOfVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public void setScrollFinishedListener(OnScrollFinishedListener listener) {
        scrollFinishedListener = listener;
    }

    /**
     * Moves the reel by distance pixels over time ms, slowing down towards the end.
     */
    public void scroll(int distance, int time) {
        // Each frame sets offset to start plus the animated value, rather than adding to offset,
        // so frames can't compound.
        final int start = offset;
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            offset = start + (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the exact final offset, so the reported position always rests on start +
                // distance, whatever the last frame delivered.
                offset = start + distance;
                invalidate();
                if (scrollFinishedListener != null) {
                    scrollFinishedListener.onScrollFinished(currentPosition());
                }
            }
        });
        animator.start();
    }

    private float itemHeight() {
        // Slot height as a float, e.g. a 500 px view with 5 visible items gives 100 px.
        return getHeight() / (float) visibleItems;
    }

    /** The 1-based position of the item whose slot holds the centre line. */
    private int currentPosition() {
        // Example: height 500, 5 items visible, offset 120: (120 + 250) / 100 = 3.7, which floors
        // to 3 and is reported as 4. With no items, floorMod below throws ArithmeticException.
        int index = (int) Math.floor((offset + getHeight() / 2f) / itemHeight());
        // floorMod keeps the index in 0..size-1 even for negative offsets, e.g. index -1 with 5
        // items gives 4, reported as 5.
        return Math.floorMod(index, itemViews.size()) + 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout getHeight is 0, which would make itemHeight 0 and the slot divisions below
        // meaningless.
        if (itemViews.isEmpty() || getHeight() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        int width = getWidth();
        // Rounded up so adjacent slots leave no gap between them.
        int height = (int) Math.ceil(itemHeight);
        // Index of the slot crossing the top edge, e.g. offset 120 with 100 px slots gives 1. It
        // may be negative, hence floor rather than a cast.
        int first = (int) Math.floor(offset / itemHeight);
        // Draws visibleItems + 1 slots, because a reel stopped between slots shows part of one
        // extra item at the bottom.
        for (int i = first; i <= first + visibleItems; i++) {
            View view = itemViews.get(Math.floorMod(i, itemViews.size()));
            // The item views have no parent to measure and lay them out, so each is sized to the
            // slot here before it is drawn.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            // save and restore undo each slot's translation, so the next slot is placed from the
            // view's own origin.
            canvas.save();
            // Slot i's top relative to the scrolled view, e.g. i = 1 at offset 120 with 100 px
            // slots gives y = -20, partly above the top edge.
            canvas.translate(0, i * itemHeight - offset);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
