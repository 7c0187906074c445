/*
 * Sets up a RecyclerView as a feed of cards, each card identified by an integer type, for a screen
 * reached through a given entry type and carrying a result value and text. setupFeeds first takes
 * at most one native ad from AdRequestManager. buildTypes then fills the shared collection field
 * through the add* helpers and drops the card that matches the entry type. The resulting list, the
 * ad and the result data go to a new FeedsAdapter.
 */
package amazing.feeds;

import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import amazing.nativead.AdRequestManager;
import amazing.nativead.NativeAdBase;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.module.result.feeds.FeedsAdapter;
import com.welsatra.module.utils.BugFixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FeedsController {
    /**
     * Replaced with a new list on every buildTypes call. The add* helpers append to it, so they
     * only work after buildTypes has assigned that list.
     */
    private List<Integer> collection;
    private FeedsAdapter adapter;
    private void addAdCard() {
        collection.add(1);
    }
    private void addBatteryCard() {
        // Each content card is added only when Cooldown reports its slot as outside cooldown: slot
        // 1 is junk (5), 2 boost (3), 3 battery (10) and 4 cpu (8). The ad card has no cooldown
        // check.
        if (Cooldown.isWithinCooldown(3) == false)
            collection.add(10);
    }
    private void addBoostCard() {
        if (Cooldown.isWithinCooldown(2) == false)
            collection.add(3);
    }
    private void addJunkCard() {
        if (Cooldown.isWithinCooldown(1) == false)
            collection.add(5);
    }
    private void addCpuCard() {
        if (Cooldown.isWithinCooldown(4) == false)
            collection.add(8);
    }
    private List<Integer> buildTypes(Context context, int entryType, long resultValue, boolean hasAd) {
        collection = new ArrayList<>();
        // The ad card is added first, so when an ad was obtained it leads the feed.
        if (hasAd)
            addAdCard();
        addBoostCard();
        addBatteryCard();
        addCpuCard();
        addJunkCard();
        // the entry's own type is not shown again
        collection.remove((Integer) defaultTypeFor(entryType));
        // The Integer cast on the line above makes remove work by value rather than by index. If
        // nothing is left, the boost type 3 is used. For example, entryType 1 with only boost off
        // cooldown gives [3], the removal empties the list, and 3 is added back.
        if (collection.size() == 0)
            collection.add(3);
        return collection;
    }
    private int defaultTypeFor(int entryType) {
        // The default 6 matches no type the helpers add, so an unknown entry type removes nothing.
        // For example, entryType 3 yields 10, which removes the battery card.
        int type = 6;
        switch (entryType) {
            case 1:
                type = 3;
                break;
            case 2:
                type = 5;
                break;
            case 3:
                type = 10;
                break;
            case 4:
                type = 8;
                break;
        }
        return (type);
    }
    public void setupFeeds(Context context, RecyclerView recyclerView, int entryType, long resultValue, String resultText) {
        BugFixedLinearLayoutManager myLayoutManager = new BugFixedLinearLayoutManager(context);
        // A null RecyclerView leaves everything untouched, and no ad is taken.
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(myLayoutManager);
            recyclerView.setHasFixedSize(true);
            AdRequestManager adManager = AdRequestManager.INSTANCE;
            // pollAd yields one ad or null. A non-null ad is then passed to removeAd under the
            // same decoded key before it is used.
            NativeAdBase ad = adManager.pollAd(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            if (ad != null)
                adManager.removeAd(ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ), ad);
            // hasAd is true only when an ad was obtained, so the ad card in the list and the ad
            // object given to the adapter always agree.
            adapter = new FeedsAdapter(context, buildTypes(context, entryType, resultValue, ad != null), resultValue, resultText, ad);
            recyclerView.setAdapter(adapter);
            recyclerView.scheduleLayoutAnimation();
        }
    }
}
