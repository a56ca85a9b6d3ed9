package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for jaeger's {@code NineGridImageView} (no registry serves it): shows up to nine
 * images as a grid of square cells, three to a row (a single image takes a full row's width
 * at two thirds), each filled by the {@link NineGridImageViewAdapter}. Without images it takes
 * no space.
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> images = new ArrayList<>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
        setImagesData(new ArrayList<>(images));
    }

    /** Shows these images (the first nine), one cell each. */
    public void setImagesData(List<T> data) {
        images.clear();
        if (data != null) {
            images.addAll(data.subList(0, Math.min(MAX_SIZE, data.size())));
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (T image : images) {
            ImageView cell = adapter.generateImageView(getContext());
            addView(cell);
            adapter.onDisplayImage(getContext(), cell, image);
        }
        requestLayout();
    }

    private int columns() {
        return Math.min(COLUMNS, getChildCount());
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        if (getChildCount() == 1) {
            return inner * 2 / 3;
        }
        return (inner - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int size = Math.max(0, cellSize(width));
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (count + columns() - 1) / columns();
        int height = rows * size + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int size = cellSize(r - l);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / columns();
            int column = i % columns();
            int left = getPaddingLeft() + column * (size + gap);
            int top = getPaddingTop() + row * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
