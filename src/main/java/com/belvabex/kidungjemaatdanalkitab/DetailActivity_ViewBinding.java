/*
 * Assigns DetailActivity's three TextView fields from a root view when it is constructed, and
 * unbind clears them again; unbind may run only once per binding.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds another view type under it;
    // the quoted field name is used in that error's message.
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.tv_detail_info = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tv_detail_info'", TextView.class);
    target.tv_detail_text = Utils.findRequiredViewAsType(source, R.id.tv_detail_text, "field 'tv_detail_text'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws here, because the first one set target to null before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_detail_title = null;
    target.tv_detail_info = null;
    target.tv_detail_text = null;
  }
}
