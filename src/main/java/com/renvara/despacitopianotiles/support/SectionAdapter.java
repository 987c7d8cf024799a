/*
 * Flattens an ordered set of sections into one RecyclerView list, where each section adds an
 * optional header, then either its content rows or a single loading, failed or empty row, then an
 * optional footer. Sections keep their insertion order. addSection gives each one its own block of
 * six view-type numbers, so onCreateViewHolder can route a view type back to its section and
 * getItemViewType can encode both the section and the row kind. Positions are resolved by walking
 * the visible sections and summing their item counts. A section's adapter reference is set only by
 * addSection, so calls such as setState must come after adding it.
 */
package com.renvara.despacitopianotiles.support;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Width of each section's view-type block; the six VIEW_TYPE constants are offsets within that
     * block.
     */
    private static final int viewTypeQty = 6;
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_LOADED = 2;
    public static final int VIEW_TYPE_LOADING = 3;
    public static final int VIEW_TYPE_FAILED = 4;
    public static final int VIEW_TYPE_EMPTY = 5;

    /**
     * Keyed by tag in insertion order, which is also the display order of the sections.
     */
    private final Map<String, Section> sections;
    /**
     * Base of each section's view-type block: 0 for the first added section, 6 for the second, and
     * so on.
     */
    private final Map<String, Integer> sectionViewTypeNumbers;

    /**
     * Next free block base, advanced by viewTypeQty on every addSection.
     */
    private int viewTypeCount = 0;

    public SectionAdapter() {
        sections = new LinkedHashMap<>();
        sectionViewTypeNumbers = new LinkedHashMap<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Finds the block that contains viewType and subtracts its base to get the local type;
        // e.g. with two sections, type 9 falls in the second block [6, 12) and becomes 3, a
        // loading row. If no block matches, the holder stays null.
        for (Map.Entry<String, Integer> entry : sectionViewTypeNumbers.entrySet()) {
            if (viewType >= entry.getValue() && viewType < entry.getValue() + viewTypeQty) {
                int vType = viewType - entry.getValue();
                Section section = sections.get(entry.getKey());
                viewHolder = section.createViewHolder(parent, vType);
            }
        }
        return viewHolder;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int startIndex = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            int sectionItemCount = section.getItemCount();
            // The position lies in this section when it falls in [startIndex, startIndex + count -
            // 1]; the first row is the header and the last is the footer when present, and every
            // other row goes through the section's state.
            if (position >= startIndex && position <= startIndex + sectionItemCount - 1) {
                if (section.hasHeader() && position == startIndex) {
                    getSection(position).bindViewHolder(viewHolder, getItemPositionInSection(position), VIEW_TYPE_HEADER);
                } else if (section.hasFooter() && position == startIndex + sectionItemCount - 1) {
                    getSection(position).bindViewHolder(viewHolder, getItemPositionInSection(position), VIEW_TYPE_FOOTER);
                } else {
                    // -1 matches neither header nor footer, so bindViewHolder dispatches on the
                    // section state instead.
                    getSection(position).bindViewHolder(viewHolder, getItemPositionInSection(position), -1);
                }
                return;
            }
            // Hidden sections were skipped above, so they take up no positions.
            startIndex += sectionItemCount;
        }
        // Reached when the position is negative or at least getItemCount().
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public int getItemViewType(int position) {
        int startIndex = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            int sectionItemCount = section.getItemCount();
            if (position >= startIndex && position <= startIndex + sectionItemCount - 1) {
                // Adds the section's block base to a local type; e.g. the second section (base 6)
                // in LOADED state yields 6 + 2 = 8 for its content rows.
                int currentStartIndex = sectionViewTypeNumbers.get(entry.getKey());
                if (section.hasHeader() && position == startIndex) {
                    return currentStartIndex + VIEW_TYPE_HEADER;
                } else if (section.hasFooter() && position == startIndex + sectionItemCount - 1) {
                    return currentStartIndex + VIEW_TYPE_FOOTER;
                } else {
                    // Every row that is not a header or footer takes one type from the state, so
                    // all rows of a loaded list share the item layout.
                    switch (section.getState()) {
                        case Section.LOADING:
                            return currentStartIndex + VIEW_TYPE_LOADING;
                        case Section.LOADED:
                            return currentStartIndex + VIEW_TYPE_LOADED;
                        case Section.FAILED:
                            return currentStartIndex + VIEW_TYPE_FAILED;
                        case Section.EMPTY:
                            return currentStartIndex + VIEW_TYPE_EMPTY;
                        default:
                            throw new IllegalStateException("Invalid state");
                    }
                }
            }
            startIndex += sectionItemCount;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    public int getSectionItemViewType(int position) {
        // Strips the block base back to a VIEW_TYPE constant; because every base is a multiple of
        // six, 8 % 6 gives 2, VIEW_TYPE_LOADED.
        return getItemViewType(position) % viewTypeQty;
    }

    @Override
    public int getItemCount() {
        // Counts visible sections only, matching the walk used by the position lookups.
        int itemCount = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            itemCount += section.getItemCount();
        }
        return itemCount;
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public Section getSection(int position) {
        int startIndex = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            int sectionItemCount = section.getItemCount();
            // Returns the visible section whose range of rows contains the position.
            if (position >= startIndex && position <= startIndex + sectionItemCount - 1) return section;
            startIndex += sectionItemCount;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @SuppressWarnings("ConstantConditions")
    private int getItemPositionInSection(int position) {
        int startIndex = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            int sectionItemCount = section.getItemCount();
            if (position >= startIndex && position <= startIndex + sectionItemCount - 1) {
                // Turns an adapter position into an index among the section's content rows by
                // removing the rows before the section and its header; e.g. a section starting at
                // 4 with a header maps position 5 to 0, and the header itself maps to -1.
                return position - startIndex - (section.hasHeader() ? 1 : 0);
            }
            startIndex += sectionItemCount;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    public void addSection(@NonNull Section section) {
        // A random UUID tag keeps each untagged section's key distinct.
        addSection(UUID.randomUUID().toString(), section);
    }

    public void addSection(@NonNull String tag, @NonNull Section section) {
        // Reusing a tag replaces the earlier section at its original place in the order but gives
        // it a fresh view-type block.
        section.setTag(tag);
        // Back-reference used by setState to notify the list and by SectionList.onClick to map
        // positions.
        section.adapter = this;
        sections.put(tag, section);
        sectionViewTypeNumbers.put(tag, viewTypeCount);
        viewTypeCount = viewTypeCount + viewTypeQty;
    }

    public static abstract class Section {
        public static final int LOADING = 0;
        public static final int LOADED = 1;
        public static final int FAILED = 2;
        public static final int EMPTY = 3;

        String title, tag;
        /**
         * state starts as LOADED; a headerLayout of 0 means the section has no header.
         */
        int layout, headerLayout, state = LOADED;
        /**
         * Ids of child views that get click listeners in createViewHolder; when null or empty, no
         * listeners are attached at all, not even on the whole row.
         */
        int[] clickableIds;
        SectionAdapter adapter;

        @IntDef({LOADING, LOADED, FAILED, EMPTY})
        @interface State {
        }

        protected Section(int layout) {
            this.layout = layout;
        }

        protected Section(String title, int layout) {
            this(layout);
            this.title = title;
        }

        protected Section(String title, int headerLayout, int layout) {
            this(layout);
            this.title = title;
            this.headerLayout = headerLayout;
        }

        /**
         * @param viewType header is 0, footer is 1, loaded is 2, loading is 3, failed is 4, empty is 5
         * @return RecyclerView.ViewHolder
         */
        @SuppressLint("SetTextI18n")
        private RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = null;
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    viewHolder = new ViewHolder(parent, getHeaderLayout());
                    break;
                case VIEW_TYPE_FOOTER:
                    viewHolder = new ViewHolder(parent, getFooterLayout());
                    break;
                case VIEW_TYPE_LOADED:
                    viewHolder = new ViewHolder(parent, layout);
                    break;
                case VIEW_TYPE_LOADING:
                    // The loading row is built in code: a vertical LinearLayout with 150-pixel
                    // vertical padding around a ProgressBar 72 pixels tall.
                    LinearLayout loadingLayout = new LinearLayout(parent.getContext());
                    loadingLayout.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
                    loadingLayout.setOrientation(LinearLayout.VERTICAL);
                    loadingLayout.setPadding(0, 150, 0, 150);
                    ProgressBar progressBar = new ProgressBar(parent.getContext());
                    progressBar.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, 72));
                    loadingLayout.addView(progressBar);
                    viewHolder = new ViewHolder(loadingLayout);
                    break;
                case VIEW_TYPE_FAILED:
                case VIEW_TYPE_EMPTY:
                    // Failed and empty rows share a plain centred TextView, which is why the
                    // default onStateFailed and onStateEmpty can cast the row view to TextView.
                    TextView stateView = new TextView(parent.getContext());
                    stateView.setGravity(Gravity.CENTER);
                    stateView.setPadding(0, 128, 0, 128);
                    viewHolder = new ViewHolder(stateView);
                    break;
            }
            if (viewHolder != null && clickableIds != null && clickableIds.length > 0)
                for (int id : clickableIds) {
                    // Each listed id found in this row gets a listener that forwards to onClick
                    // with the holder; ids absent from this kind of row are skipped.
                    View vi = viewHolder.itemView.findViewById(id);
                    if (vi != null) {
                        ViewHolder vh = viewHolder;
                        vi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Section.this.onClick(v, vh);
                            }
                        });
                    }
                    ViewHolder vh = viewHolder;
                    // Content rows of a loaded section also become clickable as a whole, but only
                    // when at least one clickable id was given.
                    if (viewType == VIEW_TYPE_LOADED) viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Section.this.onClick(v, vh);
                        }
                    });
                }

            return viewHolder;
        }

        /**
         * @param viewHolder The ViewHolder instance corresponding to the required item.
         * @param position   The position of the object within the section to bind.
         * @param viewType   The item type of the ViewHolder to bind.
         */
        private void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int viewType) {
            // Header and footer are checked first because those rows ignore the state.
            if (viewType == VIEW_TYPE_HEADER) {
                onBindHeader(viewHolder.itemView, title);
                return;
            }
            if (viewType == VIEW_TYPE_FOOTER) {
                onBindFooter(viewHolder.itemView);
                return;
            }
            switch (state) {
                case LOADED:
                    onBindItem(viewHolder, position);
                    break;
                case LOADING:
                    onStateLoading(viewHolder.itemView);
                    break;
                case FAILED:
                    // Default text with drawable id 0, so no drawable is set unless a subclass
                    // overrides the callback.
                    onStateFailed(viewHolder.itemView, "Failed", 0);
                    break;
                case EMPTY:
                    onStateEmpty(viewHolder.itemView, "Empty", 0);
                    break;
                default:
                    throw new IllegalStateException("Invalid state");
            }
        }

        public int getItemCount() {
            // One row for the content or the state view, plus one each for header and footer;
            // SectionList replaces that single row with its items when loaded.
            int visible = 1;
            if (hasHeader()) visible++;
            if (hasFooter()) visible++;
            return visible;
        }

        public void setState(@State int state) {
            this.state = state;
            // Any state change redraws the whole list; adapter is null until the section is added,
            // so calling this earlier throws.
            adapter.notifyDataSetChanged();
        }

        public int getState() {
            return state;
        }

        public int getSpanCount() {
            return 1;
        }

        public boolean isVisible() {
            return true;
        }

        private void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        /**
         * @return if 0, header will be hidden
         */
        @SuppressWarnings("SameReturnValue")
        protected int getHeaderLayout() {
            return headerLayout;
        }

        boolean hasHeader() {
            // The header exists whenever getHeaderLayout returns a non-zero layout, so subclasses
            // can override either the field or the method.
            return getHeaderLayout() != 0;
        }

        /**
         * @return if 0, footer will be hidden
         */
        protected int getFooterLayout() {
            // No footer by default; a subclass returns a layout id to add one as the last row.
            return 0;
        }

        boolean hasFooter() {
            return getFooterLayout() != 0;
        }

        protected void onStateLoading(@NotNull View view) {
        }

        protected void onStateFailed(@NotNull View view, String errorMessage, @DrawableRes int drawableId) {
            // A drawable is placed above the text only for a non-zero resource id; the text is set
            // in either case.
            if (drawableId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(view.getContext(), drawableId);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            ((TextView) view).setText(errorMessage);
        }

        protected void onStateEmpty(@NotNull View view, String emptyMessage, @DrawableRes int drawableId) {
            if (drawableId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(view.getContext(), drawableId);
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
            ((TextView) view).setText(emptyMessage);
        }

        protected void onBindFooter(@NotNull View view) {
        }

        protected void onBindHeader(@NotNull View view, String title) {
        }

        protected abstract void onBindItem(@NotNull RecyclerView.ViewHolder viewHolder, int position);

        protected void onClick(@NotNull View view, @NotNull ViewHolder holder) {

        }

        public Section setClickableViews(int... clickableIds) {
            this.clickableIds = clickableIds;
            return this;
        }

        /**
         * Holds the row's data binding so SectionList can hand a typed binding to onBindItem and
         * onClick.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ViewDataBinding binding;

            ViewHolder(ViewGroup parent, int layoutId) {
                this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            }

            ViewHolder(View itemView) {
                super(itemView);
                // Binding is attempted on every row view; any exception is swallowed and leaves
                // binding null.
                try {
                    binding = DataBindingUtil.bind(itemView);
                } catch (Exception ignore) {
                }
            }
        }


    }

    /**
     * Section backed by a list of models M, bound through a data binding of type B that comes from
     * the item layout.
     */
    public static abstract class SectionList<M, B> extends Section {
        private final List<M> items;

        protected SectionList(int layout, List<M> items) {
            super(layout);
            // Copies the given list, so later changes to the caller's list do not alter the rows
            // until setItems is called.
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        protected SectionList(String title, int layout, List<M> items) {
            super(title, layout);
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }

        protected SectionList(String title, int headerLayout, int layout, List<M> items) {
            super(title, headerLayout, layout);
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }


        @Override
        public int getItemCount() {
            int itemCount = super.getItemCount();
            switch (state) {
                case LOADED:
                    // A loaded list replaces the base single row with one row per item; e.g. a
                    // header plus 3 items gives 2 + 3 - 1 = 4, and an empty LOADED list leaves
                    // only header and footer.
                    return itemCount + items.size() - 1;
                case LOADING:
                case EMPTY:
                case FAILED:
                    return itemCount;
                default:
                    throw new IllegalStateException("Invalid state");
            }
        }

        public void setItems(List<M> items) {
            this.items.clear();
            this.items.addAll(items);
            // An empty list switches to EMPTY so the placeholder row shows, otherwise LOADED;
            // setState also refreshes the adapter.
            setState(items.size() == 0 ? Section.EMPTY : LOADED);
        }

        /**
         * Returns the internal list itself, so edits to it bypass setItems and its state change
         * and refresh.
         */
        public List<M> getItems() {
            return items;
        }

        /**
         * position is the header-adjusted index from getItemPositionInSection, so it indexes items
         * directly; the binding is cast to B without a check.
         */
        @Override
        protected final void onBindItem(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
            //noinspection unchecked
            onBindItem((B) ((ViewHolder) viewHolder).binding, items.get(position), position);
        }

        protected abstract void onBindItem(@NotNull B binding, M item, int position);

        @Override
        protected void onClick(@NotNull View view, @NotNull ViewHolder holder) {
            super.onClick(view, holder);
            // Maps the holder's current adapter position to its index among items, then passes the
            // typed binding and model to the item-level onClick.
            int position = adapter.getItemPositionInSection(holder.getAdapterPosition());
            //noinspection unchecked
            onClick(view, (B) holder.binding, items.get(position), position);
        }

        protected void onClick(@NotNull View view, @NotNull B binding, M item, int position) {

        }

        @Override
        public SectionList setClickableViews(int... clickableIds) {
            super.setClickableViews(clickableIds);
            return this;
        }


    }


}
