package app.listeners;

import android.view.ViewTreeObserver;

import com.linesdots2048.holistickerapp.R;
import com.linesdots2048.holistickerapp.StickerPackListActivity;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerPackListActivity activity;

    public PreviewLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onGlobalLayout() {
        int packSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisible = activity.layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder holder = (StickerPackViewHolder)activity.recyclerView.findViewHolderForAdapterPosition(firstVisible);
        // The first visible row may not be bound yet. In that case this layout pass is skipped.
        if(holder != null) {
            int rowWidth = holder.imageRowView.getMeasuredWidth();
            // Fit between 1 and 5 preview images into the row
            int perRow = Math.min(5, Math.max(rowWidth / packSize, 1));
            // The leftover width is spread over the gaps between images. A 500 px row with 90 px
            // images gives 5 per row and (500 - 450) / 4 = 12 px margins. A single image has no gap.
            int margin = perRow > 1 ? (rowWidth - packSize * perRow) / (perRow - 1) : 0;
            StickerPackListAdapter adapter = activity.packListAdapter;
            adapter.imageMargin = margin;
            // This runs on every layout pass, so the adapter is refreshed only when the per-row
            // count actually changes.
            if(adapter.maxPerRow != perRow) {
                adapter.maxPerRow = perRow;
                adapter.notifyDataSetChanged();
            }
        }

    }
}
