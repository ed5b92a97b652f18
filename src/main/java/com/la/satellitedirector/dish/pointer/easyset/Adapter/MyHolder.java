/*
 * Holds one satellite row's name, azimuth, elevation and skew text views and its radio button, all
 * looked up once in the constructor, and passes a tap on the whole row to an ItemClickListener
 * along with the row's position. setItemClickListener must run before the first tap, because
 * onClick calls the listener without checking for null.
 */
package com.la.satellitedirector.dish.pointer.easyset.Adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.la.satellitedirector.dish.pointer.easyset.Interface.ItemClickListener;
import com.la.satellitedirector.dish.pointer.easyset.R;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    TextView SatelliteName, AzimuthText, ElevationText, SkewText;
    RadioButton like_button;
    MyHolder adpter;

    ItemClickListener itemClickListener;

    private int lastSelectedPosition = -1;

    public MyHolder(View itemView) {
        super(itemView);

        like_button = itemView.findViewById(R.id.like_button);

        SatelliteName = itemView.findViewById(R.id.SatelliteName);
        AzimuthText = itemView.findViewById(R.id.AzimuthText);
        ElevationText = itemView.findViewById(R.id.ElevationText);
        SkewText = itemView.findViewById(R.id.SkewText);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition gives the row's position as currently laid out, which can differ from
        // the adapter position while updates are still pending.
        itemClickListener.onItemClick(v,getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
