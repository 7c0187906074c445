/*
 * Header row that shows the total size of a TimedItem as readable text.
 */
package com.welsatra.module.Recyclerview.viewholder;

import amazing.app.AppContext;
import amazing.model.TimedItem;
import amazing.util.FileSizeFormatter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welsatra.module.R;

public class JunkHeaderViewHolder extends BaseJunkViewHolder<TimedItem> {

    private AppCompatTextView headerText;

    public JunkHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        bindViews();
    }

    private void bindViews() {
        headerText = itemView.findViewById(R.id.header_size);
    }


    @Override
    public void bind(@NonNull BaseJunkViewHolder holder, TimedItem item, int posistion) {
        // Formats the size with the application context from AppContext rather than the row's own
        // context.
        headerText.setText(FileSizeFormatter.formatFileSize(AppContext.get(), item.getTotalSize()));
    }
}
