package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.la.satellitedirector.dish.pointer.easyset.R;

import java.util.ArrayList;

/**
 * Backs a grid from three lists that line up by position. The count comes from listPlace, so
 * listIcon and textlist must be at least as long, or getView throws IndexOutOfBoundsException.
 */
public class GridviewAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> listPlace;
    private ArrayList<Integer> listIcon;
    private ArrayList<String> textlist;
    // constructor
    public GridviewAdapter(Activity a, ArrayList<String>  listPlace, ArrayList<Integer>  listIcon, ArrayList<String>  textlist) {
        this.listPlace = listPlace;
        this.listIcon = listIcon;
        activity = a;
        this.textlist=textlist;

        Log.d("##############","FLAG: "+this.listIcon.size()+"" +
                "Country: "+this.listPlace.size());
    }

    @Override
    public int getCount() {
        return listPlace.size();
    }

    @Override
    public String getItem(int position) {
        return listPlace.get(position);

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewHolder holder = new ViewHolder();
        // convertView is not reused, so every call inflates and tags a new row.
        View rowView = inflater.inflate(R.layout.gridview_row, null);
       holder.imgViewIcon = rowView.findViewById(R.id.imageView1);
       holder.txtViewTitle = rowView.findViewById(R.id.txtViewTitle);
        rowView.setTag(holder);

        // set image and title for this position

        holder.imgViewIcon.setImageResource(listIcon.get(position));
        // The title comes from textlist, while getItem returns the entry from listPlace.
        holder.txtViewTitle.setText(textlist.get(position));

        return rowView;



    }

    public static class ViewHolder {

        public ImageView imgViewIcon;
        public TextView txtViewTitle;

    }



}
