/*
 * Looks up the shared views of a feed card by id so subclasses can fill them in. The fields are
 * package-private and are set in each subclass constructor right after this one runs.
 */
package com.welsatra.module.result.feeds.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.module.R;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The layout must define these ids; findViewById returns null for any that are absent.
     */
    ImageView icon;
    TextView title;
    TextView subtitle;
    TextView actionText;
    View actionView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        LinearLayout cardItem = itemView.findViewById(R.id.feeds_card);
        icon = itemView.findViewById(R.id.feeds_icon);
        title = itemView.findViewById(R.id.feeds_title);
        subtitle = itemView.findViewById(R.id.feeds_subtitle);
        actionText = itemView.findViewById(R.id.feeds_action);
        actionView = itemView.findViewById(R.id.feeds_action_view);
        LinearLayout container = itemView.findViewById(R.id.feeds_container);

    }
}
