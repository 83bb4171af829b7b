/*
 * Fills one search result row from a KamusModel and opens a detail screen on tap. The first two
 * characters of translate choose between two layouts and two target activities. bind sets both the
 * text and the click listener, so a recycled holder is fully reset on each call.
 */
package com.belvabex.kidungjemaatdanalkitab.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvabex.kidungjemaatdanalkitab.DetailActivity;
import com.belvabex.kidungjemaatdanalkitab.DetailActivity1;
import com.belvabex.kidungjemaatdanalkitab.R;
import com.belvabex.kidungjemaatdanalkitab.data.model.KamusModel;

class SearchViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_word)
    TextView tv_word;
    @BindView(R.id.tv_translate)
    TextView tv_translate;
    @BindView(R.id.tv_translate2)
    TextView tv_translate2;

    public static int mCount;
    public static int nbShowInterstitial = 1;

    public SearchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final KamusModel item) {

        // Items whose translation starts with "01" open DetailActivity, the rest DetailActivity1
        if (item.getTranslate().substring(0, 2).equals("01")) {

            // For example, translate "01 abc" with translate2 "x" shows "abc. x", since
            // substring(3) drops the two-character prefix and the space after it.
            tv_word.setText(item.getTranslate().substring(3) + ". " + item.getTranslate2());
            tv_translate.setText(item.getWord());
            // A recycled chapter row still holds its jenis here.
            tv_translate2.setText("");
        } else {

            // Shows the part of translate2 before its first dot, so "3.16" gives "3"; with no dot,
            // indexOf returns -1 and substring throws.
            tv_word.setText(item.getTranslate2().substring(0, item.getTranslate2().indexOf(".")));
            // Here translate needs at least 6 characters. For example, "02 05 abc" becomes "abc".
            tv_translate.setText(item.getTranslate().substring(6));
            tv_translate2.setText(item.getWord());
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the prefix test from the display branch, so every row opens the screen
                // that matches its layout.
                if (item.getTranslate().substring(0, 2).equals("01")) {
                    Intent intent = new Intent(itemView.getContext(), DetailActivity.class);
                    intent.putExtra("ITEM_WORD", item.getWord());
                    intent.putExtra("ITEM_TRANSLATE", item.getTranslate().substring(3));
                    intent.putExtra("ITEM_TRANSLATE2", item.getTranslate2());
                    // Only the DetailActivity branch sends the item number as ITEM_KAT.
                    intent.putExtra("ITEM_KAT", item.getNumber());
                    itemView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(itemView.getContext(), DetailActivity1.class);
                    intent.putExtra("ITEM_WORD", item.getWord());
                    intent.putExtra("ITEM_TRANSLATE", item.getTranslate().substring(3));
                    intent.putExtra("ITEM_TRANSLATE2", item.getTranslate2());
                    itemView.getContext().startActivity(intent);
                }
            }
        });
    }

}
