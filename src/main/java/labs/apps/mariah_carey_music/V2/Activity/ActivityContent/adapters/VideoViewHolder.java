/*
 * Holds one cell of the VideoAdsAdapter grid and opens the video screen when the cell is tapped.
 * The constructor looks up the thumbnail, title and artist views for the adapter to fill and
 * registers the holder as its item view's click listener. On a click it converts the adapter
 * position to a list index through the adapter's itemPosition and reads that song. It then starts
 * Activity_video with the song's fields as extras, animating the thumbnail as a shared element.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.ActivityPrincipal;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.Activity_video;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView thumbnail;
    TextView titleText;
    TextView artistText;
    private VideoAdsAdapter adapter;
    private Context context;

    VideoViewHolder(VideoAdsAdapter adapter, View itemView, Context context) {
        super(itemView);
        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(R.id.imageVideo);
        this.titleText = itemView.findViewById(R.id.TitleVideo);
        this.artistText = itemView.findViewById(R.id.textView);
        this.context = context;
        // The listener is set on every item view this holder is given, including an AdView used
        // for an ad cell.
        itemView.setOnClickListener(this);
    }

    @Override
    @SuppressLint("NewApi")
    public final void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // Adapter positions count the ad cells, so the position must go through itemPosition
            // before indexing the list. For example, position 8 reads item 7.
            Item video = this.adapter.items.get(this.adapter.itemPosition(position));
            String videoId = video.getVideoId();
            String Title = video.getVideoTitle();
            String songArtists = video.getSongArtists();
            String songAlbum = video.getSongAlbum();
            String songName = video.getSongName();
            String songImg = video.getVideoImg();

            Intent intent = new Intent(this.adapter.context, Activity_video.class);
            intent.putExtra("keyYoutube", videoId);
            intent.putExtra("TitleYoutube", Title);
            intent.putExtra("songArtists", songArtists);
            intent.putExtra("songAlbum", songAlbum);
            intent.putExtra("songName", songName);
            intent.putExtra("songImg", songImg);

            // The parent's context is cast to ActivityPrincipal for the transition, while the
            // activity itself is started from the adapter's context.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((ActivityPrincipal) this.context, Pair.create(thumbnail, "ImageYoutube"));
            this.adapter.context.startActivity(intent, options.toBundle());

        }
    }
}
