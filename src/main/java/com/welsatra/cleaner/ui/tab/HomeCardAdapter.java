/*
 * Binds each home card to a title and a top icon, and makes the card shorter on displays that are
 * not tall. HomeFragment supplies the item list and maps click positions to tool screens.
 */
package com.welsatra.cleaner.ui.tab;

import amazing.binding.ViewBindings2;
import amazing.codec.ByteStrings;
import amazing.card.CardItem;
import kotlin.jvm.internal.Intrinsics;
import amazing.util.DisplayUtils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.welsatra.cleaner.databinding.ItemHomeCardBinding;
import com.welsatra.security.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public final class HomeCardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

    public HomeCardAdapter(List<CardItem> data) {
        super(R.layout.bs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardItem item) {
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        ItemHomeCardBinding binding = ViewBindings2.bind(view, ItemHomeCardBinding.class);
        // On displays that are not tall, the text's grandparent is fixed at 100 dp high. This
        // assumes the text sits exactly two levels inside that container, and it throws if the
        // parent or its layout params are missing.
        if (!DisplayUtils.isTallDisplay()) {
            ViewParent parent = binding.text.getParent().getParent();
            if (parent == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            ViewGroup container = (ViewGroup) parent;
            ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            params.height = SizeUtils.dp2px(100);
            container.setLayoutParams(params);
        }
        // The icon is drawn above the title, because the second argument of
        // setCompoundDrawablesWithIntrinsicBounds is the top drawable and 0 means no drawable on
        // the other sides.
        binding.text.setText(item.getTitle());
        binding.text.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
    }
}
