/*
 * Shows one album row that expands into a nested list of its songs when tapped and collapses on
 * the next tap. The nested list's visibility holds the expanded state. When the list is GONE, a
 * click sets it up, asks a ContentLoaderImpl to load songs by album name and rotates the arrow.
 * The list becomes visible only when onSongsLoaded delivers the songs. When the list is VISIBLE, a
 * click hides it, empties its adapter and turns the arrow back.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.interactor.ContentLoaderImpl;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.model.ContentLoader;
import labs.apps.mariah_carey_music.V2.Models.Albums.Cat;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

final class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SongsCallback {
    ImageView albumImage;
    TextView albumName;
    private TextView arrowIcon;
    private AlbumsAdapter adapter;
    private RecyclerView songsList;
    private AlbumSongsAdapter songsAdapter;
    private Context context;
    /**
     * A new loader, with this holder as its callback, is created on each expansion.
     */
    private ContentLoader loader;

    AlbumViewHolder(AlbumsAdapter adapter, View itemView, Context context) {
        super(itemView);
        this.adapter = adapter;
        this.albumImage = itemView.findViewById(R.id.ImageAlbum);
        this.albumName = itemView.findViewById(R.id.TextViewNameAlbum);
        this.arrowIcon = itemView.findViewById(R.id.textViewIconsCustom);
        this.context = context;
        itemView.setOnClickListener(this);
    }

    /**
     * Runs when the loader delivers the songs. A new AlbumSongsAdapter is built each time, and the
     * list is made visible here rather than in onClick.
     */
    @Override
    public final void onSongsLoaded(ArrayList<Item> songs) {
        this.songsAdapter = new AlbumSongsAdapter(this.adapter.context, songs);
        this.songsList.setAdapter(this.songsAdapter);
        this.songsList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        int itemPosition = getAdapterPosition();
        if (itemPosition != RecyclerView.NO_POSITION) {
            Cat album = this.adapter.albums.get(itemPosition);
            // The clicked view is this row's item view, so the lookup finds the nested list inside
            // this row.
            this.songsList = view.findViewById(R.id.recyclerInsideAlbums);
            // The list stays GONE until the songs arrive, so a second tap before then starts
            // another load.
            if (this.songsList.getVisibility() == View.GONE) {
                this.songsList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
                this.songsList.setHasFixedSize(true);
                this.loader = new ContentLoaderImpl(this);
                this.loader.loadSongs(album.getNameAlbum());
                // ObjectAnimator with a single value animates from the current rotation to 90
                // degrees. The collapse branch later turns it back to 0.
                ObjectAnimator.ofFloat(this.arrowIcon, "rotation", 90f).start();
            } else if (this.songsList.getVisibility() == View.VISIBLE) {
                this.songsList.setVisibility(View.GONE);
                this.songsAdapter.clearSongs();
                ObjectAnimator.ofFloat(this.arrowIcon, "rotation", 0f).start();
            }
        }
    }
}
