/*
 * Lays out a grid of song cells. When ads are enabled, an ad cell sits at each nonzero multiple of
 * seven. Adapter positions and list indexes therefore differ: getItemCount adds the ad cells,
 * getItemViewType picks which positions are ads, and itemPosition maps a cell's position back to a
 * list index. VideoViewHolder also uses itemPosition on click. Each ad cell is an AdView banner
 * sized from the parent's width and wrapped in a VideoViewHolder.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.List;

import labs.apps.mariah_carey_music.AdSettings;
import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;
import labs.apps.mariah_carey_music.mariah_carey_music;

public final class VideoAdsAdapter extends RecyclerView.Adapter {
    List<Item> items;
    Context context;
    private AdView adView;
    private int viewTypeVideo = 0;
    private int viewTypeAd = 1;
    private int adInterval = 7;
    /**
     * This is read once in the constructor, so later changes to the ad setting do not affect an
     * existing adapter.
     */
    private Boolean showAds;

    public VideoAdsAdapter(Context context, List<Item> item) {
        this.context = context;
        this.items = item;
        this.showAds = new AdSettings(context).showAds();
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            // With 13 songs the formula below gives 13 + 11 / 6 = 14 cells, with the ad at
            // position 7. With 8 songs it gives 9 cells, and the last song sits at position 8.
            // Below 8 songs the division yields 0, because Java truncates (-2) / 6 and (-1) / 6 to
            // 0 for 0 or 1 songs.
            if (this.showAds) {
                // the songs, and an ad cell at each 7th position between them
                return this.items.size() + (this.items.size() - 2) / (this.adInterval - 1);
            }
            return this.items.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        if (!this.showAds)
            return viewTypeVideo;

        // Position 0 satisfies 0 % 7 == 0, so it is ruled out first to keep the first cell a song.
        if (position == 0) {
            return viewTypeVideo;
        }
        if (position % this.adInterval == 0) {
            return viewTypeAd;
        }
        return viewTypeVideo;
    }

    /**
     * Subtracts position / 7, which is the number of multiples of seven from 7 up to the position.
     * Position 8 maps to list index 7 and position 13 maps to 12.
     */
    final int itemPosition(int position) {
        return position - (position / this.adInterval);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder myHolder = (VideoViewHolder) holder;
        // Ad cells have nothing to bind here, because their AdView was loaded when the holder was
        // created.
        if (getItemViewType(position) == viewTypeVideo) {
            Log.d("V2 TOTAL ITEMS", "position is:" + position +
                    "  totalItems:" + getItemCount() +
                    "  Originalposition:" + (position / 9));
            int itemPosition = itemPosition(position);
            Item song = this.items.get(itemPosition);
            myHolder.titleText.setText(song.getSongName());
            myHolder.artistText.setText(song.getSongArtists());
            // Clears the recycled cell's image before Picasso loads the new thumbnail.
            myHolder.thumbnail.setImageDrawable(null);
            Picasso.get()
                    .load("https://i.ytimg.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .fit()
                    .into(myHolder.thumbnail);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context context = parent.getContext();

        if (viewType == this.viewTypeVideo) {
            view = LayoutInflater.from(context).inflate(R.layout.row_grid_videos, parent, false);
            return new VideoViewHolder(this, view, parent.getContext());

        } else {

            // Each ad cell gets a new AdView, and this field keeps only the most recently created
            // one.
            this.adView = new AdView(context);
            // The parent's width goes through pxToDp, and each ad is just under half of the
            // result. If pxToDp returns 360, the half is 180 and the ad is 155 by 145.
            Integer width = mariah_carey_music.pxToDp(parent.getWidth(),this.context);
            int halfWidth = (width / 2);

            this.adView.setAdSize(new AdSize((halfWidth - 25), (halfWidth - 35)));
            // The ad unit id comes from the BannerHome string resource, and the ad request is sent
            // as soon as the cell is created.
            this.adView.setAdUnitId(this.context.getResources().getString(R.string.BannerHome));
            AdRequest adRequest = new AdRequest.Builder().build();
            this.adView.loadAd(adRequest);

            // The AdView itself becomes the holder's item view.
            return new VideoViewHolder(this, this.adView, parent.getContext());

        }
    }
}
