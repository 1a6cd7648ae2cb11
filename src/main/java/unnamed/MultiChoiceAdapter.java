/*
 * Adapter for a dialog's multi-choice list that binds each row's checkbox, title, enabled state
 * and background, and keeps the checked positions in selectedIndices. toggleSelection flips one
 * position and hands the new array to updateSelection, which notifies only changed rows with a
 * check or uncheck payload that the payload-aware bind applies to the checkbox alone. Chosen items
 * reach the selection callback at once, or from onComplete when autoDismissEnabled is set and the
 * dialog has action buttons.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class MultiChoiceAdapter extends RecyclerView.Adapter<ItemViewHolder> implements Callback2<CharSequence, TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, ? extends Unit>> {
    public ActionEvent dialog;
    public TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, Unit> selection;
    /**
     * Not null after construction, since a null argument becomes an empty array and
     * setDisabledIndices rejects null.
     */
    public int[] disabledIndices;
    /**
     * Checked positions in the order they were added; the shown methods replace this array rather
     * than editing it.
     */
    public int[] selectedIndices;
    public List<? extends CharSequence> items;
    public final boolean autoDismissEnabled;
    public final boolean alwaysEnablePositive;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RuntimeChecks.requireParameterNotNull(holder, "holder");
        // A row is enabled unless its position appears in disabledIndices.
        holder.setEnabled(!IntArrayUtils.contains(this.disabledIndices, position));
        holder.getCheckBox().setChecked(IntArrayUtils.contains(this.selectedIndices, position));
        holder.getTitleView().setText(this.items.get(position));
        View itemView = holder.itemView;
        RuntimeChecks.requireValueNotNull(itemView, "holder.itemView");
        itemView.setBackground(ListBackgrounds.getItemBackground(this.dialog));
        if (this.dialog.getTypeface() != null) {
            holder.getTitleView().setTypeface(this.dialog.getTypeface());
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.requireParameterNotNull(parent, "parent");
        View view = DialogViewUtils.INSTANCE.inflate(parent, this.dialog.getContext(), LayoutResources.md_listitem_multichoice);
        ItemViewHolder holder = new ItemViewHolder(view, this);
        DialogViewUtils.setTextColor(DialogViewUtils.INSTANCE, holder.getTitleView(), this.dialog.getContext(), Integer.valueOf(ColorResources.md_color_content), null, 4, null);
        // Index 0 holds the widget color and index 1 the unchecked color, passed below in the
        // order unchecked then widget.
        int[] intColors = ThemeColors.resolveColors(this.dialog, new int[]{ColorResources.md_color_widget, ColorResources.md_color_widget_unchecked}, null, 2, null);
        AppCompatCheckBox checkBox = holder.getCheckBox();
        CompoundButtonCompat.setButtonTintList(checkBox, DialogViewUtils.INSTANCE.createColorStateList(this.dialog.getContext(), intColors[1], intColors[0]));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, List<Object> payloads) {
        RuntimeChecks.requireParameterNotNull(holder, "holder");
        RuntimeChecks.requireParameterNotNull(payloads, "payloads");
        // Only the first payload is examined.
        Object payload = CollectionUtils.firstOf(payloads);
        // These are the markers updateSelection sends: Singleton checks the box, SingletonHolder
        // unchecks it.
        if (RuntimeChecks.areEqual(payload, Singleton.INSTANCE)) {
            holder.getCheckBox().setChecked(true);
        } else if (RuntimeChecks.areEqual(payload, SingletonHolder.INSTANCE)) {
            holder.getCheckBox().setChecked(false);
        } else {
            // Any other payload falls back to the base class, which performs a full bind through
            // the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final void toggleSelection(int index) {
        // Works on a list copy; remove(Integer.valueOf) removes by value, not by position. With
        // selection [1, 3], toggling 3 gives [1] and toggling 0 gives [1, 3, 0].
        List<Integer> currentSelection = IntArrayUtils.toList(this.selectedIndices);
        if (currentSelection.contains(index)) {
            currentSelection.remove(Integer.valueOf(index));
        } else {
            currentSelection.add(index);
        }

        this.updateSelection(CollectionUtils.toIntArray(currentSelection));
        // With auto-dismiss and action buttons, only the positive button changes, enabled when
        // alwaysEnablePositive is set or anything is selected; the callback is not called here.
        if (this.autoDismissEnabled && DialogExt.hasActionButtons(this.dialog)) {
            DialogExt.setActionButtonEnabled(this.dialog, WhichButton.POSITIVE, this.alwaysEnablePositive || this.selectedIndices.length != 0);
        } else {
            // Otherwise the selected items are collected in selectedIndices order and reported
            // right away.
            List<? extends CharSequence> allItems = this.items;
            int[] indices = this.selectedIndices;
            List<CharSequence> selectedItems = new ArrayList<>();
            for (int selectedIndex : indices) {
                selectedItems.add(allItems.get(selectedIndex));
            }

            TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, Unit> selection = this.selection;
            if (selection != null) {
                selection.apply(this.dialog, this.selectedIndices, selectedItems);
            }
            // Dismissal needs the dialog's own auto-dismiss flag and no action buttons.
            if (this.dialog.isAutoDismissEnabled() && !DialogExt.hasActionButtons(this.dialog)) {
                this.dialog.dismiss();
            }
        }

    }

    /**
     * Stores the new array first so any later full bind reads it. It then sends an uncheck payload
     * for positions only in the old array and a check payload for positions only in the new one:
     * old [0, 2] and new [2, 4] uncheck row 0, check row 4 and leave row 2 alone.
     */
    public final void updateSelection(int[] newSelection) {
        int[] oldSelection = this.selectedIndices;
        this.selectedIndices = newSelection;

        for (int oldIndex : oldSelection) {
            if (!IntArrayUtils.contains(newSelection, oldIndex)) {
                this.notifyItemChanged(oldIndex, SingletonHolder.INSTANCE);
            }
        }

        for (int index : newSelection) {
            if (!IntArrayUtils.contains(oldSelection, index)) {
                this.notifyItemChanged(index, Singleton.INSTANCE);
            }
        }

    }

    /**
     * Full refresh, since any row's enabled state may change.
     */
    public void setDisabledIndices(int[] indices) {
        RuntimeChecks.requireParameterNotNull(indices, "indices");
        this.disabledIndices = indices;
        this.notifyDataSetChanged();
    }

    /**
     * Reports only when something is selected or alwaysEnablePositive is set; in the latter case
     * an empty index array and item list can be reported.
     */
    @Override
    public void onComplete() {
        if (this.alwaysEnablePositive || this.selectedIndices.length != 0) {
            List<? extends CharSequence> allItems = this.items;
            int[] indices = this.selectedIndices;
            List<CharSequence> selectedItems = new ArrayList<>();
            for (int selectedIndex : indices) {
                selectedItems.add(allItems.get(selectedIndex));
            }

            TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, Unit> selection = this.selection;
            if (selection != null) {
                selection.apply(this.dialog, this.selectedIndices, selectedItems);
            }
        }

    }

    /**
     * A null selection keeps the current callback; every row is rebound.
     */
    public void updateItems(List<? extends CharSequence> items, TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, Unit> selection) {
        RuntimeChecks.requireParameterNotNull(items, "items");
        this.items = items;
        if (selection != null) {
            this.selection = selection;
        }

        this.notifyDataSetChanged();
    }
    /**
     * disabledIndices and selection may be null; dialog, items and initialSelection may not.
     */
    public MultiChoiceAdapter(ActionEvent dialog, List<? extends CharSequence> items, int[] disabledIndices, int[] initialSelection, boolean autoDismissEnabled, boolean alwaysEnablePositive, TriFunction2<? super ActionEvent, ? super int[], ? super List<? extends CharSequence>, Unit> selection) {
        super();
        RuntimeChecks.requireParameterNotNull(dialog, "dialog");
        RuntimeChecks.requireParameterNotNull(items, "items");
        RuntimeChecks.requireParameterNotNull(initialSelection, "initialSelection");
        this.dialog = dialog;
        this.items = items;
        this.autoDismissEnabled = autoDismissEnabled;
        this.alwaysEnablePositive = alwaysEnablePositive;
        this.selection = selection;
        this.selectedIndices = initialSelection;
        int[] disabled = disabledIndices;
        if (disabledIndices == null) {
            disabled = new int[0];
        }

        this.disabledIndices = disabled;
    }
}
