/*
 * Wraps the map fragment's view in a MapWrapperDGLayout so touches on the map can be watched.
 * getView still returns the inner map view rather than the wrapper.
 */
package com.la.satellitedirector.dish.pointer.easyset.helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class CustomMapDGFragment extends SupportMapFragment {

    private View mOriginalView;
    private MapWrapperDGLayout mMapWrapperLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mOriginalView = super.onCreateView(inflater, container, savedInstanceState);
        mMapWrapperLayout = new MapWrapperDGLayout(getActivity());
        mMapWrapperLayout.addView(mOriginalView);
        return mMapWrapperLayout;
    }

    /**
     * Works only after onCreateView, which creates the wrapper this call forwards to.
     */
    public void setOnDragListener(MapWrapperDGLayout.OnDragListener onDragListener) {
        mMapWrapperLayout.setOnDragListener(onDragListener);
    }

    @Override
    public View getView() {
        return mOriginalView;
    }
}
