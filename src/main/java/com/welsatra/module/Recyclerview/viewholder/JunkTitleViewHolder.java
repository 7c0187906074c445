/*
 * Section title row that fills the title, formatted total size, selection checkbox and an expand
 * or collapse indicator from a Section.
 */
package com.welsatra.module.Recyclerview.viewholder;

import amazing.model.Section;
import amazing.util.FileSizeFormatter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsatra.module.R;

public class JunkTitleViewHolder extends BaseJunkViewHolder<Section> {
    public TextView title;
    public ImageView icon;
    public TextView size;
    public CheckBox checkBox;

    public JunkTitleViewHolder(View view) {
        super(view);
        bindViews();
    }

    private void bindViews() {
        // Uses section-specific ids, so the layout must define section_title and expand_icon
        // alongside size and check_box.
        title = itemView.findViewById(R.id.section_title);
        icon = itemView.findViewById(R.id.expand_icon);
        size = itemView.findViewById(R.id.size);
        checkBox = itemView.findViewById(R.id.check_box);
    }

    @Override
    public void bind(@NonNull BaseJunkViewHolder holder, Section item, int position) {
        title.setText(item.getTitle());
        size.setText(FileSizeFormatter.formatFileSize(itemView.getContext(), item.getTotalSize()));
        checkBox.setChecked(item.isSelected());
        // The indicator is reset from isExpanded on every bind, so toggling a section only needs
        // the row rebound to update its image.
        icon.setImageResource(item.isExpanded() ? R.mipmap.ic_expanded : R.mipmap.ic_collapsed);
    }

}
