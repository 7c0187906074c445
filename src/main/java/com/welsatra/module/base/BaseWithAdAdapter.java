/*
 * Declares an abstract RecyclerView adapter base whose holders must extend BaseViewHolder, adding
 * no members.
 */
package com.welsatra.module.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseWithAdAdapter<T extends BaseViewHolder> extends RecyclerView.Adapter<T> {

}
