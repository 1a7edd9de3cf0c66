/*
 * Shows a numbered list of related videos, each row with its song name and a thumbnail loaded by
 * Picasso, and highlights the row whose video id equals currentVideoId. The adapter builds its own
 * VideoPresenterImpl from the given view. On each bind it attaches a RelatedItemClickListener,
 * which reads both package-visible fields, calls the presenter, updates currentVideoId and asks
 * for a rebind.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract.VideoView;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.presenter.VideoPresenterImpl;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class RelatedVideoAdapter extends RecyclerView.Adapter {
    private ArrayList<Item> items;
    private Context context;
    /**
     * Package-visible so the click listener can change it, and compared with each item's video id
     * during binding.
     */
    String currentVideoId;
    VideoPresenterImpl presenter;

    public RelatedVideoAdapter(Context context, ArrayList<Item> items, VideoView view, String currentVideoId) {
        this.items = items;
        this.context = context;
        this.presenter = new VideoPresenterImpl(view);
        this.currentVideoId = currentVideoId;
    }

    @Override
    public final int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedViewHolder relatedViewHolder = (RelatedViewHolder) holder;
        Item item = items.get(position);
        relatedViewHolder.title.setText(item.getSongName());
        // Rows are numbered from one: position 0 shows "1." and position 4 shows "5.".
        relatedViewHolder.number.setText(String.valueOf(position + 1) + ".");
        Picasso.get()
                .load("https://i.ytimg.com/vi/" + item.getVideoId() + "/mqdefault.jpg")
                .fit()
                .into(relatedViewHolder.thumbnail);
        // A null currentVideoId matches no row, so every title gets the normal colour.
        if (item.getVideoId().equals(currentVideoId)) {
            relatedViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.colorAccent2));
        } else {
            relatedViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
        // A new listener is set on every bind, so a recycled row's click always refers to the item
        // now bound to it.
        relatedViewHolder.container.setOnClickListener(new RelatedItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_rows_related_list, parent, false);
        return new RelatedViewHolder(this, view, parent.getContext());
    }
}
