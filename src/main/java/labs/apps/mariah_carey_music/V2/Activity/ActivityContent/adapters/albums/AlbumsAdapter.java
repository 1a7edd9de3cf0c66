/*
 * Shows the list of albums, one AlbumViewHolder row each. Each row shows the album's name and an
 * image that Picasso loads from the album's image address. The album rows handle their own
 * expansion into song lists.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Models.Albums.Cat;

public final class AlbumsAdapter extends RecyclerView.Adapter {
    /**
     * AlbumViewHolder reads this list at the clicked position to find which album's songs to load.
     */
    ArrayList<Cat> albums;
    Context context;

    public AlbumsAdapter(Context context, ArrayList<Cat> items) {
        this.context = context;
        this.albums = items;
    }

    @Override
    public final int getItemCount() {
        if (this.albums != null) {
            return this.albums.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a row only for the same
        // position. An expanded album's nested list therefore never shows up under another album.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder myHolder = (AlbumViewHolder) holder;
        Cat album = this.albums.get(position);
        myHolder.albumName.setText(album.getNameAlbum());
        Picasso.get().load(album.getImgAlbum()).into(myHolder.albumImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_rows_album, parent, false);
        return new AlbumViewHolder(this, view, parent.getContext());
    }
}
