/*
 * Callback through which a list row can report its Data item; MainActivity implements it.
 */
package com.pelsatix.sales;

import com.pelsatix.sales.Model.Data;

public interface RecyclerItemClickListener {
    void onRecyclerItemClick(Data data);
}
