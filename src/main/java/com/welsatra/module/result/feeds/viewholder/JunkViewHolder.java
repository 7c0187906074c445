/*
 * Sets up the junk-clean feed card in its constructor, using only fixed string resources with no
 * random value. A click logs an analytics event, starts FuncJunkCleanActivity with one extra and
 * finishes the hosting activity.
 */
package com.welsatra.module.result.feeds.viewholder;

import amazing.codec.ByteStrings;
import amazing.util.AnalyticsLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welsatra.module.R;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.safedk.android.utils.Logger;

public class JunkViewHolder extends BaseViewHolder {

    public JunkViewHolder(View itemView) {
        super(itemView);

        icon.setImageResource(R.drawable.ic_feeds_junk);
        title.setText(R.string.feeds_junk_title);

        subtitle.setText(R.string.feeds_junk_desc);

        actionText.setText(R.string.feeds_junk_action);

        itemView.setOnClickListener(v -> {
            AnalyticsLogger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));

            // The context is cast to Activity for finish, so the item view has to come from an
            // Activity-backed inflater.
            Context context = itemView.getContext();

            Intent intent = new Intent(context, FuncJunkCleanActivity.class);
            String key = ByteStrings.decode(new byte[]{}, new byte[]{});
            intent.putExtra(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            startActivityWithLog(context, intent);
            ((Activity) context).finish();
        });
    }

    /**
     * Logs a fixed SafeDK debug line and skips the start call for a null intent.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
