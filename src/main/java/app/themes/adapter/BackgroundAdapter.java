/*
 * RecyclerView adapter showing one ImageView per bitmap in the given list. Tapping a row passes
 * its position and this adapter to a BackgroundClickListener, which later reads themeScreen. The
 * list is held by reference, so changes to it need a notify call before the count and rows update.
 */
package app.themes.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callback.LockCallback;

import com.gartelor.pinlockscreen.screenunlock.fastunlock.R;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Bitmap> bitmaps;
    public LockCallback themeScreen;

    @Override
    public int getItemCount() {
        // A null list throws here, since the constructor stores whatever it receives.
        return this.bitmaps.size();
    }

    public BackgroundAdapter(ArrayList<Bitmap> list, LockCallback lockTheme) {
        this.bitmaps = list;
        this.themeScreen = lockTheme;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        imageViewHolder.imageView.setImageBitmap(this.bitmaps.get(i));
        // A new listener is made on each bind, so the captured position matches the item now bound
        // to the recycled holder.
        imageViewHolder.imageView.setOnClickListener(new BackgroundClickListener(this, i));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // bgview must exist in row_item, or the setImageBitmap call in onBindViewHolder throws
            // on a null view.
            this.imageView = itemView.findViewById(R.id.bgview);
        }
    }
}
