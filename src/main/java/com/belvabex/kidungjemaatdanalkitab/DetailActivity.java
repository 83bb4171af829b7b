/*
 * Fills three text views from the extras of the starting intent. onCreate inflates the layout,
 * ButterKnife assigns the fields, and then show writes the title, info and body; show is the one
 * step that subclasses replace.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows the hymn that a row of the list sends: "number. title", its ITEM_KAT, then the lyrics.
 */
public class DetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_detail_title)
    TextView tv_detail_title;
    @BindView(R.id.tv_detail_info)
    TextView tv_detail_info;
    @BindView(R.id.tv_detail_text)
    TextView tv_detail_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // This needs the inflated layout and must run before show, because the fields stay null
        // until they are bound.
        ButterKnife.bind(this);
        show(getIntent());
    }

    protected void show(Intent intent) {
        // Example: the extras "2" and "Lagu Contoh Siang" give "2. Lagu Contoh Siang"; a missing
        // extra comes back from getStringExtra as null and shows as "null".
        tv_detail_title.setText(intent.getStringExtra("ITEM_TRANSLATE") + ". " + intent.getStringExtra("ITEM_TRANSLATE2"));
        tv_detail_info.setText(intent.getStringExtra("ITEM_KAT"));
        tv_detail_text.setText(intent.getStringExtra("ITEM_WORD"));
    }
}
