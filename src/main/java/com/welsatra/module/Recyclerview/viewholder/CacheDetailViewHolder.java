/*
 * Holds one cache-detail row and fills its title, formatted total size and checkbox from a
 * TagGroup.
 */
package com.welsatra.module.Recyclerview.viewholder;

import amazing.model.TagGroup;
import amazing.util.FileSizeFormatter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsatra.module.R;

public class CacheDetailViewHolder extends BaseJunkViewHolder<TagGroup> {
    public TextView title;
    public TextView size;
    public CheckBox checkBox;

    public CacheDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViews();
    }

    private void bindViews() {
        ImageView icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        size = itemView.findViewById(R.id.size);
        checkBox = itemView.findViewById(R.id.check_box);
    }

    @Override
    public void bind(@NonNull BaseJunkViewHolder holder, TagGroup item, int posistion) {
        title.setText(item.getLabel());
        size.setText(FileSizeFormatter.formatFileSize(itemView.getContext(), item.getTotalSize()));
        // The checkbox mirrors isSelected on every bind, so a recycled row never keeps a previous
        // item's state.
        checkBox.setChecked(item.isSelected());
    }
}
