package amazing.notification;

import amazing.codec.ByteStrings;
import amazing.intent.IntentFactory;
import amazing.shared.RouteResolver;
import amazing.util.PendingIntentUtils;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spanned;

import com.welsatra.notification.R;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 通知基类
 */
public abstract class BaseNotification {

    public BaseNotification() {
    }

    /**
     * 获取通知标题
     */
    public final CharSequence getTitle() {
        String string = StringUtils.getString(R.string.a);
        return string;
    }

    /**
     * 获取通知描述
     */
    public abstract CharSequence getDescription();

    /**
     * 获取通知消息
     */
    public abstract Spanned getMessage();

    /**
     * 获取通知图标资源ID
     */
    public abstract int getIconRes();

    /**
     * 获取目标页面名称
     */
    public abstract String getTargetName();

    /**
     * 加载大图标
     */
    public final Bitmap loadLargeIcon() {
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), getIconRes());
        return bitmap;
    }

    /**
     * 创建PendingIntent
     */
    public final PendingIntent buildPendingIntent(String sourceName) {
        Intent primaryIntent = IntentFactory.createIntent(getTargetName(), sourceName);
        Intent secondaryIntent = new Intent(Utils.getApp(), RouteResolver.resolveRouteClass(ByteStrings.decode(new byte[0], new byte[0])));
        secondaryIntent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), sourceName);
        secondaryIntent.putExtra(ByteStrings.decode(new byte[0], new byte[0]), ByteStrings.decode(new byte[0], new byte[0]));
        Intent[] intents = new Intent[]{primaryIntent, secondaryIntent};
        PendingIntent pendingIntent = PendingIntent.getActivities(Utils.getApp(), 9999, intents, PendingIntentUtils.getPendingIntentFlags());
        return pendingIntent;
    }

    /**
     * 创建通知PendingIntent
     */
    public abstract PendingIntent createPendingIntent(String sourceName);
}
