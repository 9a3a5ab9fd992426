/*
 * Binds each pack to a row inflated from the list-item layout. The row gets the name and publisher
 * texts, a freshly built row of preview images read from assets at identifier/fileName, and an Add
 * button handled by a ClickHandler given action 2 and the pack. A click on the row opens
 * StickerPackInfoActivity with the pack as a Parcelable extra. maxPerRow and imageMargin are read
 * at bind time, so rows bound before they change keep their old previews until rebound.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.linesdots2048.holistickerapp.R;
import com.linesdots2048.holistickerapp.StickerPackInfoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A row per pack: its name, its publisher, up to maxPerRow of its stickers spaced by imageMargin,
 * and its Add button. PreviewLayoutListener sets both figures from the row's width.
 */
public final class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
    public final List<StickerPack> packs;
    public final PreviewLayoutListener listener;
    /**
     * Both figures start at 0, so until they are set a row binds with no previews at all, because
     * min(0, n) is 0.
     */
    public int imageMargin;
    public int maxPerRow;

    public StickerPackListAdapter(List<StickerPack> packs, PreviewLayoutListener listener) {
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = packs.get(position);
        Context context = holder.itemView.getContext();
        holder.nameView.setText(pack.name);
        holder.publisherView.setText(pack.publisher);
        // Holders are recycled, so the previous pack's previews are cleared first; without this, a
        // rebound row would keep adding images onto the old ones.
        holder.imageRowView.removeAllViews();
        int size = context.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // For example, maxPerRow 4 and a pack of 3 stickers give 3 images, while a pack of 6 gives
        // 4.
        for (int i = 0; i < Math.min(maxPerRow, pack.stickers.size()); i++) {
            StickerItem sticker = (StickerItem) pack.stickers.get(i);
            ImageView image = new ImageView(context);
            // A missing or unreadable file is only logged, and the ImageView is still added,
            // empty, so later previews keep their places.
            try (InputStream in = context.getAssets().open(pack.identifier + "/" + sticker.fileName)) {
                image.setImageDrawable(Drawable.createFromStream(in, sticker.fileName));
            } catch (IOException e) {
                Log.e("StickerPackListAdapter", "cannot read " + sticker.fileName, e);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Margins fall only between images, so n previews take n*size + (n-1)*imageMargin px;
            // with size 72 and margin 10, four previews take 318 px.
            params.leftMargin = i == 0 ? 0 : imageMargin;
            holder.imageRowView.addView(image, params);
        }
        holder.addButton.setOnClickListener(new ClickHandler(this, 2, pack));
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, StickerPackInfoActivity.class).putExtra(StickerPackInfoActivity.EXTRA_STICKER_PACK, pack)));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }
}
