/*
 * Handles a tap on a related-video row: it passes the row's item to the adapter's presenter, makes
 * that item's video id the current one, and rebinds the list so the highlight moves.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.adapter;

import android.view.View;

import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

final class RelatedItemClickListener implements View.OnClickListener {
    private Item item;
    private RelatedVideoAdapter adapter;

    RelatedItemClickListener(RelatedVideoAdapter relatedVideoAdapter, Item item) {
        adapter = relatedVideoAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.presenter.onItemSelected(item);
        adapter.currentVideoId = item.getVideoId();
        // A full rebind is needed because the row that was highlighted before must also go back to
        // the normal colour.
        adapter.notifyDataSetChanged();
    }
}
