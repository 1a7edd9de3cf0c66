/*
 * Builds the home screen: a two-column songs grid, a horizontal row of top songs and a vertical
 * albums list, each filled by its own request through mariah_carey_music.load. The three requests
 * start together and may answer in any order; each answer arrives on the main thread and sets a
 * fresh adapter on its list. A search reuses showVideos, so its results replace the grid while the
 * top songs and albums stay. The message button opens MessageDialog under the tag "MessageDialog",
 * which the dialog tests look up.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityContent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import java.util.List;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.TopSongsAdapter;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.VideoAdsAdapter;
import labs.apps.mariah_carey_music.V2.Activity.ActivityContent.adapters.albums.AlbumsAdapter;
import labs.apps.mariah_carey_music.V2.Http_Interface.RequestInterface;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;
import labs.apps.mariah_carey_music.V2.dialog.MessageDialog;
import labs.apps.mariah_carey_music.mariah_carey_music;

public final class ActivityPrincipal extends AppCompatActivity {
    private RequestInterface requestInterface;
    private RecyclerView videosList;
    private RecyclerView topsList;
    private RecyclerView albumsList;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        this.requestInterface = mariah_carey_music.requestInterface();
        this.videosList = (RecyclerView) findViewById(R.id.recyclerVideos);
        this.videosList.setLayoutManager(new GridLayoutManager(this, 2));
        this.topsList = (RecyclerView) findViewById(R.id.recyclerTops);
        this.topsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.albumsList = (RecyclerView) findViewById(R.id.recyclerAlbums);
        this.albumsList.setLayoutManager(new LinearLayoutManager(this));
        EditText searchText = (EditText) findViewById(R.id.searchText);
        // Any editor action, not only a search key, runs the search with the field's current text;
        // returning true consumes the action.
        searchText.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        findViewById(R.id.buttonMessage).setOnClickListener(view -> new MessageDialog().show(getSupportFragmentManager(), "MessageDialog"));

        // Asks for the first 50 songs of the list, as offset "0" and limit "50".
        mariah_carey_music.load(this.requestInterface.getItemsService(mariah_carey_music.LIST_ID, "0", "50"),
                response -> showVideos(response.getItems()));
        mariah_carey_music.load(this.requestInterface.getTopsService(mariah_carey_music.LIST_ID),
                response -> this.topsList.setAdapter(new TopSongsAdapter(this, response.getItems())));
        mariah_carey_music.load(this.requestInterface.getAlbumsService(mariah_carey_music.LIST_ID),
                response -> this.albumsList.setAdapter(new AlbumsAdapter(this, response.getCats())));
    }

    private void search(String query) {
        mariah_carey_music.load(this.requestInterface.getSearchService(mariah_carey_music.LIST_ID, query),
                response -> showVideos(response.getItems()));
    }

    /**
     * A new adapter each time drops the previous cells, ads included, so the grid shows only the
     * latest answer; a failed request is only logged by load, and the grid then keeps what it had.
     */
    private void showVideos(List<Item> items) {
        this.videosList.setAdapter(new VideoAdsAdapter(this, items));
    }
}
