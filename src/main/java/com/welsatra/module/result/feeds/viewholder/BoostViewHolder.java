/*
 * Sets up the boost feed card in its constructor. The subtitle is the shared percent format string
 * filled with a random integer from RandomUtil.nextInt(50,90) and rendered through Html.fromHtml.
 * A click logs an analytics event, opens FuncBoostActivity with one extra and finishes the hosting
 * activity.
 */
package com.welsatra.module.result.feeds.viewholder;

import amazing.codec.ByteStrings;
import amazing.navigation.RandomUtil;
import amazing.util.AnalyticsLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.welsatra.module.R;
import com.welsatra.module.boost.FuncBoostActivity;
import com.safedk.android.utils.Logger;

public class BoostViewHolder extends BaseViewHolder {

    public BoostViewHolder(View itemView) {
        super(itemView);
        
        icon.setImageResource(R.drawable.ic_feeds_boost);
        title.setText(R.string.feeds_boost_title);

        String desc = itemView.getContext().getString(R.string.feeds_percent_desc, RandomUtil.nextInt(50,90));
        subtitle.setText(Html.fromHtml(desc));

        actionText.setText(R.string.feeds_boost_action);

        itemView.setOnClickListener(v -> {
            AnalyticsLogger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
            
            // The context is later cast to Activity, so the card only works when it is inflated
            // under an Activity.
            Context context = itemView.getContext();

            Intent intent = new Intent(context, FuncBoostActivity.class);
            String key = ByteStrings.decode(new byte[]{}, new byte[]{});
            intent.putExtra(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
            startActivityWithLog(context, intent);
            ((Activity) context).finish();
        });
    }

    /**
     * Logs a fixed SafeDK debug line before starting, and returns without starting anything when
     * given a null intent.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
