/*
 * Spinner adapter that shows the strings in its public items list, with black text in both the
 * closed spinner and its drop-down.
 */
package app.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StringSpinnerAdapter extends ArrayAdapter {

    public Context context;
    /**
     * Holds what the spinner shows; after changing it, notifyDataSetChanged is needed before the
     * spinner redraws.
     */
    public List<String> items = new ArrayList<>();

    public StringSpinnerAdapter(Context context) {
        // These base layouts are passed to ArrayAdapter, but the overrides below inflate the same
        // layouts themselves.
        super(context, android.R.layout.simple_spinner_item);
        this.context = context;
        this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public int getCount() {
        // The count comes from items and not from ArrayAdapter's own list, so strings added with
        // add() are not counted; an empty items list shows nothing.
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        // A recycled row is reused, and a new one is inflated only when none is offered.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        } else {
            view = convertView;
        }
        TextView richTextView = (TextView) view.findViewById(android.R.id.text1);
        // position must be below items.size(); for example, with items ["a","b"], position 1 shows
        // "b".
        richTextView.setText(items.get(position));
        richTextView.setTextColor(Color.BLACK);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The closed spinner uses the same reuse-or-inflate rule, with the plain item layout.
        if (null == convertView) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        } else {
            view = convertView;
        }
        TextView richTextView = (TextView) view.findViewById(android.R.id.text1);
        richTextView.setText(items.get(position));
        richTextView.setTextColor(Color.BLACK);
        return view;
    }
}
