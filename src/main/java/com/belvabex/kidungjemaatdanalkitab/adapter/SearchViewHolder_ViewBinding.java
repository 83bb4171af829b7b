/*
 * Connects SearchViewHolder's three TextView fields to views inside an item view and clears them
 * again. The constructor looks each id up in the given source and requires it to be a TextView.
 * unbind nulls all three fields and may run only once.
 */
package com.belvabex.kidungjemaatdanalkitab.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvabex.kidungjemaatdanalkitab.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  /**
   * Unlike the activity binding, this one takes the item view explicitly, because a view holder
   * has no window of its own.
   */
  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    target.tv_word = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tv_word'", TextView.class);
    target.tv_translate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tv_translate'", TextView.class);
    target.tv_translate2 = Utils.findRequiredViewAsType(source, R.id.tv_translate2, "field 'tv_translate2'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_word = null;
    target.tv_translate = null;
    target.tv_translate2 = null;
  }
}
