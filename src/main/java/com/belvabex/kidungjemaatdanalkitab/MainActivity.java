/*
 * Lists either the Kidung Jemaat hymns or the Alkitab chapters and filters them as the user types.
 * onCreate binds the views, opens KamusHelper and attaches one SearchAdapter to the RecyclerView.
 * It then routes both search edits and book switches into showList, which picks a query from the
 * checked book and the trimmed text and hands the rows to the adapter. The helper stays open from
 * onCreate until onDestroy closes it, so it must be opened before the first showList call.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvabex.kidungjemaatdanalkitab.adapter.SearchAdapter;
import com.belvabex.kidungjemaatdanalkitab.config.admob;
import com.belvabex.kidungjemaatdanalkitab.data.helper.DatabaseHelper;
import com.belvabex.kidungjemaatdanalkitab.data.helper.KamusHelper;
import com.belvabex.kidungjemaatdanalkitab.data.model.KamusModel;

import java.util.ArrayList;

/**
 * Lists and searches the hymns of Kidung Jemaat or the chapters of Alkitab, with a banner below.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The kat of the Kidung Jemaat hymns in kidungtb.
     */
    static final String KAT_KIDUNG = "KJ";

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rg_book)
    RadioGroup rg_book;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;

    private KamusHelper kamusHelper;
    private SearchAdapter searchAdapter = new SearchAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        kamusHelper = new KamusHelper(this).open();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(searchAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so each keystroke queries the database again with
                // the whole current text.
                showList();
            }
        });
        rg_book.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The current search text is kept; only the book changes.
                showList();
            }
        });
        // Fills the list at start, because neither listener has fired yet.
        showList();

        admob.admobBannerCall(this, ll_banner);
    }

    /**
     * An empty field lists the whole book; text lists what holds it.
     */
    private void showList() {
        // Trimming makes a field of only spaces count as empty, so such a field lists the whole
        // book.
        String text = et_search.getText().toString().trim();
        ArrayList<KamusModel> list;
        // Any other checked id, including -1 when nothing is checked, takes the Kidung Jemaat
        // branch.
        if (rg_book.getCheckedRadioButtonId() == R.id.rb_alkitab) {
            list = text.isEmpty()
                    ? kamusHelper.getAllDataalkitab("", "")
                    : kamusHelper.getDataByNamealkitab(text, DatabaseHelper.FIELD_KITAB, DatabaseHelper.FIELD_PASAL, "");
        } else {
            // Both branches stay inside kat KJ, so a title found only under another kat gives an
            // empty list rather than a hit.
            list = text.isEmpty()
                    ? kamusHelper.getAllData(KAT_KIDUNG)
                    : kamusHelper.getDataByName(text, DatabaseHelper.FIELD_JUDUL, KAT_KIDUNG);
        }
        // The adapter set in onCreate is reused for every query; only its rows change.
        searchAdapter.replaceAll(list);
    }

    @Override
    protected void onDestroy() {
        kamusHelper.close();
        super.onDestroy();
    }
}
