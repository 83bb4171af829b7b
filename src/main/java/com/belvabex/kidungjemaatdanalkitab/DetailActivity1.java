/*
 * Keeps DetailActivity's layout and bound views but maps the extras another way: ITEM_TRANSLATE
 * goes to the title, ITEM_WORD to the info line and ITEM_TRANSLATE2 to the body, giving for
 * example "40 Matius" and "Perjanjian Baru".
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.content.Intent;

/**
 * Shows the chapter that a row of the list sends: the book, its jenis, then the chapter text.
 * ButterKnife binds it through DetailActivity_ViewBinding.
 */
public class DetailActivity1 extends DetailActivity {

    @Override
    protected void show(Intent intent) {
        tv_detail_title.setText(intent.getStringExtra("ITEM_TRANSLATE"));
        tv_detail_info.setText(intent.getStringExtra("ITEM_WORD"));
        tv_detail_text.setText(intent.getStringExtra("ITEM_TRANSLATE2"));
    }
}
