package amazing.notification;

import amazing.codec.ByteStrings;
import amazing.intent.IntentFactory;
import amazing.shared.RouteResolver;
import amazing.shared.TextHelper;
import amazing.store.StorageStats;
import amazing.util.FileSizeFormatter;
import amazing.util.PendingIntentUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;

import com.welsatra.notification.R;
import com.blankj.utilcode.util.Utils;

/**
 * 存储通知
 */
public final class StorageNotification extends BaseNotification {

    /**
     * 获取通知描述
     */
    @Override
    public CharSequence getDescription() {
        return TextHelper.getStringResWithDefaults(R.string.g, null, 1, null);
    }

    /**
     * 获取通知消息
     */
    @Override
    public Spanned getMessage() {
        long totalSize = StorageStats.getInstance().getTotalSize();
        String formattedSize;

        if (totalSize > 0) {
            Context context = Utils.getApp();
            formattedSize = FileSizeFormatter.formatFileSize(context, StorageStats.getInstance().getTotalSize());
        } else {
            // 无统计数据时随机取 100~499 MB
            long randomSize = ((long) (Math.random() * 400.0)) + 100;
            Context appContext = Utils.getApp();
            formattedSize = FileSizeFormatter.formatFileSize(appContext, randomSize * 1024 * 1024);
        }

        String template = TextHelper.getStringRes(R.string.i, formattedSize);
        return TextHelper.fromHtmlText(template);
    }

    /**
     * 获取通知图标资源ID
     */
    @Override
    public int getIconRes() {
        return R.drawable.k;
    }

    /**
     * 获取目标页面名称
     */
    @Override
    public String getTargetName() {
        String decoded = ByteStrings.decode(new byte[0], new byte[0]);
        return decoded;
    }

    /**
     * 创建通知PendingIntent
     */
    @Override
    public PendingIntent createPendingIntent(String sourceName) {
        Intent primaryIntent = IntentFactory.createIntent(
            ByteStrings.decode(new byte[0], new byte[0]),
            sourceName
        );

        Intent secondaryIntent = new Intent(Utils.getApp(),
            RouteResolver.resolveRouteClass(ByteStrings.decode(new byte[0], new byte[0]))
        ).putExtra(
            ByteStrings.decode(new byte[0], new byte[0]),
            sourceName
        ).putExtra(
            ByteStrings.decode(new byte[0], new byte[0]),
            ByteStrings.decode(new byte[0], new byte[0])
        );

        PendingIntent pendingIntent = PendingIntent.getActivities(
            Utils.getApp(),
            10000,
            new Intent[]{primaryIntent, secondaryIntent},
            PendingIntentUtils.getPendingIntentFlags()
        );

        return pendingIntent;
    }
}
