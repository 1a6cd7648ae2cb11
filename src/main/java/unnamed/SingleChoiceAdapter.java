/*
 * Backs a dialog's single-choice list: each row has a radio button and a title, and the adapter
 * tracks one selectedIndex plus a set of disabled indices. A row tap goes to handleItemClick,
 * which moves the selection through two partial-update payloads. It then either enables the
 * positive button, when autoDismiss is set and the dialog has an input callback, or reports the
 * choice to the selection callback and may dismiss. onComplete reports the current choice to the
 * same callback when it is invoked.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SingleChoiceAdapter extends RecyclerView.Adapter<ChoiceViewHolder> implements Callback2<CharSequence, TriFunction2<? super AppDialog, ? super Integer, ? super CharSequence, ? extends Unit>> {
    /**
     * Read only in handleItemClick: when true and the dialog has an input callback, a tap just
     * enables the positive button.
     */
    public final boolean autoDismiss;
    public AppDialog dialog;
    public List<? extends CharSequence> items;
    public TriFunction2<? super AppDialog, ? super Integer, ? super CharSequence, Unit> selection;
    /**
     * -1 or less means nothing is selected; onComplete checks for that.
     */
    public int selectedIndex;
    /**
     * Rows at these indices are shown disabled; never null, since a null array becomes an empty
     * one.
     */
    public int[] selectedIndices;

    public SingleChoiceAdapter(AppDialog dialog, List<? extends CharSequence> items, int[] selectedIndices, int selectedIndex, boolean autoDismiss, TriFunction2<? super AppDialog, ? super Integer, ? super CharSequence, Unit> selection) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(items, "items");
        this.dialog = dialog;
        this.items = items;
        this.autoDismiss = autoDismiss;
        this.selection = selection;
        this.selectedIndex = selectedIndex;
        this.selectedIndices = selectedIndices == null ? new int[0] : selectedIndices;
    }

    /**
     * The selection moves first, so the radio buttons update even when the callback is deferred.
     */
    public final void handleItemClick(int i) {
        setSelectedIndex(i);
        // In this case the choice waits for the positive button: the button is enabled and the
        // selection callback is not called.
        if (this.autoDismiss && DialogExt.hasInputCallback(this.dialog)) {
            DialogExt.setActionButtonEnabled(this.dialog, DialogButton.POSITIVE, true);
            return;
        }
        TriFunction2<? super AppDialog, ? super Integer, ? super CharSequence, Unit> selection = this.selection;
        if (selection != null) {
            Unit result = selection.apply(this.dialog, Integer.valueOf(i), this.items.get(i));
        }
        // Dismisses only when the dialog's own auto-dismiss is on and it has no input callback;
        // the adapter's autoDismiss field plays no part here.
        if (!this.dialog.isAutoDismissEnabled() || DialogExt.hasInputCallback(this.dialog)) {
            return;
        }
        this.dialog.dismiss();
    }

    public final void setSelectedIndex(int i) {
        int previousIndex = this.selectedIndex;
        // Tapping the row that is already selected changes nothing and redraws no rows.
        if (i == previousIndex) {
            return;
        }
        this.selectedIndex = i;
        // The old row gets SingletonHolder, which unchecks it, and the new row gets Singleton,
        // which checks it, so moving from 2 to 5 redraws only rows 2 and 5 through the payload
        // bind.
        notifyItemChanged(previousIndex, SingletonHolder.INSTANCE);
        notifyItemChanged(i, Singleton.INSTANCE);
    }

    public void setSelectedIndices(int[] indices) {
        Intrinsics.checkNotNullParameter(indices, "indices");
        this.selectedIndices = indices;
        // Any row's enabled state may have changed, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        int i = this.selectedIndex;
        // Nothing is reported without a selection (index -1 or below) or without a callback.
        if (i <= -1 || this.selection == null) {
            return;
        }
        Unit result = this.selection.apply(this.dialog, Integer.valueOf(i), this.items.get(this.selectedIndex));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A row is enabled unless its index is in selectedIndices.
        holder.setEnabled(!ArrayOperations.contains(this.selectedIndices, i));
        holder.getRadioButton().setChecked(this.selectedIndex == i);
        holder.getTitleView().setText(this.items.get(i));
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        Drawable itemBackground = DrawableUtils.getItemBackground(this.dialog);
        view.setBackground(itemBackground);
        Typeface typeface = this.dialog.getTypeface();
        if (typeface != null) {
            holder.getTitleView().setTypeface(typeface);
        }
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.INSTANCE.inflate(parent, this.dialog.getContext(), LayoutResources.md_listitem_singlechoice);
        ChoiceViewHolder choiceViewHolder = new ChoiceViewHolder(inflate, this);
        ViewInflater.applyTextColor$default(ViewInflater.INSTANCE, choiceViewHolder.getTitleView(), this.dialog.getContext(), Integer.valueOf(ColorResources.md_color_content), null, 4, null);
        int[] resolveColors = ThemeUtils.resolveColors$default(this.dialog, new int[]{ColorResources.md_color_widget, ColorResources.md_color_widget_unchecked}, null, 2, null);
        CompoundButtonCompat.setButtonTintList(choiceViewHolder.getRadioButton(), ViewInflater.INSTANCE.colorStateList(this.dialog.getContext(), resolveColors[1], resolveColors[0]));
        return choiceViewHolder;
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Only the first payload is checked: Singleton checks the radio, SingletonHolder unchecks
        // it, and anything else, an empty list included, falls back to the full bind.
        Object firstOrNull = Payloads.firstOrNull(payloads);
        if (Intrinsics.areEqual(firstOrNull, Singleton.INSTANCE)) {
            holder.getRadioButton().setChecked(true);
        } else if (Intrinsics.areEqual(firstOrNull, SingletonHolder.INSTANCE)) {
            holder.getRadioButton().setChecked(false);
        } else {
            super.onBindViewHolder(holder, i, payloads);
        }
    }

    public void updateItems(List<? extends CharSequence> items, TriFunction2<? super AppDialog, ? super Integer, ? super CharSequence, Unit> selection) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // A null selection keeps the previous callback, so callers can replace only the items.
        if (selection != null) {
            this.selection = selection;
        }
        notifyDataSetChanged();
    }
}
