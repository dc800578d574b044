/*
 * Gives every RecyclerView item the same margin on all four sides, converted from dp to pixels at
 * layout time.
 */
package com.renviren.namazvakitleri.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a small gap (4 dp) around each item of a RecyclerView.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 4;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // dp to px: at density 2.625, 4 × 2.625 = 10.5, which Math.round makes 11 px.
        int space = Math.round(SPACE_DP * view.getResources().getDisplayMetrics().density);
        // Neighbouring items each add their own gap, so the space between two items is twice the
        // gap at the outer edges.
        outRect.set(space, space, space, space);
    }
}
