/*
 * One reel symbol; WheelView calls createView once per item and reuses that view.
 */
package com.garriria.launcher.reel.adapter.item;

import android.view.View;

public interface SlotItem {
    /**
     * The view that shows this symbol on a reel.
     */
    View createView();
}
