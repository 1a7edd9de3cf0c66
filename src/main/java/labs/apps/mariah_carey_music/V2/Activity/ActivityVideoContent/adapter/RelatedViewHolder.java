/*
 * Holds the views of one related-video row so the adapter can fill them without looking them up
 * again on each bind.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import labs.apps.mariah_carey_music.R;

public final class RelatedViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    TextView number;
    TextView title;
    ImageView thumbnail;
    LinearLayout container;
    private RelatedVideoAdapter adapter;

    RelatedViewHolder(RelatedVideoAdapter relatedVideoAdapter, View view, Context context) {
        super(view);
        adapter = relatedVideoAdapter;
        number = (TextView) view.findViewById(R.id.numSong);
        title = (TextView) view.findViewById(R.id.Title_song);
        thumbnail = (ImageView) view.findViewById(R.id.imageView);
        this.context = context;
        // The row's root view is cast to LinearLayout and used as the click target, so the root of
        // the row layout must be a LinearLayout or construction fails with ClassCastException.
        container = (LinearLayout) view;
    }
}
