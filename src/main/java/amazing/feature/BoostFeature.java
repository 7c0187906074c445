/*
 * Holds the text and target activity of a prompt and decides when it may be shown. shouldShow
 * returns false while cooldown slot 2 holds a positive time, once the stored shown count exceeds
 * two, or within two days of the stored last-shown time. recordShown writes the current time and
 * increments the count in KvStore. Callers must call recordShown after each display for these
 * limits to take effect.
 */
package amazing.feature;

import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import amazing.shared.KvStore;
import amazing.shared.TextHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.security.R;

import java.util.concurrent.TimeUnit;

public final class BoostFeature
  implements Prompt {
  private final String name;
  private final String label;
  private final String buttonText;
  private final Class<? extends AppCompatActivity> activity;

  /**
   * Each argument must be non-null; otherwise checkNotNullParameter throws before any field is
   * assigned.
   */
  public BoostFeature(String name, String label, String buttonText, Class<? extends AppCompatActivity> activity) {
    Intrinsics.checkNotNullParameter(name, ByteStrings.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(buttonText, ByteStrings.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
    this.name = name;
    this.label = label;
    this.buttonText = buttonText;
    this.activity = activity;
  }

  @Override
  public Class<? extends AppCompatActivity> getTargetActivity() {
    return this.activity;
  }

  @Override
  public String getButtonText() {
    return this.buttonText;
  }

  @Override
  public String getTitle() {
    return this.name;
  }

  @Override
  public String getDescription() {
    return this.label;
  }

  @Override
  public void recordShown() {
    // Saves the current time as the last-shown time that shouldShow compares against.
    KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    // Reads 0 when no count is stored, so the first call stores 1.
    int currentCount = getShownCount();
    KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), currentCount + 1);
  }

  @Override
  public boolean shouldShow() {
    // Any positive time in cooldown slot 2 hides the prompt, whatever the count or date.
    if (Cooldown.getStoredTime(2) > 0L) {
      return false;
    }
    // Counts 0, 1 and 2 pass; after a third recordShown the count is 3, and from then on this
    // returns false.
    if (getShownCount() > 2) {
      return false;
    }
    long last = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
    // With no stored time, last is 0 and the check passes. Example: shown at day 4 and checked at
    // day 5 gives 1 day, under the 172,800,000 ms limit, so false.
    return System.currentTimeMillis() - last >= TimeUnit.DAYS.toMillis(2L);
  }

  public int getShownCount() {
    return KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
  }

  // Default-arguments constructor: each set bit of i selects the default for that parameter.
  public BoostFeature(String name, String label, String buttonText, Class activity, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 selects the default name, 2 the label resource, 4 the button resource and 8
    // FuncBoostActivity. Example: i = 9 uses the default name and activity but keeps the given
    // label and button text.
    this((i & 1) != 0 ? ByteStrings.decode(new byte[]{}, new byte[]{}) : name, (i & 2) != 0 ? TextHelper.getStringRes$default(R.string.g3, null, 1, null) : label, (i & 4) != 0 ? TextHelper.getStringRes$default(R.string.cx, null, 1, null) : buttonText, (i & 8) != 0 ? FuncBoostActivity.class : activity);
  }
}
