/*
 * Adapts a list of AgentLink records to a ListView, one single-line row per link showing its
 * title. setData swaps the whole list and asks the view to redraw, and getView reuses convertView
 * when the list hands one back.
 */
package com.seldetix.calender.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldetix.calender.http.model.agent.AgentLink;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's links, one row of text each.
 */
public class AgentLinkAdpater extends BaseAdapter {
    private final Context context;
    private List<AgentLink> data = new ArrayList<>();

    public AgentLinkAdpater(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later edits to it show only after another
     * notifyDataSetChanged; it must not be null, since getCount calls size on it.
     */
    public void setData(List<AgentLink> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AgentLink getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates the platform simple_list_item_1 layout only when no recycled row is given;
            // its root is a TextView, which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getTitle());
        return convertView;
    }
}
