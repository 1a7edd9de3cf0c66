/*
 * Lists an album's songs as numbered rows in the nested list of an album row. AlbumViewHolder
 * creates one adapter per expansion and calls clearSongs when the album collapses. Each row shows
 * its position plus one and the song's name.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class AlbumSongsAdapter extends RecyclerView.Adapter {
    List<Item> songs;
    Context context;
    private int viewTypeEmpty = 0;
    private int viewTypeSong = 1;

    public AlbumSongsAdapter(Context context, List<Item> items) {
        this.context = context;
        this.songs = items;
    }

    public final void clearSongs() {
        // The count is taken before clearing, because getItemCount returns 0 afterwards and the
        // removal notice needs the old size.
        int size = getItemCount();
        if (size > 0) {
            // This empties the list object itself, so the list handed to the constructor is
            // emptied too.
            this.songs.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public final int getItemCount() {
        if (this.songs != null) {
            return this.songs.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Null entries get their own view type, although every type uses the same layout.
        if (songs.get(position) == null) {
            return this.viewTypeEmpty;
        }
        return this.viewTypeSong;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumSongViewHolder myHolder = (AlbumSongViewHolder) holder;
        if (this.songs.get(position) != null) {
            Item song = this.songs.get(position);
            myHolder.titleText.setText(song.getSongName());
            // Track numbers come from the row's position, not from the song, so position 0 shows
            // "1.".
            myHolder.trackNumber.setText(String.valueOf(position + 1) + ".");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_rows_listsongs_album, parent, false);
        return new AlbumSongViewHolder(this, view, parent.getContext());
    }
}
