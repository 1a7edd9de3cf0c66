/*
 * Mutable record for one song entry: its video id, title and image, album, artists, song image,
 * name and view count. The adapters read the song name and video id to build rows and to match the
 * current video.
 */
package labs.apps.mariah_carey_music.V2.Models.Songs;

public class Item {

    private String id;
    private String videoId;
    private String videoTitle;
    private String videoImg;
    private String songAlbum;
    private String songArtists;
    private String songImg;
    private String songName;
    /**
     * This is a boxed Integer, so it stays null when no view count was set, and unboxing it into
     * an int would then throw NullPointerException.
     */
    private Integer videoViews;

    /**
     * Leaves every field null so the setters can fill it field by field.
     */
    public Item() {
    }

    /**
     * Arguments follow the field order: the id, then the video fields, then the song fields, with
     * the view count last.
     */
    public Item(String id, String videoId, String videoTitle, String videoImg, String songAlbum, String songArtists, String songImg, String songName, Integer videoViews) {
        this.id = id;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoImg = videoImg;
        this.songAlbum = songAlbum;
        this.songArtists = songArtists;
        this.songImg = songImg;
        this.songName = songName;
        this.videoViews = videoViews;

    }

    public String getId() {
        return id;
    }

    public String getSongAlbum() {
        return songAlbum;
    }

    public String getSongArtists() {
        return songArtists;
    }

    public String getSongImg() {
        return songImg;
    }

    public String getSongName() {
        return songName;
    }

    /**
     * Serves both as a path segment of the thumbnail URL and as the key for highlighting the
     * current row.
     */
    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public Integer getVideoViews() {
        return videoViews;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSongAlbum(String songAlbum) {
        this.songAlbum = songAlbum;
    }

    public void setSongArtists(String songArtists)  {
        this.songArtists = songArtists;
    }

    public void setSongImg(String songImg) {
        this.songImg = songImg;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoViews(Integer videoViews) {
        this.videoViews = videoViews;
    }
}
