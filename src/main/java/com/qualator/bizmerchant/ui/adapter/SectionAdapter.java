/*
 * Flattens a list of sections into one position range in which each section adds one header row
 * followed by its items, so subclasses only supply counts, views, data and ids per (section,
 * index). Every position-based adapter method maps a flat position to a section and an index
 * inside it by walking the sections in order. The results are memoized in sparse arrays keyed by
 * flat position or by section. The section count, item counts and total are computed lazily on
 * first use and dropped by notifyDataSetChanged and notifyDataSetInvalidated, so subclasses must
 * call one of these after their data changes or stale mappings are served.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.qualator.bizmerchant.ui.views.PinnedHeaderListView;

public abstract class SectionAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionCallbacks {

    /**
     * Flat position to section index, filled on demand by getSectionForPosition.
     */
    private SparseArray<Integer> sectionCache = new SparseArray<>();
    /**
     * Flat position to index within its section; a header position maps to -1.
     */
    private SparseArray<Integer> positionCache = new SparseArray<>();
    /**
     * Section index to its item count, not counting the header.
     */
    private SparseArray<Integer> itemCountCache = new SparseArray<>();

    /**
     * -1 means not computed yet; both counters go back to -1 on every data change.
     */
    private int totalCount = -1;
    private int sectionCount = -1;

    @Override
    public void notifyDataSetChanged() {
        // Caches are cleared before super is called because observers read getCount() while they
        // handle the notification.
        sectionCache.clear();
        positionCache.clear();
        itemCountCache.clear();
        totalCount = -1;
        sectionCount = -1;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        sectionCache.clear();
        positionCache.clear();
        itemCountCache.clear();
        totalCount = -1;
        sectionCount = -1;
        super.notifyDataSetInvalidated();
    }

    /**
     * Asked once per data change, because getSectionCount caches the result; a negative result is
     * not cached and makes every loop run zero times.
     */
    public abstract int computeSectionCount();

    /**
     * Returns the item count for one section without its header; the value is kept per section
     * until the next data change.
     */
    public abstract int computeSectionItemCount(int section);

    @Override
    public abstract View getGroupView(int section, View convertView, ViewGroup parent);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract Object getItemData(int section, int position);

    public abstract long getItemIdOf(int section, int position);

    @Override
    public final int getCount() {
        if (totalCount >= 0)
            return totalCount;
        // Example: item counts 2 and 3 give 1+2 + 1+3 = 7 rows.
        int c = 0;
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            // count the section header
            c += 1;
            int itemCount = getCachedSectionItemCount(i);
            c += itemCount;
        }
        totalCount = c;
        return c;
    }

    @Override
    public final Object getItem(int position) {
        // For a header row the index is -1, so getItemData receives position -1.
        int section = getSectionForPosition(position);
        int item = getPositionInSection(position);
        return getItemData(section, item);
    }

    @Override
    public final long getItemId(int position) {
        int section = getSectionForPosition(position);
        int item = getPositionInSection(position);
        return getItemIdOf(section, item);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (isSectionHeader(position)) {
            int section = getSectionForPosition(position);
            return getGroupView(section, convertView, parent);
        } else {
            int section = getSectionForPosition(position);
            int item = getPositionInSection(position);
            return getItemView(section, item, convertView, parent);
        }
    }

    private static int DEFAULT_SECTION_TYPE = 0;
    private static int DEFAULT_ITEM_TYPE = 0;

    public int getItemType(int section, int position) {
        return DEFAULT_ITEM_TYPE;
    }

    public int getItemTypeCount() {
        return 1;
    }

    @Override
    public int getSectionViewType(int section) {
        return DEFAULT_SECTION_TYPE;
    }

    public int getSectionTypeCount() {
        return 1;
    }

    /**
     * Header types start at getItemTypeCount(). With the defaults, items are type 0 and headers
     * type 1, out of a getViewTypeCount() of 2.
     */
    @Override
    public final int getItemViewType(int position) {
        if (isSectionHeader(position)) {
            int section = getSectionForPosition(position);
            // Adding getItemTypeCount() keeps header types above every item type, so item types
            // must lie in 0..getItemTypeCount()-1 and section types in 0..getSectionTypeCount()-1
            // to stay below getViewTypeCount().
            return getItemTypeCount() + getSectionViewType(section);
        } else {
            int section = getSectionForPosition(position);
            int item = getPositionInSection(position);
            return getItemType(section, item);
        }
    }

    @Override
    public final int getViewTypeCount() {
        // ListView requires every getItemViewType result to be below this sum.
        return getSectionTypeCount() + getItemTypeCount();
    }

    @Override
    public final int getSectionForPosition(int position) {
        Integer sec = sectionCache.get(position);
        if (sec != null)
            return sec;
        int sectionCount = getSectionCount();
        int c = 0;
        // Each section spans the range [sectionStartPos, c), which holds its header plus its
        // items.
        for (int i = 0; i < sectionCount; i++) {
            // count the section header
            int sectionStartPos = c;
            c += 1;

            int itemCount = getCachedSectionItemCount(i);
            c += itemCount;
            // Example with counts 2 and 3: position 4 falls in [3, 7), so it belongs to section 1.
            if (position >= sectionStartPos && position < c) {
                sectionCache.put(position, i);
                return i;
            }
        }
        // Positions outside every section, negative ones included, fall back to section 0 and are
        // not cached.
        return 0;
    }

    public int getPositionInSection(int position) {
        Integer pos = positionCache.get(position);
        if (pos != null)
            return pos;
        int c = 0;
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            // count the section header
            int sectionStartPos = c;
            c += 1;

            int itemCount = getCachedSectionItemCount(i);
            c += itemCount;
            if (position >= sectionStartPos && position < c) {
                // Example: position 4 in section 1, which starts at 3, gives 4 - 4 = 0; the header
                // at 3 gives -1.
                int startPos = sectionStartPos + 1;
                int value = position - startPos;
                positionCache.put(position, value);
                return value;
            }
        }
        // Out-of-range positions give 0 and are not cached.
        return 0;
    }

    /**
     * 是否是分组头部
     */
    @Override
    public final boolean isSectionHeader(int position) {
        // Not cached; the loop walks the section start positions and stops as soon as the position
        // is matched or passed.
        int c = 0;
        int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i++) {
            // A position below the current start lies inside the previous section's items, so it
            // is not a header.
            if (position == c)
                return true;
            else if (position < c)
                return false;
            c += 1; // skip the section header
            c += getCachedSectionItemCount(i);
        }
        // This point is reached for items of the last section and for positions past the end.
        return false;
    }

    /**
     * 对于computeSectionCount、computeSectionItemCount等方法，采用缓存方法提升性能
     */
    private int getCachedSectionItemCount(int section) {
        Integer count = itemCountCache.get(section);
        if (count != null) {
            return count;
        }
        // Each section's count is asked of the subclass once until the caches are cleared.
        int realCount = computeSectionItemCount(section);
        itemCountCache.put(section, realCount);
        return realCount;
    }

    private int getSectionCount() {
        if (sectionCount >= 0)
            return sectionCount;
        int count = computeSectionCount();
        sectionCount = count;
        return count;
    }
}
