/*
 * Connects PreloadActivity's two view fields to the views in a layout and clears them again. The
 * single-argument constructor looks them up in the activity's decor view. unbind nulls the fields
 * and may run only once.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreloadActivity_ViewBinding implements Unbinder {
  private PreloadActivity target;

  public PreloadActivity_ViewBinding(PreloadActivity target) {
    // Uses the whole window's decor view as the root, so both ids must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PreloadActivity_ViewBinding(PreloadActivity target, View source) {
    this.target = target;

    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_load = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tv_load'", TextView.class);
  }

  @Override
  public void unbind() {
    PreloadActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_bar = null;
    target.tv_load = null;
  }
}
