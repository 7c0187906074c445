/*
 * Shows the result-screen feed as one row per entry in itemTypes, with each entry's integer used
 * directly as that row's view type. Type 1 inflates the ad layout, and binding attaches the stored
 * native ad into it. The other types share one card layout and pick a holder that fills in its own
 * content and click handling in its constructor.
 */
package com.welsatra.module.result.feeds;

import amazing.nativead.NativeAdBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.module.R;
import com.welsatra.module.result.feeds.viewholder.AdViewHolder;
import com.welsatra.module.result.feeds.viewholder.BatteryViewHolder;
import com.welsatra.module.result.feeds.viewholder.BoostViewHolder;
import com.welsatra.module.result.feeds.viewholder.CPUViewHolder;
import com.welsatra.module.result.feeds.viewholder.JunkViewHolder;

import java.util.List;

public class FeedsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display order matches list order, and each entry is both a row and its view type.
     */
    private List<Integer> itemTypes;
    private Context context;
    private NativeAdBase adRenderer;

    public FeedsAdapter(Context context, List<Integer> itemTypes, long resultValue, String resultText, NativeAdBase nativeAd) {
        this.itemTypes = itemTypes;
        this.context = context;
        this.adRenderer = nativeAd;
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ad rows need binding, because card holders set all their content once in their
        // constructors.
        if (holder instanceof AdViewHolder) {
            View itemView = holder.itemView;
            // The item view is cast to ViewGroup so the ad renderer can place its views inside it,
            // which requires the ad layout's root to be a ViewGroup.
            adRenderer.attachToContainer((ViewGroup) itemView);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_ad, parent, false);
            return new AdViewHolder(view);
        }
        // The card layout is inflated once before the switch and shared by every card type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_card, parent, false);
        switch (viewType) {
            case 5:
                return new JunkViewHolder(view);
            case 10:
                return new BatteryViewHolder(view);
            case 8:
                return new CPUViewHolder(view);
            case 3:
                return new BoostViewHolder(view);
        }
        return null;
    }
}
