/*
 * Feeds a RecyclerView from a list of KamusModel entries, inflating activity_main_item for each
 * row and letting SearchViewHolder fill and wire it.
 */
package com.belvabex.kidungjemaatdanalkitab.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvabex.kidungjemaatdanalkitab.R;
import com.belvabex.kidungjemaatdanalkitab.data.model.KamusModel;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    private ArrayList<KamusModel> list = new ArrayList<>();

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row.
     */
    public void replaceAll(ArrayList<KamusModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public SearchViewHolder onCreateViewHolder(final ViewGroup parent,
                                               final int viewType) {
        return new SearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final SearchViewHolder holder, final int position) {
        // position is always below getItemCount, so list.get stays within the current list.
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
