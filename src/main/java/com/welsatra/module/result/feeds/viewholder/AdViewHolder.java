/*
 * Adds nothing to ViewHolder; it only gives the ad row its own holder type.
 */
package com.welsatra.module.result.feeds.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The feed row that holds the native ad (item_feeds_ad); the adapter attaches the ad to its item view. */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
