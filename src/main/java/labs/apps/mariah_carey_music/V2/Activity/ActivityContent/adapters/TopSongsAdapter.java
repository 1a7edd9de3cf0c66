/*
 * Feeds a list of songs to a RecyclerView of TopSongViewHolder rows, and the holders read this
 * same list on click. Every row uses the v2_rows_top layout. Binding fills in the name, the
 * artists, a formatted view count and a thumbnail fetched by video id.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.List;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class TopSongsAdapter extends RecyclerView.Adapter {
    /**
     * TopSongViewHolder reads this list by adapter position, so the list must not change without
     * notifying the adapter.
     */
    List<Item> songs;
    Context context;
    private int viewTypeEmpty = 0;
    private int viewTypeSong = 1;

    public TopSongsAdapter(Context context, List<Item> items) {
        this.context = context;
        this.songs = items;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of failing.
        if (this.songs != null) {
            return this.songs.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they change when items shift and do not identify a song.
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries get their own view type, although onCreateViewHolder inflates the same
        // layout for every type.
        if (songs.get(position) == null) {
            return viewTypeEmpty;
        }
        return viewTypeSong;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopSongViewHolder myHolder = (TopSongViewHolder) holder;
        // Null entries are skipped, and the row's views are left as they are.
        if (this.songs.get(position) != null) {
            Item song = this.songs.get(position);
            myHolder.titleText.setText(song.getSongName());
            myHolder.artistText.setText(song.getSongArtists());
            // The count is grouped by the default locale, then commas become dots. In an English
            // locale 1234567 becomes "1,234,567" and then "1.234.567".
            String views = NumberFormat.getInstance().format(song.getVideoViews()).replace(",", ".");
            myHolder.viewsText.setText(views);
            // Clears the image of a recycled row, so the previous song's thumbnail is not shown
            // while Picasso loads the new one.
            myHolder.thumbnail.setImageResource(0);
            // The thumbnail URL is built from the video id alone, and fit() scales the image to
            // the ImageView's bounds.
            Picasso.get()
                    .load("https://i.ytimg.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .fit()
                    .into(myHolder.thumbnail);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_rows_top, parent, false);
        return new TopSongViewHolder(this, view, parent.getContext());
    }
}
