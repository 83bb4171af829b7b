/*
 * Assigns MainActivity's search field, book radio group, list and banner container from a root
 * view, and unbind clears them. The fields must be set before onCreate attaches the adapter and
 * the listeners to them.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Fails at once when the layout lacks one of these ids or holds another view type there, and
    // the error names the field.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rg_book = Utils.findRequiredViewAsType(source, R.id.rg_book, "field 'rg_book'", RadioGroup.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind reaches the throw above.
    this.target = null;

    target.et_search = null;
    target.rg_book = null;
    target.recycler_view = null;
    target.ll_banner = null;
  }
}
