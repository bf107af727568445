/*
 * Feeds an AdapterView from the caller's list of SelectCLTypeBean. getCount and getItem read that
 * list directly, and getView fills one row per position with the item's getStrCarType text,
 * reusing recycled rows where it can.
 */
package com.app.jxt.upgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jxt.R;

import java.util.List;

/**
 * The vehicle types of DialogEight, one text row (item_spinner_holo) per SelectCLTypeBean showing
 * its strCarType.
 */
public class SelectCLTypeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, not copied, so it must be non-null. Later edits to it show once the view
     * is told the data changed.
     */
    private List<SelectCLTypeBean> list;

    public SelectCLTypeAdapter(Context context, List<SelectCLTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when convertView is null. The text is set on every call, so a
        // recycled row never keeps a previous item's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner_holo, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textView)).setText(list.get(position).getStrCarType());
        return convertView;
    }
}
