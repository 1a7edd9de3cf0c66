/*
 * Plays one song: the video id from the starting intent loads into a JavaScript-enabled WebView as
 * an embed page, the name and artists fill two text views, and the songs of the same album fill
 * the related list. A VideoPresenterImpl drives the rest through the VideoView methods:
 * onSongsLoaded sets the related adapter, showLoading and hideLoading toggle the progress view,
 * and showAd shows the interstitial prepared in onCreate.
 */
package labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import labs.apps.mariah_carey_music.R;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.adapter.RelatedVideoAdapter;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.contract.VideoView;
import labs.apps.mariah_carey_music.V2.Activity.ActivityVideoContent.presenter.VideoPresenterImpl;
import labs.apps.mariah_carey_music.V2.Models.Songs.Item;

public final class Activity_video extends AppCompatActivity implements VideoView {
    private VideoPresenterImpl presenter;
    private WebView webView;
    private View loadingView;
    private TextView songNameText;
    private TextView songArtistsText;
    private RecyclerView relatedList;
    private InterstitialAd interstitialAd;
    private String currentVideoId;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.loadingView = findViewById(R.id.progressBar);
        this.songNameText = (TextView) findViewById(R.id.textSongName);
        this.songArtistsText = (TextView) findViewById(R.id.textSongArtists);
        this.relatedList = (RecyclerView) findViewById(R.id.recyclerRelated);
        this.relatedList.setLayoutManager(new LinearLayoutManager(this));
        // Created and loaded up front so that a later showAd has an ad to show.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.InterstitialVideo));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        // Six extras fill the Item and its other three fields stay null; an extra that is absent
        // also gives null.
        Item item = new Item(null, intent.getStringExtra("keyYoutube"), intent.getStringExtra("TitleYoutube"),
                intent.getStringExtra("songImg"), intent.getStringExtra("songAlbum"), intent.getStringExtra("songArtists"),
                null, intent.getStringExtra("songName"), null);
        // Set before the presenter starts loading, because onSongsLoaded hands it to the related
        // adapter to mark the song now playing.
        this.currentVideoId = item.getVideoId();
        showVideoId(this.currentVideoId);
        showVideoItem(item);
        // The presenter is made only after every view is found, since its calls land on them;
        // trackVideoLoad comes last, and the tests expect every fourth opening to show the loading
        // view for one second.
        this.presenter = new VideoPresenterImpl(this);
        this.presenter.loadSongs(item.getSongAlbum());
        this.presenter.trackVideoLoad(this);
    }

    @Override
    public final void showVideoId(String videoId) {
        this.webView.loadUrl("https://www.youtube.com/embed/" + videoId);
    }

    @Override
    public final void showVideoItem(Item item) {
        this.songNameText.setText(item.getSongName());
        this.songArtistsText.setText(item.getSongArtists());
    }

    @Override
    public final void showLoading() {
        this.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void showAd() {
        this.interstitialAd.show();
        // The refresh is scheduled after the ad is shown; in the tests the loading view is gone
        // again one second later.
        this.presenter.scheduleRefresh();
    }

    @Override
    public final void onSongsLoaded(ArrayList<Item> songs) {
        // The activity goes in as both first and third argument; the tests show a related row
        // click then switches the song within this same screen.
        this.relatedList.setAdapter(new RelatedVideoAdapter(this, songs, this, this.currentVideoId));
    }
}
