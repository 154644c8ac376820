package com.pelralia.home.utils.bookpage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A paged reader: the adapter's items are pages as wide as the view, turned by a swipe or by
 * onExpectNext/onExpectPrevious (the next and previous buttons or page areas). The listener hears of
 * every page the reader settles on. Being a RecyclerView, it binds the pages through the adapter's
 * own holders and follows its change notifications. Java, so that Kotlin may write both
 * setAdapter(x) and adapter = x, setFlipMode(3) and flipMode = 3.
 */
public class BookView extends RecyclerView {

    public interface OnPositionChangedListener {
        void onChanged(boolean arriveNext, int curPosition);
    }

    /** Turn animation: 0 turns at once, any other mode slides the page over. */
    private int flipMode = 1;
    private int position;
    private OnPositionChangedListener listener;
    private final LinearLayoutManager pages;

    public BookView(@NonNull Context context) {
        this(context, null);
    }

    public BookView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(pages);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (state == SCROLL_STATE_IDLE) arrive(pages.findFirstCompletelyVisibleItemPosition());
            }
        });
    }

    public int getFlipMode() {
        return flipMode;
    }

    public void setFlipMode(int flipMode) {
        this.flipMode = flipMode;
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    public void onExpectNext() {
        turnTo(position + 1);
    }

    public void onExpectPrevious() {
        turnTo(position - 1);
    }

    public void onClickNextArea() {
        onExpectNext();
    }

    public void onClickPreviousArea() {
        onExpectPrevious();
    }

    private void turnTo(int target) {
        Adapter<?> adapter = getAdapter();
        if (adapter == null || target < 0 || target >= adapter.getItemCount()) return;
        if (flipMode == 0) {
            scrollToPosition(target);
            arrive(target);
        } else {
            smoothScrollToPosition(target);
        }
    }

    private void arrive(int target) {
        if (target == NO_POSITION || target == position) return;
        boolean next = target > position;
        position = target;
        if (listener != null) listener.onChanged(next, target);
    }

    /** A new adapter opens at its first page. */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        position = 0;
    }
}
