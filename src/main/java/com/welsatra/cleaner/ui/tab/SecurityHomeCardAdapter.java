/*
 * Binds each CardItem into a card row, showing its title as text with its icon drawn above it.
 * When the display is not tall, the row's outer container is forced to 100dp high.
 */
package com.welsatra.cleaner.ui.tab;

import amazing.binding.ViewBindings2;
import amazing.card.CardItem;
import amazing.util.DisplayUtils;

import android.view.ViewGroup;

import com.welsatra.cleaner.databinding.ItemHomeCardBinding;
import com.welsatra.security.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public final class SecurityHomeCardAdapter extends BaseQuickAdapter<CardItem, BaseViewHolder> {

  public SecurityHomeCardAdapter(List<CardItem> list) {
    super(R.layout.bs, list);
  }

  @Override
  protected void convert(BaseViewHolder helper, CardItem item) {
    // The binding is looked up on every convert call, from the holder's item view.
    ItemHomeCardBinding binding =
        ViewBindings2.bind(helper.itemView, ItemHomeCardBinding.class);
    // Otherwise the card row gets a fixed height of 100dp.
    if (!DisplayUtils.isTallDisplay()) {
      // The container is the text view's grandparent, and the cast requires that ancestor to be a
      // ViewGroup.
      ViewGroup container = (ViewGroup) binding.text.getParent().getParent();
      ViewGroup.LayoutParams params = container.getLayoutParams();
      params.height = SizeUtils.dp2px(100);
      container.setLayoutParams(params);
    }
    binding.text.setText(item.getTitle());
    // Passing the icon in the second position places it above the text, and the zeros leave the
    // other three sides without a drawable.
    binding.text.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
  }
}
