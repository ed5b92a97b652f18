/*
 * Callback for a click on a view at a given list position.
 */
package com.la.satellitedirector.dish.pointer.easyset.Interface;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view ,int position);
}
