/*
 * Shows a language list with three item types. Types 0 and 2 share the standard binding, and type
 * 1 uses a split binding that separates the bracketed part of the name. selectedPosition marks the
 * chosen row, and a click sets it and triggers a full rebind. Whichever row is bound at the
 * selected position reports its code and name to selectionListener.
 */
package com.obnotro.pure.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.media.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.model.response.LanguageInfo;

import java.util.List;

import unnamed.ViewUtils;

public class LanguageChooseListAdapter extends BaseMultiItemQuickAdapter<LanguageInfo, BaseViewHolder> {


    public int selectedPosition = -1;
    public LanguageSelectListener selectionListener;

    public LanguageChooseListAdapter(List<LanguageInfo> data,
                                     Context mContext, LanguageSelectListener selectionListener) {
        super(data);
        // item types: 0 standard, 2 tag, 1 split
        addItemType(0, 2131493077);
        addItemType(2, 2131493078);
        addItemType(1, 2131493079);
        this.mContext = mContext;
        this.selectionListener = selectionListener;
    }

    /**
     * Returns the text between the first "(" and the first ")"; for example, "Deutsch (German)"
     * gives "German". A missing bracket, a ")" before the "(", or empty brackets return the input
     * unchanged.
     */
    public final String extractBracketedText(String input) {
        int openBrackets = input.indexOf("(");
        int closeBrackets = input.indexOf(")");

        if (openBrackets == -1 || closeBrackets == -1 || openBrackets > closeBrackets) {
            return input;
        }
        String result = input.substring(openBrackets + 1, closeBrackets);
        if (TextUtils.isEmpty(result)) {
            return input;
        }
        return result;
    }

    @Override
    public void convert(BaseViewHolder holder, LanguageInfo item) {
        switch (holder.getItemViewType()) {
            case 0:
                bindStandardItem(holder, item);
                break;
            case 1:
                bindSplitItem(holder, item);
                break;
            case 2:
                bindStandardItem(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * The listener is notified each time the selected row is bound, not only on a click, so a
     * rebind can report the same choice again.
     */
    public final void bindStandardItem(BaseViewHolder holder, LanguageInfo item) {
        holder.setText(2131296920, item.languageName);
        int itemPosition = holder.getAdapterPosition();
        if (itemPosition == selectedPosition) {
            ViewUtils.setBackgroundRes(holder.getView(2131297209), 2131231324);
            selectionListener.onLanguageSelected(item.languageCode, item.languageName);
        } else {
            ViewUtils.setBackgroundRes(holder.getView(2131297209), 2131231237);
        }
        // The click uses the position read at bind time, not the position at the moment of the
        // tap.
        holder.itemView.setOnClickListener(view -> setSelectedPosition(itemPosition));
    }

    public final void bindSplitItem(BaseViewHolder holder, LanguageInfo item) {
        String languageName = extractBracketedText(item.languageName);
        // Removes the bracketed part, so "Deutsch (German)" leaves "Deutsch ", which is trimmed
        // below. With no brackets nothing matches, and both views show the full name.
        String languageNameFull = item.languageName.replace("(" + languageName + ")", "");
        ViewUtils.setText(holder.getView(R.id.title), languageName.trim());
        ViewUtils.setText(holder.getView(2131297376), languageNameFull.trim());
        ViewUtils.setImageResource(holder.getView(2131296365), item.background);
        int itemPosition = holder.getAdapterPosition();
        if (itemPosition == selectedPosition) {
            ViewUtils.setVisibility(holder.getView(2131296739), View.VISIBLE);
            selectionListener.onLanguageSelected(item.languageCode, item.languageName);
        } else {
            ViewUtils.setVisibility(holder.getView(2131296739), View.GONE);
        }
        holder.itemView.setOnClickListener(view -> setSelectedPosition(itemPosition));
    }


    public void setSelectedPosition(int position) {
        // Re-selecting the same row does nothing. Otherwise the whole list rebinds so the old row
        // loses its highlight.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public interface LanguageSelectListener {
        void onLanguageSelected(String languageCode, String languageName);
    }
}
