/*
 * onScrolled records the direction of the latest scroll step, and onScrollStateChanged reads that
 * flag once the list comes to rest. The layout manager must be a LinearLayoutManager, or the cast
 * throws.
 */
package com.evsatro.runfast.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a scroll downwards comes to rest on the last item.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private boolean isScrollingDown;

    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Fires only at idle, only after a downward step, and only when the final item is fully
        // visible; a last item that is partly cut off does not count.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrollingDown
                && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the last onScrolled before rest decides; a step with dy 0 or an upward step clears
        // the flag.
        isScrollingDown = dy > 0;
    }
}
