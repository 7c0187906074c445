/*
 * Holds the views of one app-cache row and fills them from a Folder. It sets the icon, the label,
 * the total size formatted for display, and the selection state on the checkbox.
 */
package com.welsatra.module.Recyclerview.viewholder;

import amazing.model.Folder;
import amazing.util.FileSizeFormatter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsatra.module.R;

public class AppCacheViewHolder extends BaseJunkViewHolder<Folder> {
    public ImageView icon;
    public TextView title;
    public TextView size;
    public CheckBox checkBox;

    public AppCacheViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViews();
    }

    private void bindViews() {
        icon = itemView.findViewById(R.id.icon);
        title = itemView.findViewById(R.id.title);
        size = itemView.findViewById(R.id.size);
        checkBox = itemView.findViewById(R.id.check_box);
    }

    @Override
    public void bind(@NonNull BaseJunkViewHolder holder, Folder item, int posistion) {
        // A folder without an icon gets the default app drawable. Setting an image on every bind
        // also replaces any icon left over from a recycled row.
        if (item.getIcon() == null) {
            icon.setImageResource(R.drawable.ic_default_app);
        } else {
            icon.setImageDrawable(item.getIcon());
        }
        title.setText(item.getLabel());
        size.setText(FileSizeFormatter.formatFileSize(itemView.getContext(), item.getTotalSize()));
        checkBox.setChecked(item.isSelected());
    }

}
