/*
 * Common base for the junk-list row holders, typed by a selectable item. Each subclass looks up
 * its views at construction and fills them in bind.
 */
package com.welsatra.module.Recyclerview.viewholder;

import amazing.model.Selectable;

import android.view.View;

import androidx.annotation.NonNull;

import com.welsatra.module.base.BaseViewHolder;

public abstract class BaseJunkViewHolder<T extends Selectable> extends BaseViewHolder {

    public BaseJunkViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    public abstract void bind(@NonNull BaseJunkViewHolder holder, T item, int position);
}
