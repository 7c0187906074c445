package amazing.notification;

import amazing.codec.ByteStrings;
import amazing.intent.IntentFactory;
import amazing.shared.RouteResolver;
import amazing.shared.TextHelper;
import amazing.util.PendingIntentUtils;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.Spanned;

import com.welsatra.notification.R;
import com.blankj.utilcode.util.Utils;

/**
 * 加速通知
 */
public final class BoostNotification extends BaseNotification {

    /**
     * 获取通知描述
     */
    @Override
    public CharSequence getDescription() {
        return TextHelper.getStringResWithDefaults(R.string.b, null, 1, null);
    }

    /**
     * 获取通知消息
     */
    @Override
    public Spanned getMessage() {
        // 随机取 20~39 的数值
        int randomInt = (int) (Math.random() * 20.0f) + 20;
        String placeholder = ByteStrings.decode(new byte[0], new byte[0]);
        String template = TextHelper.getStringRes(R.string.h, randomInt + placeholder);
        return TextHelper.fromHtmlText(template);
    }

    /**
     * 获取通知图标资源ID
     */
    @Override
    public int getIconRes() {
        return R.drawable.i;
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
