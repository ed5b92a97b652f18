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
 * Backs a grid from three lists that line up by position. The count comes from listCountry, so
 * listFlag and textlist must be at least as long, or getView throws IndexOutOfBoundsException.
 */
public class GridviewAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<String> listCountry;
    private ArrayList<Integer> listFlag;
    private ArrayList<String> textlist;
    // constructor
    public GridviewAdapter(Activity a, ArrayList<String>  listCountry, ArrayList<Integer>  listFlag, ArrayList<String>  textlist) {
        this.listCountry = listCountry;
        this.listFlag = listFlag;
        activity = a;
        this.textlist=textlist;

        Log.d("##############","FLAG: "+this.listFlag.size()+"" +
                "Country: "+this.listCountry.size());
    }

    @Override
    public int getCount() {
        return listCountry.size();
    }

    @Override
    public String getItem(int position) {
        return listCountry.get(position);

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
       holder.imgViewFlag = rowView.findViewById(R.id.imageView1);
       holder.txtViewTitle = rowView.findViewById(R.id.txtViewTitle);
        rowView.setTag(holder);

        // set image and title for this position

        holder.imgViewFlag.setImageResource(listFlag.get(position));
        // The title comes from textlist, while getItem returns the entry from listCountry.
        holder.txtViewTitle.setText(textlist.get(position));

        return rowView;



    }

    public static class ViewHolder {

        public ImageView imgViewFlag;
        public TextView txtViewTitle;

    }



}
