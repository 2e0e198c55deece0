/*
 * Checks that GridImageAdapter's change notices stay in step with its item count when a picture is
 * deleted from a grid holding its maximum. With setSelectMax(2) and two pictures the grid is full.
 * The test sums the inserts and removals the adapter announces from then on, compares that sum
 * with getItemCount after the delete, and checks the add cell is visible again at position 1. lay
 * drains the main looper and measures and lays out the grid, so view holders exist for clicks and
 * lookups.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Picture grid of the forms: deleting a picture from a full grid. */
@RunWith(RobolectricTestRunner.class)
public class GridImageAdapterTest {

    @Test
    public void deletingFromAFullGridAnnouncesTheAddCellThatComesBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 4));
        host.setContentView(grid);
        GridImageAdapter adapter = new GridImageAdapter(host, new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
            }

            @Override
            public void onRemovePicClick(int i) {
            }
        });
        adapter.setSelectMax(2);
        List<LocalMedia> pictures = new ArrayList<>();
        for (String path : new String[]{"/a.jpg", "/b.jpg"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            pictures.add(media);
        }
        adapter.setList(pictures);
        grid.setAdapter(adapter);
        lay(grid);
        // the count RecyclerView keeps from what the adapter announces
        int[] announced = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                announced[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced[0] += itemCount;
            }
        });

        // The delete icon of the first child removes the first picture, /a.jpg, leaving one.
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        lay(grid);

        // A mismatch means RecyclerView's view of the list drifts from the adapter. For example,
        // if the full grid had 2 cells and the delete left 1 picture plus the add cell, a lone
        // removal notice would leave 1 announced against 2 items.
        assertEquals(adapter.getItemCount(), announced[0]);
        assertEquals(1, adapter.getList().size());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ic_site).getVisibility());
    }

    private static void lay(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
    }
}
