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
    String currentVideoId;
    VideoPresenterImpl presenter;

    public RelatedVideoAdapter(Context context2, ArrayList<Item> arrayList, VideoView view, String str) {
        items = arrayList;
        this.context = context2;
        this.presenter = new VideoPresenterImpl(view);
        this.currentVideoId = str;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RelatedViewHolder relatedViewHolder = (RelatedViewHolder) viewHolder;
        Item item = items.get(i);
        relatedViewHolder.title.setText(item.getSongName());
        relatedViewHolder.number.setText(String.valueOf(i + 1) + ".");
        Picasso Instance = Picasso.get();
        StringBuilder stringBuilder = new StringBuilder("https://i.ytimg.com/vi/");
        stringBuilder.append(item.getVideoId());
        stringBuilder.append("/mqdefault.jpg");
        Instance.load(stringBuilder.toString()).fit().into(relatedViewHolder.thumbnail);
        if (item.getVideoId().equals(currentVideoId)) {
            relatedViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.colorAccent2));
        } else {
            relatedViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        }
        relatedViewHolder.container.setOnClickListener(new RelatedItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.v2_rows_related_list, viewGroup, false);
        return new RelatedViewHolder(this, inflate, viewGroup.getContext());
    }
}
