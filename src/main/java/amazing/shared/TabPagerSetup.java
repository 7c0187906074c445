/*
 * Binds a ViewPager2 to a TabFragmentPagerAdapter built from a host activity and a list of
 * fragments, replacing any adapter the pager already had.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welsatra.lib.ktx.TabFragmentPagerAdapter;

import java.util.List;

public final class TabPagerSetup {
    public static final void setupTabPager(ViewPager2 pager, FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        Intrinsics.checkNotNullParameter(pager, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fragmentActivity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fragments, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A new adapter is created on every call, with fragmentActivity and fragments passed
        // straight to it after all three arguments have been null-checked.
        pager.setAdapter(new TabFragmentPagerAdapter(fragmentActivity, fragments));
    }
}
