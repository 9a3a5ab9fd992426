/*
 * Looks up the four views of a pack row once, when the holder is created. StickerPackListAdapter
 * can then fill them on every rebind without searching the item's view tree again. Each field
 * stays tied to that one itemView.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.linesdots2048.holistickerapp.R;

public final class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView publisherView;
    public final LinearLayout imageRowView;
    public final View addButton;

    public StickerPackViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.sticker_pack_name);
        publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
        addButton = itemView.findViewById(R.id.add_button);
    }
}
