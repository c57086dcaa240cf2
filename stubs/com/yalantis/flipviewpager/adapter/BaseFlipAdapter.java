/*
 * Shows a row's new page at once, with no flip animation, whereas the library turns pages in 3D as
 * the finger drags. The page in view is kept per row in pages, so a recycled FlipRow shows that
 * page again and getItem follows it.
 */
package com.yalantis.flipviewpager.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.yalantis.flipviewpager.utils.FlipSettings;

import java.util.List;

/**
 * Stand-in for the flip list library's adapter (no registry serves the library), written from
 * the app's calls. Each row holds two items and shows one of the subclass's pages, starting on the
 * settings' default page; a swipe to the left turns to the previous page, one to the right to the
 * next. A tap on a row is the list's item click, and a row's item is the one whose page is in view:
 * the second on the last page, else the first.
 */
public abstract class BaseFlipAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final FlipSettings settings;
    private final SparseIntArray pages = new SparseIntArray();

    public BaseFlipAdapter(Context context, List<T> items, FlipSettings settings) {
        this.context = context;
        this.items = items;
        this.settings = settings;
    }

    public abstract View getPage(int position, View convertView, ViewGroup parent, T first, T second);

    public abstract int getPagesCount();

    @Override
    public int getCount() {
        return (items.size() + 1) / 2;
    }

    @Override
    public T getItem(int row) {
        return item(2 * row + (page(row) == getPagesCount() - 1 ? 1 : 0));
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        FlipRow view = convertView instanceof BaseFlipAdapter.FlipRow ? (FlipRow) convertView : new FlipRow();
        view.show(row, page(row));
        return view;
    }

    private int page(int row) {
        return pages.get(row, settings.getDefaultPage());
    }

    private T item(int index) {
        return index < items.size() ? items.get(index) : null;
    }

    private class FlipRow extends FrameLayout {
        private final FrameLayout pager = new FrameLayout(context);
        private final View[] pageViews = new View[getPagesCount()];
        private int row;
        private float downX;

        FlipRow() {
            super(context);
            addView(pager);
        }

        void show(int row, int page) {
            this.row = row;
            pages.put(row, page);
            View view = getPage(page, pageViews[page], pager, item(2 * row), item(2 * row + 1));
            pageViews[page] = view;
            pager.removeAllViews();
            pager.addView(view);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float distance = event.getX() - downX;
                int page = page(row) + (distance < 0 ? -1 : 1);
                if (Math.abs(distance) <= ViewConfiguration.get(context).getScaledTouchSlop()) {
                    ((AdapterView<?>) getParent()).performItemClick(this, row, row);
                } else if (page >= 0 && page < getPagesCount()) {
                    show(row, page);
                }
            }
            return true;
        }
    }
}
