package com.app.Xcjly.listener;

import android.content.Context;
import android.view.View;

/** A tap on an item of a list, with the item's position. */
public interface MyItemOnClickListener {
    void OnItemClick(View view, int position, Context context);
}
